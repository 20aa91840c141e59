package com.daldavia.wealthgodloan.finish.web;

import com.yynet.currency.CurrencyWebView;

/**
 * Provides a sub-view that is an instance of {@link CurrencyWebView}
 *
 */
public interface WebViewProvider {

    /**
     *
     * @return the web view
     */
    CurrencyWebView getWebView();
}
