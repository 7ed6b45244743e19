/*
 * Feeds a ViewPager with task list fragments and their tab titles. Both lists are kept as passed
 * in, not copied, and position i reads fragments.get(i) and titles.get(i).
 */
package com.ixlator.tasklist;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TaskPagerAdapter extends FragmentPagerAdapter {

    List<TaskListFragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    public TaskPagerAdapter(FragmentManager fm,  List<TaskListFragment> fragments,
                            List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    public TaskListFragment getFragment(int position){
        return fragments.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }


    /**
     * The page count comes from the fragment list alone, so a shorter title list throws once a
     * page past its end asks for a title.
     */
    @Override
    public CharSequence getPageTitle(int position) {

        return titles.get(position);
    }
}
