package com.daldavia.wealthgodloan.finish.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Serves fragments by position from the array it was given, and reports the array's length as its
 * count.
 */
public class FragmentsAdapter extends FragmentPagerAdapter {

    private Fragment[] fragments;

    public FragmentsAdapter(FragmentManager fm, Fragment[] fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int i) {
        return fragments[i];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}
