/*
 * Hosts the edit-employee screen: it reads the MemberEntity passed under "entermember" and places
 * an EditMemberFragment in R.id.member_fragment. It then builds the edit-member component so that
 * the presenter field gets injected. The Save item added to the action bar reaches that presenter
 * through HeaderActionClickListener, so the injection at the end of onCreate has to run before the
 * presenter can be used.
 */
package com.ixlator.phonesearch.editmember;

import android.content.Intent;
import android.os.Bundle;

import com.ixlator.JXMApplication;
import com.ixlator.R;
import com.ixlator.base.view.ActionBarMenu;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.entity.MemberEntity;
import com.ixlator.utils.FragmentUtils;

import javax.inject.Inject;

//编辑员工
public class EditMemberAcitvity extends BaseActivity {
    /**
     * Filled only when the intent carries extras; otherwise it stays null and the fragment is
     * created with a null member.
     */
    private MemberEntity member;

    @Override
    protected String getTitleText() {
        return getString(R.string.app_edit_member);
    }

    @Override
    public Integer getLayoutId() {
        return R.layout.base_activity;
    }

    /**
     * Package-private so EditMemberActivityInjector can assign it; it stays null until the
     * component's inject call at the end of onCreate.
     */
    @Inject
    EditMemberPresenter2 presenter;

    @Override
    protected void initMenu(ActionBarMenu menu) {
        super.initMenu(menu);
        menu.addItem(getString(R.string.app_save), new HeaderActionClickListener(this));
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        if (intent != null && intent.getExtras() != null) {
            // EditMemberFragment.newInstance uses the same key for its arguments.
            member = (MemberEntity) intent.getExtras().getSerializable("entermember");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            // Reuses a fragment the manager already holds, for example after the activity is
            // recreated, so a second copy is not added to the same container.
            EditMemberFragment fragment = (EditMemberFragment) getSupportFragmentManager().findFragmentById(R.id.member_fragment);
            if (fragment == null) {
                fragment = EditMemberFragment.newInstance(member);
                FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.member_fragment);
            }
            // The fragment is handed to EditMemberModule2, whose view provider feeds the presenter
            // factory in EditMemberComponentImpl, so the injected presenter is tied to this
            // fragment.
            EditMemberComponentImpl.builder()
                    .setAppComponent(((JXMApplication) getApplication()).getAppComponent())
                    .setFragmentModule(new EditMemberModule2(fragment))
                    .build()
                    .inject(this);
    }
}
