/*
 * Pager adapter over a list of test fragments and a parallel list of titles; position n gives
 * fragment n and title n. Both lists are the caller's own, stored by reference rather than copied.
 */
package com.ixlator.pushtest;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的考试FragmentPager
 */
public class MyTestPagerAdapter extends FragmentPagerAdapter {

    List<MyTestFragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    public MyTestPagerAdapter(FragmentManager fm, List<MyTestFragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    public MyTestFragment getFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows the fragment list, so titles needs at least as many entries or
        // getPageTitle throws.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

}
