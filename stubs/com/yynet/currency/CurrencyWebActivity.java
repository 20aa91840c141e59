/*
 * Stand-in (stubs/): a small working replacement for the web screen of the maker's web library,
 * which no registry serves. A title, when given, above a CurrencyWebView loading the URL.
 */
package com.yynet.currency;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CurrencyWebActivity extends Activity {

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, CurrencyWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(this);
            titleView.setText(title);
            titleView.setTextSize(18);
            titleView.setPadding(24, 24, 24, 24);
            root.addView(titleView);
        }
        CurrencyWebView webView = new CurrencyWebView(this);
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        webView.load(this, getIntent().getStringExtra("url"), null);
    }
}
