/*
 * A Robolectric test that starts every launcher activity of this package and reads its tab labels.
 * find searches a view tree for the first view of a class. tabTitles uses it to reach the window's
 * TabLayout and read each tab's custom label. The test keeps a tab count per activity's simple
 * name and checks the counts against the expected screens.
 */
package com.daldavia.wealthgodloan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ybdsg407768j.yinbaodaisuangongju.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's start: every launcher entry of the manifest opens, and prints the tab titles it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The search is pre-order and depth-first: the root is tested first, then its children in
     * index order, so the first match in that order wins; the result is null when nothing matches.
     */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * With no TabLayout, or with a tab lacking a custom view that holds tab_custom_tv, this throws
     * NullPointerException instead of returning a shorter list.
     */
    public static List<String> tabTitles(Activity activity) {
        TabLayout tabs = find(activity.getWindow().getDecorView(), TabLayout.class);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_custom_tv)).getText().toString());
        }
        return titles;
    }

    @Test
    public void launcherEntriesOpenWithTheirTabs() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> entries = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        Map<String, Integer> tabCounts = new HashMap<>();
        for (ResolveInfo entry : entries) {
            Class<? extends Activity> type = Class.forName(entry.activityInfo.name).asSubclass(Activity.class);
            // setup() carries the activity through create, start and resume, so its tabs exist
            // before they are read.
            Activity activity = Robolectric.buildActivity(type).setup().get();
            List<String> titles = tabTitles(activity);
            System.out.println(type.getSimpleName() + ": " + String.join(" | ", titles));
            tabCounts.put(type.getSimpleName(), titles.size());
        }
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        // Exactly two launcher entries are allowed, and the two counts below must belong to them.
        assertEquals(2, entries.size());
        assertEquals(Integer.valueOf(3), tabCounts.get("WorkActivity"));
        assertEquals(Integer.valueOf(4), tabCounts.get("FinishActivity"));
    }
}
