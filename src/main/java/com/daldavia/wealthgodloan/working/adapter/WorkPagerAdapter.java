/*
 * Pager adapter over a replaceable array of fragments, where getItem returns the array entry at
 * the position. Returning POSITION_NONE makes the pager drop and recreate every page on
 * notifyDataSetChanged, so an array passed to setFragments shows only after that call.
 */
package com.daldavia.wealthgodloan.working.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class WorkPagerAdapter extends FragmentStatePagerAdapter {

    private Fragment[] fragments;

    public WorkPagerAdapter(FragmentManager fm, Fragment[] fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public void setFragments(Fragment[] fragments) {
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return this.fragments.length;
    }


}
