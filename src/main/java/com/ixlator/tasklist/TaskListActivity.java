/*
 * Hosts two TaskListFragment pages under tabs, with pending tasks first and finished tasks second.
 * The pager, titles and fragment fields are built once in onCreate. PageChangeListener calls
 * loadTab to refresh each page the first time it is shown. Results of the add-task flow are passed
 * on to both fragments, so either one can refresh.
 */
package com.ixlator.tasklist;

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

/**
 * 任务列表
 */
public class TaskListActivity extends BaseActivity {


    @Bind(R.id.task_focus_tab)
    TabLayout mTabLayout;
    @Bind(R.id.task_viewpager)
    ViewPager mViewPager;

    /**
     * Filled by AddTaskClickListener from the current member on every click.
     */
    String hotelId = null;
    String departmentId = null;
    private TaskPagerAdapter pagerAdapter;
    private List<TaskListFragment> fragments = new ArrayList<>();
    private TaskListFragment taskingFragment, taskEndFragment;
    List<String> pageTitles = new ArrayList<>();
    /**
     * Indexes of tabs already loaded; PageChangeListener skips any tab listed here, so a tab
     * reloads at most once through paging.
     */
    List<Integer> loadedPages = new ArrayList<>();

    @Override
    public Integer getLayoutId() {
        return R.layout.mian_layout_normal;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.task_list_title);
    }

    @Override
    protected void initMenu(ActionBarMenu actionBarMenu) {
        super.initMenu(actionBarMenu);
        actionBarMenu.addItem(getString(R.string.add_task), new AddTaskClickListener(TaskListActivity.this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both fragments receive every result, whatever its request code, and each decides for
        // itself whether to refresh.
        if (taskingFragment != null) {
            taskingFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (taskEndFragment != null) {
            taskEndFragment.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Saved pages are not restored: initViewPager builds both again, so the fragment fields
        // are the pages that the pager shows.
        super.onCreate(null);
        initViewPager();
    }

    public void initViewPager() {
        try {
            taskingFragment = TaskListFragment.newInstance(TaskListFragment.TASKING_TYPE);
            taskEndFragment = TaskListFragment.newInstance(TaskListFragment.TASK_END_TYPE);
            // This order makes index 0 the pending list and index 1 the finished list, matching
            // pageTitles and the cases in loadTab.
            fragments.add(taskingFragment);
            fragments.add(taskEndFragment);

            pageTitles.add("待完成任务");
            pageTitles.add("已完成任务");
            pagerAdapter = new TaskPagerAdapter(getSupportFragmentManager(), fragments, pageTitles);
            mViewPager.setAdapter(pagerAdapter);
            // With two pages, a limit of 2 keeps both fragments alive, so a loaded tab keeps its
            // data while the other is shown.
            mViewPager.setOffscreenPageLimit(2);
            mViewPager.addOnPageChangeListener(pageChangeListener);
            mTabLayout.setupWithViewPager(mViewPager);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Created with the instance, before onCreate runs, so initViewPager can register it.
     */
    ViewPager.OnPageChangeListener pageChangeListener = new PageChangeListener(this);

    void loadTab(final int i) {
        switch (i) {
            case 0:
                // reload relies on the fragment having run onActivityCreated, which sets its
                // presenter and views.
                taskingFragment.reload();
                break;
            case 1:
                taskEndFragment.reload();
                break;
            default:
                break;
        }
        // The index is recorded even for values other than 0 and 1, which reload nothing.
        loadedPages.add(i);
    }

}
