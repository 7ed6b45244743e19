/*
 * Hosts the test detail fragment and wires up its presenter. onCreate reuses a fragment already in
 * the container, such as after recreation, or else adds a new one. It then builds the component
 * with that fragment as the view. Injection creates the presenter, which binds itself to the
 * fragment, so the fragment has no presenter until this runs.
 */
package com.ixlator.testdetailed;

import android.os.Bundle;

import com.ixlator.JXMApplication;
import com.ixlator.R;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.utils.FragmentUtils;

import javax.inject.Inject;

public class TestDetailActivity extends BaseActivity {
    @Inject
    TestDetailPresenterImpl presenter;

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_test_detail;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.app_name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            TestDetailFragment fragment = (TestDetailFragment)
                getSupportFragmentManager().findFragmentById(R.id.fragment_test_detail);
            if(fragment==null){
                fragment = TestDetailFragment.newInstance();
                FragmentUtils.addFragment(getSupportFragmentManager(),fragment,R.id.fragment_test_detail);
            }
            //注入
            TestDetailComponentImpl.builder()
                    .appComponent(((JXMApplication)getApplication()).getAppComponent())
                    .module(new TestDetailModule(fragment))
                    .build()
                    .inject(this);
    }
}
