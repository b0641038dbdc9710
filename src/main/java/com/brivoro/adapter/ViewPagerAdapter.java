/*
 * Gives the pager its fragments by position; FragmentPagerAdapter keeps each one it creates and
 * calls getItem only when that position has none yet.
 */
package com.brivoro.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.brivoro.fragments.StatusProcessFragment;
import com.brivoro.fragments.StstusCompletedFragment;

/**
 * StatusActivity's two pages: pending tips, then completed tips.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    public ViewPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 gets the process fragment; with getCount at 2, only position 1 reaches the
        // completed one.
        if (position == 0) {
            return new StatusProcessFragment();
        }
        return new StstusCompletedFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
