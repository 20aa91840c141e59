/*
 * Robolectric tests of WorkActivity: three tabs over a WorkPagerAdapter whose three slots swap
 * fragments when rows, buttons or onAction and onItemAction calls ask for it. The tests also cover
 * the cache-clean dialog, the double back-press exit and Umeng session records. Each test starts
 * from a freshly set-up activity, and helpers reach a slot's current fragment through the adapter
 * and click rows or buttons. Nearly every step idles the main looper so fragment transactions and
 * posted updates have run before the assertions.
 */
package com.daldavia.wealthgodloan.working;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.daldavia.wealthgodloan.StartTest;
import com.daldavia.wealthgodloan.working.Fragment.AboutFragment;
import com.daldavia.wealthgodloan.working.Fragment.CacheCleanFragment;
import com.daldavia.wealthgodloan.working.Fragment.DetailFragment;
import com.daldavia.wealthgodloan.working.Fragment.WebFragment;
import com.daldavia.wealthgodloan.working.Fragment.Work_One;
import com.daldavia.wealthgodloan.working.Fragment.Work_Two;
import com.daldavia.wealthgodloan.working.adapter.WorkPagerAdapter;
import com.daldavia.wealthgodloan.working.model.NewsData;
import com.liuting.sliderlayout.SliderLayout;
import com.ybdsg407768j.yinbaodaisuangongju.R;
import com.yynet.appfeature.feature.FeatureGJJ;
import com.yynet.appfeature.feature.FeatureOld;
import com.yynet.currency.CurrencyWebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WorkActivityTest {

    /**
     * Kept so that later steps, such as pause and restart, can drive the lifecycle.
     */
    private ActivityController<WorkActivity> controller;
    private WorkActivity activity;
    private ViewPager pager;

    /**
     * Restored after each test so the manager installed in start does not outlive it.
     */
    private SecurityManager previousManager;

    /** exitApp ends the process; here that call only throws, so the test can see it. */
    @Before
    public void start() {
        previousManager = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Every other permission check passes, so installing this manager blocks nothing but
            // exit.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        controller = Robolectric.buildActivity(WorkActivity.class).setup();
        activity = controller.get();
        pager = activity.findViewById(R.id.Main_ViewPager);
        // Drains work posted while the pages were created, so each slot has its view before the
        // test reads it.
        idle();
    }

    @After
    public void restoreExit() {
        System.setSecurityManager(previousManager);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment slot(int index) {
        // Tests see slot replacements through this, so getItem must return the fragment now shown
        // in that slot.
        return ((WorkPagerAdapter) pager.getAdapter()).getItem(index);
    }

    private View row(int slot, int recycler, int position) {
        RecyclerView list = slot(slot).getView().findViewById(recycler);
        // Scrolling and then idling lays out the row; without a bound holder the lookup below
        // returns null and the call fails.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void click(int slot, int id) {
        slot(slot).getView().findViewById(id).performClick();
        // Idling afterwards lets the fragment swap or dialog that a click starts take effect
        // before the assertions.
        idle();
    }

    private Intent nextStarted() {
        // Each call returns and removes the oldest intent not yet taken, so it sees the next
        // started activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    private String text(int slot, int id) {
        return ((TextView) slot(slot).getView().findViewById(id)).getText().toString();
    }

    @Test
    public void tabsAndPagesFollowEachOther() {
        TabLayout tabs = activity.findViewById(R.id.Main_TabLayout);
        assertEquals(Arrays.asList("首页", "房讯", "设置"), StartTest.tabTitles(activity));
        for (int i = 0; i < 3; i++) {
            assertNotNull(((ImageView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_custom_iv)).getDrawable());
        }
        // Selecting a tab moves the pager, and setting the pager below selects the tab, so the
        // link works in both directions.
        tabs.getTabAt(1).select();
        idle();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(slot(1) instanceof Work_Two);
        // The selected tab's icon view carries the selected state.
        assertTrue(tabs.getTabAt(1).getCustomView().findViewById(R.id.tab_custom_iv).isSelected());
        pager.setCurrentItem(2);
        idle();
        assertEquals(2, tabs.getSelectedTabPosition());
    }

    @Test
    public void newsTitleOpensItsPageInSlotZeroAndBackRestoresHome() {
        assertEquals("首页", text(0, R.id.title_no_title));
        assertNotNull(((SliderLayout) slot(0).getView().findViewById(R.id.work1_sliderlayout)).getDrawable());
        assertEquals(14, ((RecyclerView) slot(0).getView().findViewById(R.id.work1_recycler_news)).getAdapter().getItemCount());

        // Row 2 opens the third NewsData URL in slot 0's WebFragment.
        row(0, R.id.work1_recycler_news, 2).performClick();
        idle();
        assertTrue(slot(0) instanceof WebFragment);
        View web = slot(0).getView().findViewById(R.id.work4_WebView);
        // A fresh NewsData gives the same URL list, so its entry 2 is the expected page.
        assertEquals(new NewsData().getUrls().get(2), shadowOf((android.webkit.WebView) web).getLastLoadedUrl());

        click(0, R.id.work4_back);
        assertTrue(slot(0) instanceof Work_One);
    }

    @Test
    public void homeToolOpensItsFeaturePageAndBackClosesIt() {
        row(0, R.id.work1_recycler_tool, 0).findViewById(R.id.recycler_image_view).performClick();
        // The click only starts an intent; building FeatureActivity from it checks that the extras
        // select both the title and the page.
        FeatureActivity feature = Robolectric.buildActivity(FeatureActivity.class, nextStarted()).setup().get();
        assertEquals("算公积金", ((TextView) feature.findViewById(R.id.title_has_title)).getText().toString());
        assertTrue(feature.getSupportFragmentManager().findFragmentById(R.id.FeatureMain) instanceof FeatureGJJ);

        row(0, R.id.work1_recycler_tool, 1).findViewById(R.id.recycler_image_view).performClick();
        FeatureActivity other = Robolectric.buildActivity(FeatureActivity.class, nextStarted()).setup().get();
        assertEquals("养老保险金", ((TextView) other.findViewById(R.id.title_has_title)).getText().toString());
        assertTrue(other.getSupportFragmentManager().findFragmentById(R.id.FeatureMain) instanceof FeatureOld);

        feature.findViewById(R.id.title_has_back).performClick();
        assertTrue(feature.isFinishing());
    }

    @Test
    public void houseToolOpensItsUrlInTheWebActivity() {
        row(1, R.id.work2_recycler_tool, 0).findViewById(R.id.recycler_image_view).performClick();
        Intent intent = nextStarted();
        assertEquals(CurrencyWebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://www.che300.com/21escgz", intent.getStringExtra("url"));
    }

    @Test
    public void houseArticleShowsWrappedDetailInSlotOneAndBackRestoresIt() {
        row(1, R.id.work2_recycler_house, 1).performClick();
        idle();
        assertTrue(slot(1) instanceof DetailFragment);
        assertEquals("收房注意实现", text(1, R.id.title_has_title));
        TextView content = slot(1).getView().findViewById(R.id.detail_content);
        // The width left for text is the view width minus left and right padding.
        float width = content.getWidth() - content.getPaddingLeft() - content.getPaddingRight();
        assertTrue(content.getText().toString().startsWith("收房过程中必须要掌握一个原则"));
        // Every line after wrapping must fit that width, so the newlines were placed by measured
        // width.
        for (String line : content.getText().toString().split("\n")) {
            assertTrue(content.getPaint().measureText(line) <= width);
        }

        click(1, R.id.title_has_back);
        assertTrue(slot(1) instanceof Work_Two);
    }

    @Test
    public void clearingCacheRunsTheProgressToItsEndThenSaysDone() throws InterruptedException {
        click(2, R.id.work3_clear);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cleaning runs off the main thread, so this polls up to 100 times at 50 ms, about 5 s,
        // idling each time so the progress updates and the toast it posts get run.
        for (int i = 0; i < 100 && !"清理完成".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals("清理完成", ShadowToast.getTextOfLatestToast());
        ProgressBar progress = StartTest.find(dialog.getWindow().getDecorView(), ProgressBar.class);
        // Progress must end exactly at the maximum, with the dialog gone.
        assertEquals(progress.getMax(), progress.getProgress());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void leavingThePageWhileCleaningRunsDoesNotCrash() throws InterruptedException {
        Fragment cleaning = slot(2);
        click(2, R.id.work3_clear);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancelling the dialog and opening About detach the cleaning fragment while its work
        // still runs.
        dialog.cancel();
        click(2, R.id.work3_about);
        assertFalse(cleaning.isAdded());
        ProgressBar progress = StartTest.find(dialog.getWindow().getDecorView(), ProgressBar.class);
        // Waits at most about 5 s until the work has pushed the bar to its maximum.
        for (int i = 0; i < 100 && progress.getProgress() < progress.getMax(); i++) {
            Thread.sleep(50);
            idle();
        }
        // One more pause and idle lets the final posted step run against the detached fragment; a
        // crash there would fail the test.
        Thread.sleep(100);
        idle();
        assertEquals(progress.getMax(), progress.getProgress());
        assertTrue(slot(2) instanceof AboutFragment);
    }

    @Test
    public void agreementShowsInSlotTwoAndBackRestoresCachePage() {
        click(2, R.id.work3_agreement);
        assertTrue(slot(2) instanceof DetailFragment);
        assertEquals("使用协议", text(2, R.id.title_has_title));
        // The body must equal the agreement string exactly, so no line of it needed a break at
        // this width.
        assertEquals(activity.getString(R.string.agreement), text(2, R.id.detail_content));
        click(2, R.id.title_has_back);
        assertTrue(slot(2) instanceof CacheCleanFragment);
    }

    @Test
    public void aboutShowsInSlotTwoAndBackRestoresCachePage() {
        click(2, R.id.work3_about);
        assertTrue(slot(2) instanceof AboutFragment);
        ArrayList<View> title = new ArrayList<>();
        slot(2).getView().findViewsWithText(title, "关于我们", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, title.size());
        click(2, R.id.about_back);
        assertTrue(slot(2) instanceof CacheCleanFragment);
    }

    @Test
    public void webActionsOpenTheWebActivityAndUnknownActionChangesNoSlot() {
        // Codes 3 and 8 both start the web activity with data as its url extra.
        activity.onAction(3, "https://three.example/");
        assertEquals("https://three.example/", nextStarted().getStringExtra("url"));
        activity.onAction(8, "https://eight.example/");
        assertEquals("https://eight.example/", nextStarted().getStringExtra("url"));

        Fragment[] before = {slot(0), slot(1), slot(2)};
        // An unknown code must leave every slot holding the very same fragment instance.
        activity.onAction(99, "0");
        idle();
        for (int i = 0; i < 3; i++) {
            assertSame(before[i], slot(i));
        }
    }

    @Test
    public void backActionRestoresOnlyTheNamedSlot() {
        // All slots are filled first: 10 puts a WebFragment in slot 0, 9 a DetailFragment in slot
        // 1 and 5 the About page in slot 2.
        activity.onAction(10, "https://news.example/");
        activity.onItemAction(9, "title", "text");
        activity.onAction(5, null);
        idle();
        // Index 3 names no slot, so nothing is restored.
        activity.onAction(4, "3");
        idle();
        assertTrue(slot(0) instanceof WebFragment);
        assertTrue(slot(1) instanceof DetailFragment);
        assertTrue(slot(2) instanceof AboutFragment);

        // Each restore touches only its own slot, and the neighbours keep their replacement
        // fragments.
        activity.onAction(4, "0");
        idle();
        assertTrue(slot(0) instanceof Work_One);
        assertTrue(slot(1) instanceof DetailFragment);
        activity.onAction(4, "1");
        idle();
        assertTrue(slot(1) instanceof Work_Two);
        assertTrue(slot(2) instanceof AboutFragment);
        activity.onAction(4, "2");
        idle();
        assertTrue(slot(2) instanceof CacheCleanFragment);
    }

    @Test
    public void detailTextBreaksOnlyLinesWiderThanTheView() {
        // This gives 400 copies of x, made by replacing the NUL chars of a fresh array.
        String wide = new String(new char[400]).replace('\0', 'x');
        // Each pair is input and expected text: short text is untouched, the 400-char line gets
        // one break after 296 chars leaving 104, empty text stays empty and a trailing newline is
        // kept.
        String[][] cases = {
                {"fits", "fits"},
                {wide, wide.substring(0, 296) + "\n" + wide.substring(296)},
                {"", ""},
                {"ends\n", "ends\n"},
        };
        for (String[] example : cases) {
            activity.onItemAction(9, "title", example[0]);
            idle();
            assertEquals(example[1], text(1, R.id.detail_content));
        }
        activity.onItemAction(9, "title", "ab");
        // Narrowing the view to 1 px and laying out again rewraps the same text, and each line
        // still holds at least one character, so "ab" becomes a and b on separate lines.
        slot(1).getView().findViewById(R.id.detail_content).getLayoutParams().width = 1;
        idle();
        assertEquals("a\nb", text(1, R.id.detail_content));
    }

    @Test
    public void secondBackPressWithinTwoSecondsExits() {
        // The first press only warns and starts the two-second window.
        pressBack();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        try {
            // The second press exits with status 0, which the manager from start turns into this
            // exception; finish must run before that exit, since the exception ends onKeyDown and
            // isFinishing is still asserted.
            pressBack();
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backPressAfterTwoSecondsOnlyWarnsAgain() throws InterruptedException {
        pressBack();
        // 2100 ms passes the two-second window, so the earlier press no longer counts.
        Thread.sleep(2100);
        // Clears the first warning, so the assertion below sees a new toast.
        ShadowToast.reset();
        pressBack();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    /** Umeng writes on its own worker thread; its record is awaited for at most 10 s. */
    @Test
    public void pausingRecordsTheSessionAndPageInUmeng() throws InterruptedException {
        controller.pause();
        SharedPreferences umeng = activity.getSharedPreferences("umeng_general_config", 0);
        for (int wait = 0; wait < 100 && !umeng.contains("activities"); wait++) {
            Thread.sleep(100);
        }
        // The pause must add this activity's class name to Umeng's activities record and start a
        // session id.
        assertTrue(umeng.getString("activities", "").contains(WorkActivity.class.getName()));
        assertNotNull(umeng.getString("session_id", null));
        // Coming back to the foreground must also resume slot 0's fragment.
        controller.stop().restart().start().resume();
        idle();
        assertTrue(slot(0).isResumed());
    }

    private void pressBack() {
        // Calls onKeyDown directly, so the activity's own back handling runs without dispatch
        // through the window.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }
}
