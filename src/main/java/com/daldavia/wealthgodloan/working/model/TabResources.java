/*
 * Supplies three tab icon selectors and three tab title strings as parallel arrays, where index i
 * in each describes the same tab.
 */
package com.daldavia.wealthgodloan.working.model;

import com.ybdsg407768j.yinbaodaisuangongju.R;

/**
 * Description:  << 当前数据是写到本地类里面的 >>
 */

public class TabResources {

    private final int[] iconIds;
    private final int[] titleIds;

    public TabResources() {
        iconIds = new int[] {
                R.drawable.work1_tab_selector, R.drawable.work2_tab_selector,
                R.drawable.work3_tab_selector};
        titleIds = new int[] {R.string.work_one_tab_text, R.string.work_two_tab_text,
                R.string.work_three_tab_text};
    }

    /**
     * Returns the array itself, so writing into it changes the tabs for every later reader of this
     * instance.
     */
    public int[] getIconIds() {
        return iconIds;
    }

    public int[] getTitleIds() {
        return titleIds;
    }
}
