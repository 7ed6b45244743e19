/*
 * Hosts DepartranferFragment in content_fragment and wires its presenter through Dagger. The
 * fragment becomes the module's view, and injection builds a presenter that registers itself with
 * that fragment.
 */
package com.ixlator.enterprise.departranfer;

import android.os.Bundle;

import com.ixlator.JXMApplication;
import com.ixlator.R;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.utils.FragmentUtils;

import javax.inject.Inject;

public class DepartranferActivity extends BaseActivity {
    @Inject
    DepartranferPresenterImpl presenter;
    @Override
    public Integer getLayoutId() {
        return R.layout.activity_departranfer;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.enterprise);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reuses a fragment the fragment manager already holds, so recreation does not stack a
        // second copy.
        DepartranferFragment fragment = (DepartranferFragment) getSupportFragmentManager().findFragmentById(R.id.content_fragment);
        if (fragment == null) {
            fragment=DepartranferFragment.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.content_fragment);
        }

        // Runs after the lookup because the module wraps that fragment. Injecting builds the
        // presenter, which calls the fragment's setPresenter.
        DepartranferComponentImpl.builder().appComponent(((JXMApplication)getApplication()).getAppComponent()).
        module(new DepartranferModule (fragment)).build().inject(this);
    }
}
