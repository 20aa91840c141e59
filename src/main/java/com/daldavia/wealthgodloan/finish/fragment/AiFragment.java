/*
 * Shows one CurrencyWebView whose address comes from OnlineConfig's LoanURL entry, read each time
 * the view is built, with a fixed fallback string when the entry is absent. It exposes the web
 * view through WebViewProvider. On every resume it also writes the web view into FinishActivity's
 * webView field, so the activity's back button acts on it. Pause and resume report page end and
 * start to Analytics.
 */
package com.daldavia.wealthgodloan.finish.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldavia.wealthgodloan.util.Analytics;
import com.daldavia.wealthgodloan.finish.FinishActivity;
import com.daldavia.wealthgodloan.finish.web.WebViewProvider;
import com.ybdsg407768j.yinbaodaisuangongju.R;
import com.yynet.currency.CurrencyWebView;
import com.yynet.currency.OnlineConfig;

public class AiFragment extends Fragment implements WebViewProvider {


    CurrencyWebView webView;

    @Override
    public CurrencyWebView getWebView() {
        return webView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_n_audit_ai, container, false);

        webView = root.findViewById(R.id.no_audit_ai);

        String defaultUrl = "black";

        String url = OnlineConfig.getString("LoanURL", defaultUrl);

        Log.d("tag",url);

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

        // getActivity() is null while detached; instanceof then yields false and the write is
        // skipped.
        if (getActivity() instanceof FinishActivity){
            ((FinishActivity) getActivity()).webView = webView;
        }

        Analytics.pageStart();

    }
}
