/*
 * Robolectric tests of FinishActivity's four-tab screen, where each tab is a fragment exposing a
 * CurrencyWebView. configure writes remote-config values into the OnlineConfig preferences before
 * the activity reads them. start builds the activity and drains the main looper, and fragment and
 * page reach a tab's fragment and web view through the pager's adapter. The tests follow how the
 * selected tab becomes the activity's webView field, which the back button steps back in, and how
 * the service button picks its URL.
 */
package com.daldavia.wealthgodloan.finish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldavia.wealthgodloan.StartTest;
import com.daldavia.wealthgodloan.finish.fragment.AiFragment;
import com.daldavia.wealthgodloan.finish.fragment.CreditFragment;
import com.daldavia.wealthgodloan.finish.fragment.PersonFragment;
import com.daldavia.wealthgodloan.finish.fragment.SupermarketFragment;
import com.daldavia.wealthgodloan.finish.web.WebViewProvider;
import com.daldavia.wealthgodloan.util.DeviceInfo;
import com.ybdsg407768j.yinbaodaisuangongju.R;
import com.yynet.currency.CurrencyWebActivity;
import com.yynet.currency.CurrencyWebView;
import com.yynet.currency.OnlineConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class FinishActivityTest {

    private static void configure(String key, String value) {
        // commit() writes synchronously, so the value is already stored when the next start()
        // reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences(OnlineConfig.PREFERENCES, Context.MODE_PRIVATE)
                .edit().putString(key, value).commit();
    }

    private static FinishActivity start() {
        FinishActivity activity = Robolectric.buildActivity(FinishActivity.class).setup().get();
        // Runs anything posted to the main thread during setup before the test looks at the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Fragment fragment(FinishActivity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.no_audit_ViewPager);
        // assertSame below compares this fragment's web view with the activity's field, so getItem
        // must hand back the fragment already in use, not a new one.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    private static CurrencyWebView page(FinishActivity activity, int index) {
        // Every tab fragment must implement WebViewProvider, or this cast fails.
        return ((WebViewProvider) fragment(activity, index)).getWebView();
    }

    private static String titleShown(FinishActivity activity) {
        return ((TextView) activity.findViewById(R.id.finish_title)).getText().toString();
    }

    @Test
    public void fourTabsLoadTheirConfiguredOrDefaultPages() {
        // Only LoanURL is set, so tab 0 loads it and the other tabs show the defaults listed in
        // urls.
        configure("LoanURL", "https://loan.example/");
        FinishActivity activity = start();
        TabLayout tabs = activity.findViewById(R.id.no_audit_TabLayout);
        assertEquals(Arrays.asList("贷款", "信用卡", "贷款超市", "热门"), StartTest.tabTitles(activity));
        Class<?>[] pages = {AiFragment.class, CreditFragment.class, SupermarketFragment.class, PersonFragment.class};
        String[] urls = {"https://loan.example/", "black", "https://at.umeng.com/yaCWfq", "black"};
        for (int i = 0; i < 4; i++) {
            assertNotNull(((ImageView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_custom_iv)).getDrawable());
            assertSame(pages[i], fragment(activity, i).getClass());
            // getLastLoadedUrl reports the exact string handed to loadUrl, so even the defaults
            // that are not URLs compare as written.
            assertEquals(urls[i], shadowOf(page(activity, i)).getLastLoadedUrl());
        }
    }

    @Test
    public void selectedTabSetsTitleAndBackTarget() {
        FinishActivity activity = start();
        TabLayout tabs = activity.findViewById(R.id.no_audit_TabLayout);
        assertSame(page(activity, 0), activity.webView);
        tabs.getTabAt(2).select();
        assertEquals("贷款超市", titleShown(activity));
        assertSame(page(activity, 2), activity.webView);
        tabs.getTabAt(3).select();
        assertEquals("热门", titleShown(activity));
        assertSame(page(activity, 3), activity.webView);
    }

    @Test
    public void backButtonGoesBackInTheCurrentTab() {
        FinishActivity activity = start();
        CurrencyWebView web = activity.webView;
        // The test fills Robolectric's WebView history by hand; goBack then moves the current URL
        // from the second entry to the first.
        shadowOf(web).pushEntryToHistory("https://first.example/");
        shadowOf(web).pushEntryToHistory("https://second.example/");
        activity.findViewById(R.id.back).performClick();
        assertEquals("https://first.example/", web.getUrl());
    }

    @Test
    public void afterRecreationTheSelectedTabIsStillTheBackTarget() {
        ActivityController<FinishActivity> controller = Robolectric.buildActivity(FinishActivity.class).setup();
        // Recreation builds a new activity and new fragments, and the assertions check that
        // webView then points at the new tab's page and that this page is attached to a window.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        FinishActivity activity = controller.get();
        ((TabLayout) activity.findViewById(R.id.no_audit_TabLayout)).getTabAt(2).select();
        assertNotNull(activity.webView);
        assertTrue(activity.webView.isAttachedToWindow());
        assertSame(page(activity, 2), activity.webView);
    }

    @Test
    public void backButtonWithNoPageDoesNothing() {
        // With only create() run, webView is still null; the test passes as long as the back click
        // does not throw.
        FinishActivity activity = Robolectric.buildActivity(FinishActivity.class).create().get();
        assertNull(activity.webView);
        activity.findViewById(R.id.back).performClick();
    }

    @Test
    public void serviceOpensConfiguredUrlElseTheChatLink() {
        // The permission is granted so the chat URL can use the phone's device id, which the last
        // test shows it depends on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        FinishActivity activity = start();
        activity.findViewById(R.id.service).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(CurrencyWebActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("客服在线", chat.getStringExtra("title"));
        // No ServiceURL is configured yet, so the chat URL is used, built the same way as
        // DeviceInfo.buildChatUrl.
        assertEquals(DeviceInfo.buildChatUrl(activity), chat.getStringExtra("url"));

        // The value is set after the activity started, yet the next click uses it, so ServiceURL
        // is read on each click.
        configure("ServiceURL", "https://service.example/");
        activity.findViewById(R.id.service).performClick();
        assertEquals("https://service.example/", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void chatLinkNamesTheDeviceInBraces() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        FinishActivity activity = start();
        String url = DeviceInfo.buildChatUrl(activity);
        // Group 1 is a 36-character id of lowercase hex and dashes, group 2 the device model and
        // group 3 the Android release, each in braces.
        Matcher parts = Pattern.compile("^https://admin\\.weikefu\\.net/AppKeFu/weikefu/wap/chat\\.php\\?wg=YOUR_WORKGROUP"
                + "&robot=false&history=true&nickname= 用户：\\{([0-9a-f-]{36})\\}&postscript=设备型号：\\{(.*)\\}"
                + "系统版本号：\\{(.*)\\}应用ID：\\{com\\.yynet\\.credit\\}$").matcher(url);
        assertTrue(url, parts.matches());
        assertEquals(Build.MODEL, parts.group(2));
        assertEquals(Build.VERSION.RELEASE, parts.group(3));
        // On the same device, a second call must produce an identical URL.
        assertEquals(url, DeviceInfo.buildChatUrl(activity));

        shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
        // Changing the telephony device id changes the URL, so the id is derived from it.
        assertNotEquals(url, DeviceInfo.buildChatUrl(activity));
    }
}
