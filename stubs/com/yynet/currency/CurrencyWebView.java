/*
 * Stand-in (stubs/): a small working replacement for the web view of the maker's web library,
 * which no registry serves. Only the members that the app calls.
 */
package com.yynet.currency;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class CurrencyWebView extends WebView {

    public CurrencyWebView(Context context) {
        super(context);
    }

    public CurrencyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads url; links then open inside this view, so goBack steps back through them. A null
     * client keeps that default.
     */
    public void load(Activity activity, String url, WebViewClient client) {
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(client != null ? client : new WebViewClient());
        loadUrl(url);
    }
}
