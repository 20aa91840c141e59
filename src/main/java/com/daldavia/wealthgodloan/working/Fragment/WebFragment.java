/*
 * Shows a web page inside a tab. newInstance stores the URL and a config code in the arguments.
 * onCreateView reads them, binds the views, loads the URL and sets a title for known codes. The
 * back icon asks the host to restore the home page.
 */
package com.daldavia.wealthgodloan.working.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldavia.wealthgodloan.util.Analytics;
import com.daldavia.wealthgodloan.working.callback.HostCallback;
import com.ybdsg407768j.yinbaodaisuangongju.R;
import com.yynet.currency.CurrencyWebView;

public class WebFragment extends Fragment {
    private String url;
    private int config;

    private CurrencyWebView webView;
    private ImageView backButton;
    private TextView titleView;

    private HostCallback activityCallback;

    public static WebFragment newInstance(int config, String url) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString("URL", url);
        args.putInt("CONFIG", config);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Codes 2 and 3 set fixed titles; any other code leaves the layout's own title. WorkActivity's
     * case 10 passes 10 here, so that path takes the default branch.
     */
    private void updateTitle(int config) {
        switch (config) {
            case 2:
                titleView.setText("车贷计算器");
                return;
            case 3:
                titleView.setText("新闻详情");
                return;
            default:
                return;
        }
    }

    private void bindViews(View view) {
        webView = view.findViewById(R.id.work4_WebView);
        backButton = view.findViewById(R.id.work4_back);
        titleView = view.findViewById(R.id.work4_title);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is read from getActivity(), which is available by the time super.onAttach
        // returns.
        if (getActivity() instanceof HostCallback) {
            activityCallback = (HostCallback) getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work4, container, false);
        url = getArguments().getString("URL");
        config = getArguments().getInt("CONFIG");
        bindViews(view);
        webView.load(getActivity(), url, null);
        updateTitle(config);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "0" makes WorkActivity put a new Work_One into slot 0, which is where its case
                // 10 placed this fragment.
                activityCallback.onAction(4, "0");
            }
        });
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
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
