package com.daldavia.wealthgodloan.finish.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.j;
import android.support.v4.app.m;

/**
 * Serves fragments by position from the array it was given, and reports the array's length as its
 * count.
 */
public class FragmentsAdapter extends m {

    private Fragment[] fragments;

    public FragmentsAdapter(j fm, Fragment[] fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment a(int i) {
        return fragments[i];
    }

    @Override
    public int b() {
        return fragments.length;
    }
}
