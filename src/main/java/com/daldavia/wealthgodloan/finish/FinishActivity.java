/*
 * Shows four web-page fragments in a ViewPager that is linked both ways to a TabLayout, along with
 * a title bar, a service button and a back button. onCreate builds the pager and its listeners in
 * initViews, then adds one custom tab view per title. The fragments array is shared with the
 * adapter, which keeps it pointing at the live fragment instances. Selecting a page updates the
 * title and stores that page's CurrencyWebView in webView, the field the back button drives.
 * AiFragment also writes this field when it resumes.
 */
package com.daldavia.wealthgodloan.finish;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldavia.wealthgodloan.util.Analytics;
import com.daldavia.wealthgodloan.util.DeviceInfo;
import com.daldavia.wealthgodloan.finish.adapter.FragmentsAdapter;
import com.daldavia.wealthgodloan.finish.data.TabData;
import com.daldavia.wealthgodloan.finish.fragment.AiFragment;
import com.daldavia.wealthgodloan.finish.fragment.CreditFragment;
import com.daldavia.wealthgodloan.finish.fragment.PersonFragment;
import com.daldavia.wealthgodloan.finish.fragment.SupermarketFragment;
import com.daldavia.wealthgodloan.finish.web.WebViewProvider;
import com.ybdsg407768j.yinbaodaisuangongju.R;
import com.yynet.currency.CurrencyWebActivity;
import com.yynet.currency.CurrencyWebView;
import com.yynet.currency.OnlineConfig;

public class FinishActivity extends AppCompatActivity {

    private FragmentManager fragmentManager;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TabData tabData;
    private FragmentsAdapter pagerAdapter;


    private TextView titleView;
    private ImageView serviceView;
    private ImageView backView;

    public CurrencyWebView webView;


    /**
     * The order must match TabData's arrays, because position i is also tab i. This same array
     * object goes to FragmentsAdapter, which overwrites each slot with the fragment the pager
     * attaches, so lookups by position below reach the live instance.
     */
    private Fragment[] fragments = {
            new AiFragment(), new CreditFragment(),
            new SupermarketFragment(), new PersonFragment()

    };

    /**
     * titles and icons must be the same length; a shorter icons array throws
     * ArrayIndexOutOfBoundsException.
     */
    private void setupTabs(TabLayout tabLayout, LayoutInflater inflater, int[] titles, int[] icons) {
        for (int i = 0; i < titles.length; i++) {

            TabLayout.Tab tab = tabLayout.newTab();

            View tabView = inflater.inflate(R.layout.tab_custom, null);

            tab.setCustomView(tabView);

            TextView textView = tabView.findViewById(R.id.tab_custom_tv);

            textView.setText(titles[i]);

            ImageView iconView = tabView.findViewById(R.id.tab_custom_iv);

            iconView.setImageResource(icons[i]);

            tabLayout.addTab(tab);
        }

    }

    private void initViews(){

        tabLayout = findViewById(R.id.no_audit_TabLayout);

        viewPager = findViewById(R.id.no_audit_ViewPager);

        titleView = findViewById(R.id.finish_title);

        tabData = new TabData();

        pagerAdapter = new FragmentsAdapter(fragmentManager, fragments);

        viewPager.setAdapter(pagerAdapter);

        // With four pages, a limit of 4 keeps every other page's fragment view alive, so swiping
        // never rebuilds a page through onCreateView.
        viewPager.setOffscreenPageLimit(4);

        // Swipes move the tab selection, and the tab listener added below does the reverse.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }


            //每个Tab页都有对应 一个Fragment  它是WebView的容器

            @Override
            public void onPageSelected(int position) {
                // position indexes both the titles and the fragments, and both have four entries.
                titleView.setText(tabData.getTitles()[position]);

                // getWebView returns null until that fragment's onCreateView has run, which leaves
                // webView null.
                if (fragments[position] instanceof WebViewProvider) {

                    webView = ((WebViewProvider)fragments[position]).getWebView();
                }
            }
        });

        // Tab与viewpage 联动
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        OnlineConfig.init(this);

        serviceView = findViewById(R.id.service);

        serviceView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // buildChatUrl runs even when ServiceURL is configured, because the default
                // argument is evaluated before the lookup.
                String url = OnlineConfig.getString("ServiceURL", DeviceInfo.buildChatUrl(FinishActivity.this));

                Log.e("AuditActivity", "onClick: " + DeviceInfo.buildChatUrl(FinishActivity.this));

                CurrencyWebActivity.start(FinishActivity.this, url, "客服在线");

            }
        });

        backView = findViewById(R.id.back);

        backView.setOnClickListener(new View.OnClickListener(){


            @Override
            public void onClick(View view) {
                Log.d("AuditActivity", "onClick: ");

                // webView is null until a page supplies its web view. The tap only steps back in
                // that web view's history and never finishes the activity.
                if (webView != null){
                    webView.goBack();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_finish);

        // Must be set before initViews, which passes it to the adapter.
        fragmentManager = getSupportFragmentManager();

        initViews();

        // Must follow initViews, which creates tabData.
        setupTabs(tabLayout, getLayoutInflater(), tabData.getTitles(), tabData.getIcons());
    }

    @Override
    protected void onPause() {
        super.onPause();
        Analytics.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.onResume(this);
    }
}
