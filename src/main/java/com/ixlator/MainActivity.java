package com.ixlator;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.ixlator.base.view.BaseActivity;
import com.ixlator.cusview.BottomNavListener;
import com.ixlator.cusview.BottomNavView;
import com.ixlator.main.homepage.HomePageFragment;
import com.ixlator.main.myinfo.MyInfoPageFragment;
import com.ixlator.repository.repques.RepQuesFragment;
import com.ixlator.trade.TradeSelectActivity;
import com.ixlator.utils.StringUtils2;

/**
 * The launcher: on a first run (no saved industry) it hands over to the industry picker, else it
 * shows the tabs of the bottom bar over a pager: home, the question bank and the member's own page.
 */
public class MainActivity extends BaseActivity implements BottomNavListener {
    /** The page of each tab 1..4; the third tab has no page and is hidden. */
    private static final int[] TAB_PAGES = {0, 1, -1, 2};
    private ViewPager viewPager;
    private BottomNavView bottomNavView;
    private Fragment[] pages;

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // First run: with no saved industry the picker is started and this screen closes.
        // Returning skips the pager setup, so no tab callback can reach the null pager.
        if (StringUtils2.isEmpty(getPreferences().getString("tradeid"))) {
            startActivity(new Intent(this, TradeSelectActivity.class));
            finish();
            return;
        }
        pages = new Fragment[]{new HomePageFragment(), RepQuesFragment.newInstance(), MyInfoPageFragment.newInstance()};
        viewPager = (ViewPager) findViewById(R.id.main_viewpager);
        bottomNavView = (BottomNavView) findViewById(R.id.main_bottomnav);
        // Keeps all three pages alive, so a tab switch never recreates them. This is why
        // onTabSelected has to refresh the member's page by hand.
        viewPager.setOffscreenPageLimit(pages.length);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The pages are built once in onCreate and handed out by index.
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        bottomNavView.listener = this;
        // Tabs are numbered from 1: tab 1 shows page 0.
        bottomNavView.selectTab(1);
    }

    @Override
    public void onTabSelected(int position) {
        // Maps the 1-based tab to its page through TAB_PAGES. For example, tab 4 shows page 2.
        viewPager.setCurrentItem(TAB_PAGES[position - 1], false);
        if (position == 4) {
            // The pages stay alive, so the member's page reloads the member each time it is shown.
            ((MyInfoPageFragment) pages[2]).refreshUserInfo();
        }
    }
}
