/*
 * Screen with two tabbed pages of tests, one for tests in progress and one for ended tests, each a
 * MyTestFragment held in a pager. onCreate builds both pages. The first selection of a page
 * triggers a refresh through PageChangeListener, recorded in loadedPages so later selections skip
 * it. Results from started activities are passed on to both fragments. The action bar item runs
 * TabSelectClickListener, which writes the hotelId and departmentId fields.
 */
package com.ixlator.pushtest;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.ixlator.R;
import com.ixlator.base.view.ActionBarMenu;
import com.ixlator.base.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MyTestActivity extends BaseActivity {
    MyTestFragment testingFragment;
    MyTestFragment endedFragment;
    String hotelId = null;
    String departmentId = null;
    @Bind(R.id.test_viewpager)
    ViewPager mViewPager;
    @Bind(R.id.test_focus_tab)
    TabLayout mTabLayout;
    private MyTestPagerAdapter pagerAdapter;
    private List<MyTestFragment> fragmentList = new ArrayList<>();
    List<String> titleList = new ArrayList<>();
    /**
     * Positions already refreshed by onPageLoaded; PageChangeListener checks it before calling
     * again.
     */
    List<Integer> loadedPages = new ArrayList<>();
    ViewPager.OnPageChangeListener pageChangeListener = new PageChangeListener(this);

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_my_test;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.text_my_test);
    }

    @Override
    protected void initMenu(ActionBarMenu menu) {
        super.initMenu(menu);
        menu.addItem(getString(R.string.test_task), new TabSelectClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment fields are set by setupViewPager.
        if (testingFragment != null) {
            // Forwarding is explicit so each page sees results of activities this activity
            // started, such as request code 100 from the action bar item.
            testingFragment.onActivityResult(requestCode,resultCode,data);
        }
        if (endedFragment != null) {
            endedFragment.onActivityResult(requestCode,resultCode,data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Saved pages are not restored: setupViewPager builds both again, so the fields and lists
        // above are the pages that the pager shows.
        super.onCreate(null);
        setupViewPager();
    }


    public void setupViewPager() {
        // Any exception while building the pager is printed and not rethrown, so onCreate
        // continues without the pages.
        try {

            testingFragment = MyTestFragment.newInstance(MyTestFragment.TYPE_TESTING);
            endedFragment = MyTestFragment.newInstance(MyTestFragment.TYPE_TEST_END);
            // Fragment list and title list are filled in the same order, so position 0 is testing
            // and 1 is ended in both.
            fragmentList.add(testingFragment);
            fragmentList.add(endedFragment);
            titleList.add(getString(R.string.testing));
            titleList.add(getString(R.string.test_end));
            pagerAdapter = new MyTestPagerAdapter(this.getSupportFragmentManager(), fragmentList, titleList);

            mViewPager.setAdapter(pagerAdapter);
            // A limit of 2 keeps both pages alive while the other is shown, so neither fragment's
            // loaded list is torn down on switching.
            mViewPager.setOffscreenPageLimit(2);
            mViewPager.addOnPageChangeListener(pageChangeListener);
            mTabLayout.setupWithViewPager(mViewPager);//将TabLayout和ViewPager关联起来。
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Position 0 refreshes the testing fragment and 1 the ended one; any other position is only
     * recorded.
     */
    void onPageLoaded(int position) {
        switch (position) {
            case 0:
                testingFragment.refresh();
                break;
            case 1:
                endedFragment.refresh();
                break;
            default:
                break;
        }
        // Recording after the refresh makes a later selection of the same page skip it.
        loadedPages.add(position);
    }


}
