/*
 * Hosts the department-selection fragment. It reads the framework flag and hotel id from the
 * launching intent and adds the fragment to the container if none is there. It then builds the
 * component with that fragment as the view and injects the presenter. The toolbar back arrow and
 * the system back key share one rule: they finish directly only when the flag equals "frimmanage",
 * and otherwise ask for confirmation first.
 */
package com.ixlator.frimframe.frimdepartment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hwangjr.rxbus.BusProvider;
import com.ixlator.JXMApplication;
import com.ixlator.R;
import com.ixlator.base.view.ActionBarMenu;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.cusview.dialog.CloseListener;
import com.ixlator.cusview.dialog.TipDialogFragment;
import com.ixlator.utils.FragmentUtils;
import com.ixlator.utils.ObjectUtils;
import com.ixlator.utils.StringUtils2;
import com.ixlator.utils.UserInfoHolder;

import javax.inject.Inject;

public class FrimDepartActivity extends BaseActivity {


    @Inject FrimDepartPresenterImpl presenter;
    /**
     * Null until handleIntent reads the "frimframe" extra. Null or any value other than
     * "frimmanage" makes back navigation show the exit dialog.
     */
    String frimFrame = null;
    /**
     * Taken from the intent extra first. If the extra is missing or empty and a member is held, it
     * falls back to the logged-in member's hotel id.
     */
    private String hotelId = null;

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_frimdepart;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.app_stabstract);
    }

    @Override
    protected void initMenu(ActionBarMenu menu) {
        super.initMenu(menu);
        menu.getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same test as onBackPressed, so both ways out of the screen behave alike.
                if (StringUtils2.isEmpty((CharSequence) frimFrame) || !frimFrame.equals("frimmanage")) {
                    showExitDialog();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    protected void handleIntent(Intent data) {
        super.handleIntent(data);
        //获得用户信息
        if (data != null && data.getExtras() != null) {
            // Extras are read only when the intent carries a bundle. Otherwise both fields keep
            // their previous values.
            frimFrame = data.getStringExtra("frimframe");
            hotelId = data.getStringExtra("hotel_id");
        }
        if (StringUtils2.isEmpty((CharSequence) hotelId)
                && !ObjectUtils.isNull(UserInfoHolder.getMember())
                ) {
            hotelId = UserInfoHolder.getMember().getHotelId();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            FrimDepartFragment frimDepartFragment = (FrimDepartFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.fl_container);

            // Reuses a fragment already in the container, for example one restored by the fragment
            // manager, so a second copy is not added on top.
            if (frimDepartFragment == null) {
                frimDepartFragment = FrimDepartFragment.newInstance(frimFrame, hotelId);
                FragmentUtils.addFragment(getSupportFragmentManager(), frimDepartFragment, R.id.fl_container);
            }
            // The presenter receives this fragment through the module. Injection must therefore
            // come after the fragment is found or created above.
            DaggerFrimDepartComponent.builder().appComponent(((JXMApplication) getApplication()).getAppComponent()).
                    frimDepartModule(new FrimDepartModule(frimDepartFragment))
                    .build()
                    .inject(this);

    }

    @Override
    public void onBackPressed() {
        if (StringUtils2.isEmpty((CharSequence) frimFrame) || !frimFrame.equals("frimmanage")) {
            showExitDialog();
        } else {
            finish();
        }
    }

    final void showExitDialog() {
        final TipDialogFragment dialog = new TipDialogFragment();
        dialog.setTitleText("企业注册者必须选择企业架构,是否继续选择");
        dialog.setCancelText("继续");
        dialog.setConfirmText("放弃");
        dialog.show(getSupportFragmentManager(), "frim");
        // Only the confirm button gets a listener here. It finishes the activity and then posts
        // "pushoutapp" under the "rxbusevent" tag.
        dialog.setConfirmListener(new CloseListener() {
            @Override
            public void onClose() {
                FrimDepartActivity.this.finish();
                BusProvider.getInstance().post("rxbusevent", "pushoutapp");
            }
        });
    }
}
