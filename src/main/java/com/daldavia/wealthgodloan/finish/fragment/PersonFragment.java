/*
 * Shows one CurrencyWebView loaded from OnlineConfig's HotURL entry, with a fixed fallback when
 * that entry is absent, and hands it to FinishActivity through WebViewProvider. Unlike AiFragment,
 * it does not write the activity's webView on resume, so the activity picks it up only when this
 * page is selected. Pause and resume report page end and start to Analytics.
 */
package com.daldavia.wealthgodloan.finish.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldavia.wealthgodloan.util.Analytics;
import com.daldavia.wealthgodloan.finish.web.WebViewProvider;
import com.ybdsg407768j.yinbaodaisuangongju.R;
import com.yynet.currency.CurrencyWebView;
import com.yynet.currency.OnlineConfig;

public class PersonFragment extends Fragment implements WebViewProvider{


    CurrencyWebView webView;

    @Override
    public CurrencyWebView getWebView() {
        return webView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_n_audit_person, container, false);

        // getWebView returns null until this assignment runs.
        webView = root.findViewById(R.id.no_audit_person);

        String defaultUrl = "black";

        String url = OnlineConfig.getString("HotURL", defaultUrl);

        webView.load(getActivity(), url, null);

        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.pageEnd();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("Ai", "onResume: ");

        Analytics.pageStart();
    }
}
