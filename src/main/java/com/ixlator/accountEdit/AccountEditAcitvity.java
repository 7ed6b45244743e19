/*
 * Screen for editing the account: it sets the title and layout, adds a save item to the action
 * bar, hosts an AccountEditFragment in its container, and builds a Dagger component that fills the
 * presenter field. The application component comes from JXMApplication and the fragment is passed
 * into AccountEditModule.
 */
package com.ixlator.accountEdit;

import android.os.Bundle;

import com.ixlator.JXMApplication;
import com.ixlator.R;
import com.ixlator.base.view.ActionBarMenu;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.utils.FragmentUtils;

import javax.inject.Inject;

public class AccountEditAcitvity extends BaseActivity {
    @Inject
    AccountEditPresenterImpl presenterFactory;

    @Override
    protected String getTitleText() {
        return getString(R.string.account_edit_title);
    }

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_account_edit;
    }

    @Override
    protected void initMenu(ActionBarMenu actionBarMenu) {
        super.initMenu(actionBarMenu);
        // Clicks on the save item go to AccountEditActivityClickListener, which receives this
        // activity.
        actionBarMenu.addItem(getString(R.string.account_edit_save), new AccountEditActivityClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            // Reusing a fragment already in the container, as after recreation from saved state,
            // avoids adding a second copy.
            AccountEditFragment meFragment = (AccountEditFragment) getSupportFragmentManager().findFragmentById(R.id.accountEditContiner);
            // Injection runs only after this check, so the module always receives a non-null
            // fragment, either found or newly created.
            if (meFragment == null) {
                meFragment = AccountEditFragment.newInstance();
                FragmentUtils.addFragment(getSupportFragmentManager(), meFragment, R.id.accountEditContiner);
            }
            //presenter layer,use dagger
            DaggerAccountEditComponent.builder()
                    .appComponent(((JXMApplication) getApplication()).getAppComponent())
                    .accountEditModule(new AccountEditModule(meFragment)).build().inject(this);
    }
}
