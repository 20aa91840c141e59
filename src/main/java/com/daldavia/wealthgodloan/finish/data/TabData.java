/*
 * Holds the tab icon and title resource IDs in matching order, so index i in both arrays describes
 * tab i. The getters return the stored arrays themselves, not copies.
 */
package com.daldavia.wealthgodloan.finish.data;

import com.ybdsg407768j.yinbaodaisuangongju.R;

public class TabData {

    private final int[] icons = new int[] {

            R.drawable.no_ai_selector,
            R.drawable.no_credit_selector,
            R.drawable.no_supermarker_selector,
            R.drawable.no_person_selector
    };

    private final int[] titles = new int[] {
            R.string.n_audit_ai_text,
            R.string.n_audit_credit_text,
            R.string.n_audit_supermarket_text,
            R.string.n_audit_person_text
    };

    public int[] getIcons() {
        return icons;
    }

    public int[] getTitles() {
        return titles;
    }
}
