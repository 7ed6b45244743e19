/*
 * Hosts the firm editing screen by placing the edit fragment in its container and then building
 * the dependency component, which creates the presenter around that fragment. The action bar
 * submit item sends clicks to the presenter, which asks the fragment to validate and save the
 * form.
 */
package com.ixlator.enterprise.editfirm;

import android.content.Intent;
import android.os.Bundle;

import com.ixlator.JXMApplication;
import com.ixlator.R;
import com.ixlator.base.view.ActionBarMenu;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.utils.FragmentUtils;

import javax.inject.Inject;

public class EditFirmActivity extends BaseActivity {
    @Inject
    EditFirmPresenterImpl presenter;

    private String entryType = null;

    @Override
    public Integer getLayoutId() {
        return R.layout.edit_firm_layout;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.modify_firm_info);
    }

    @Override
    protected void initMenu(ActionBarMenu menu) {
        super.initMenu(menu);
        // Submit clicks reach presenter.submit() through SubmitClickListener, which reads the
        // injected presenter field of this activity.
        menu.addItem(getString(R.string.submit), new SubmitClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = getIntent();
        entryType = data.getStringExtra("entry_type");
        // Reuses a fragment that the manager already holds in the container instead of adding a
        // second one on top of it.
        EditFirmFragment fragment = (EditFirmFragment) getSupportFragmentManager().findFragmentById(R.id.firm_update_container);
        if (fragment == null) {
            fragment = EditFirmFragment.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.firm_update_container);
        }
        // Injection runs after the fragment is chosen, because the module hands that fragment to
        // the presenter as its view.
        EditFirmComponentImpl.builder()
                .baseComponent(((JXMApplication) getApplication()).getAppComponent())
                .module(new EditFirmModule(fragment))
                .build()
                .inject(this);
    }
}
