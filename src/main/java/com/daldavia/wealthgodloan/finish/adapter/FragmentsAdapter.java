package com.daldavia.wealthgodloan.finish.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

/**
 * Serves fragments by position from the array it was given, and reports the array's length as its
 * count. The array is kept to the fragments the pager shows, which after a recreation are the
 * restored ones and not the array's own.
 */
public class FragmentsAdapter extends FragmentPagerAdapter {

    private Fragment[] fragments;

    public FragmentsAdapter(FragmentManager fm, Fragment[] fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        fragments[position] = (Fragment) super.instantiateItem(container, position);
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}
