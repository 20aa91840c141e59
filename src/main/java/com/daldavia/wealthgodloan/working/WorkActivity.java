/*
 * Hosts the three main tabs in a ViewPager linked to a TabLayout, and acts as the callback target
 * for the pages. The fragments array is filled at construction and shared with the pager adapter.
 * onAction and onItemAction either swap entries in it and refresh the adapter, or start another
 * activity. Slot 0 holds the home or web page, slot 1 the second tab or detail text, and slot 2
 * cache cleaning, about or the agreement. onCreate must get the fragment manager before initViews,
 * and must build the tab model before addTabs.
 */
package com.daldavia.wealthgodloan.working;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.daldavia.wealthgodloan.util.Analytics;
import com.daldavia.wealthgodloan.working.Fragment.AboutFragment;
import com.daldavia.wealthgodloan.working.Fragment.CacheCleanFragment;
import com.daldavia.wealthgodloan.working.Fragment.DetailFragment;
import com.daldavia.wealthgodloan.working.Fragment.WebFragment;
import com.daldavia.wealthgodloan.working.Fragment.Work_One;
import com.daldavia.wealthgodloan.working.Fragment.Work_Two;
import com.daldavia.wealthgodloan.working.adapter.WorkPagerAdapter;
import com.daldavia.wealthgodloan.working.model.TabResources;
import com.daldavia.wealthgodloan.working.callback.ContextCallback;
import com.daldavia.wealthgodloan.working.callback.HostCallback;
import com.ybdsg407768j.yinbaodaisuangongju.R;
import com.yynet.currency.CurrencyWebActivity;
import com.yynet.currency.CurrencyInitializer;

public class WorkActivity extends AppCompatActivity implements HostCallback, ContextCallback {
    private TabResources tabModel;

    /**
     * The length is fixed at 3, one index per tab; only the contents of an index are replaced.
     */
    private Fragment[] fragments;
    private WorkPagerAdapter pagerAdapter;

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private FragmentManager fragmentManager;
    /**
     * Starts at 0, so the first back press is always more than two seconds after it and only shows
     * the hint.
     */
    private long lastBackPressTime;


    public WorkActivity() {
        fragments = new Fragment[]{
                new Work_One(), new Work_Two(), new CacheCleanFragment()
        };
    }


    private void addTabs(TabLayout tabLayout, LayoutInflater layoutInflater, int[] titleIds, int[] iconIds) {
        for (int i = 0; i < titleIds.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            // Titles and icons are paired by index, so iconIds must be at least as long as
            // titleIds.
            View customTab = layoutInflater.inflate(R.layout.tab_custom, null);
            tab.setCustomView(customTab);
            ((TextView) customTab.findViewById(R.id.tab_custom_tv)).setText(titleIds[i]);
            ((ImageView) customTab.findViewById(R.id.tab_custom_iv)).setImageResource(iconIds[i]);
            tabLayout.addTab(tab);
        }
    }

    private void initViews() {
        tabLayout = findViewById(R.id.Main_TabLayout);
        viewPager = findViewById(R.id.Main_ViewPager);

        tabModel = new TabResources();
        // fragmentManager must already be set, which is why onCreate assigns it before calling
        // this.
        pagerAdapter = new WorkPagerAdapter(fragmentManager,fragments);
        viewPager.setAdapter(pagerAdapter);
        // With only three pages, a limit of 3 keeps all of them alive instead of destroying them
        // when they are off screen.
        viewPager.setOffscreenPageLimit(3);
        // The two listeners keep tab and page in step: swiping selects the tab, and tapping a tab
        // moves the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        CurrencyInitializer.init(this);
    }

    @Override
    /**
     * Respond to the message from pages.
     * Replace a page's fragment or open a web page.
     * @param action : some flags to make a action.
     * @param data : generic data.
     */
    public void onAction(int action, String data) {
        switch (action) {
            case 10:// Load new URL
                fragments[0] = WebFragment.newInstance(action, data);
                break;
            case 3:// Open in web activity
                CurrencyWebActivity.start(this, data, null);
                break;
            case 8:// Load service
                Log.d("WorkActivity", "service");
                CurrencyWebActivity.start(this, data, null);
                break;
            case 6:// Usage agreement
                fragments[2] = DetailFragment.newInstance(data,"使用协议",2);
                break;
            case 5:// About us
                fragments[2] = new AboutFragment();
                break;
            case 4:// Back page
                // "0", "1" and "2" restore the default page of that slot; any other string changes
                // nothing.
                if ("0".equals(data)) {
                    fragments[0] = new Work_One();
                } else if ("1".equals(data)) {
                    fragments[1] = new Work_Two();
                } else if ("2".equals(data)) {
                    fragments[2] = new CacheCleanFragment();
                }
                break;
        }
        // This runs after every action, including 3 and 8, which change no slot, and unknown
        // actions.
        pagerAdapter.setFragments(fragments);
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    /**
     * Respond to item clicks from the pages
     */
    public void onItemAction(int action, String data, String extra) {
        switch (action) {
            case 9:// Show detail text
                Log.d("WorkActivity", "holderClick: ");
                // Detail pages opened here get back index 1, so their back icon restores Work_Two.
                fragments[1] = DetailFragment.newInstance(extra, data, 1);
                pagerAdapter.setFragments(fragments);
                pagerAdapter.notifyDataSetChanged();
                break;
            case 11:// Open a feature page
                Intent intent = new Intent(this, FeatureActivity.class);
                // extra is a fragment class name that FeatureActivity creates by reflection, and
                // data is its title.
                intent.putExtra("code", extra);
                intent.putExtra("title", data);
                startActivity(intent);
                break;
        }
    }

    public void exitApp() {
        // Example: a press at 10000 ms with the last press at 0 shows the hint and stores 10000. A
        // press at 11500 ms, 1500 apart, finishes and exits.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finish();
            // System.exit ends the whole process, not just this activity.
            System.exit(0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work);
        Log.d("WorkActivity", "onCreate: ");

        fragmentManager = getSupportFragmentManager();
        initViews();
        // tabModel is created in initViews, so the tabs can only be added after it.
        addTabs(tabLayout, getLayoutInflater(), tabModel.getTitleIds(), tabModel.getIconIds());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a held key counts, so holding back cannot trigger both presses.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exitApp();
            return true;
        }
        return super.onKeyDown(keyCode, event);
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
