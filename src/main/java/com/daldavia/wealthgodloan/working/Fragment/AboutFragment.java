/*
 * Shows the about page and asks the host activity to go back through its HostCallback. onAttach
 * stores the host only if it implements that interface, and onDetach drops it. Page-tracking calls
 * bracket the time the page is resumed.
 */
package com.daldavia.wealthgodloan.working.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.daldavia.wealthgodloan.util.Analytics;
import com.daldavia.wealthgodloan.working.callback.HostCallback;
import com.ybdsg407768j.yinbaodaisuangongju.R;

public class AboutFragment extends Fragment {
    private HostCallback activityCallback;
    private ImageView backButton;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof HostCallback) {
            activityCallback = (HostCallback) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        backButton = view.findViewById(R.id.about_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action 4 with "2" makes WorkActivity put a new CacheCleanFragment back into the
                // third tab slot, which is the slot its case 5 placed this page in.
                activityCallback.onAction(4, "2");
            }
        });
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference means the fragment keeps no hold on a host activity once
        // detached.
        activityCallback = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.pageEnd();
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.pageStart();
    }
}
