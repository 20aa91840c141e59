/*
 * Stand-in (stubs/): the maker's calculator pages are not served anywhere. Plain stand-in: each page
 * shows only its own name, so FeatureActivity has a page to show.
 */
package com.yynet.appfeature.feature;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class FeaturePage extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView name = new TextView(getActivity());
        name.setGravity(Gravity.CENTER);
        name.setText(getClass().getSimpleName());
        return name;
    }
}
