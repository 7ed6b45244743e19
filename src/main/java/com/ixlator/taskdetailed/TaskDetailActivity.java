/*
 * Hosts the task detail screen. It reuses or adds the TaskDetailFragment in the content frame,
 * then builds a component from the application's AppComponent and a module wrapping that fragment,
 * and injects the presenter.
 */
package com.ixlator.taskdetailed;

import android.os.Bundle;

import com.ixlator.JXMApplication;
import com.ixlator.R;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.utils.FragmentUtils;

import javax.inject.Inject;

public class TaskDetailActivity extends BaseActivity {


    @Inject
    TaskDetailPresenterImpl presenter;


    @Override
    public Integer getLayoutId() {
        return R.layout.activity_content_frame;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.detailed);
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


            // Looking the fragment up first keeps one already in the frame instead of adding a
            // second.
            TaskDetailFragment fragment = (TaskDetailFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.contentFrame);
            if (fragment == null) {
                fragment = TaskDetailFragment.newInstance();
                FragmentUtils.addFragment(getSupportFragmentManager(),
                        fragment, R.id.contentFrame);
            }


            // This must come after the fragment step, because the module needs the fragment as its
            // view. Creating the presenter also registers it with that fragment.
            TaskDetailComponentImpl.builder()
                    .setBaseModule(((JXMApplication)getApplication()).getAppComponent())
                    .setModule(new TaskDetailModule(fragment))
                    .build()
                    .inject(this);
    }
}
