/*
 * Hosts the feedback screen. It adds a send menu item, makes sure a feedback fragment sits in the
 * content container, and builds the Dagger component that injects a presenter bound to that
 * fragment. Tapping send calls the presenter, which asks the fragment to read and submit its text.
 */
package com.ixlator.feedback;

import android.os.Bundle;

import javax.inject.Inject;

import com.ixlator.JXMApplication;
import com.ixlator.R;
import com.ixlator.base.view.ActionBarMenu;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.utils.FragmentUtils;

/**
 * Description : 反馈意见
 */
public class FeedBackActivity extends BaseActivity {

    @Inject
    FeedBackPresenterImpl presenter;

    @Override
    protected void initMenu(ActionBarMenu menu) {
        super.initMenu(menu);
        menu.addItem("发送",new SubmitClickListener(this));

    }

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void onCreate(Bundle oldBundle) {
        super.onCreate(oldBundle);
        // The fragment found or added here becomes the view that the presenter binds to.
        {
            // Reusing a fragment that is already in the container, as after the activity is
            // recreated, avoids stacking a second one on top of it.
            FeedBackFragment feedBackFragment= (FeedBackFragment) getSupportFragmentManager().findFragmentById(R.id.id_fl_content);
            if (feedBackFragment==null){
                feedBackFragment=feedBackFragment.newInstance();
                FragmentUtils.addFragment(getSupportFragmentManager(),feedBackFragment,R.id.id_fl_content);
            }
            // Injection runs only after the fragment exists, because the module hands that
            // fragment to the presenter as its view.
            DaggerFeedBackComponent
                    .builder()
                    .baseComponent(((JXMApplication) getApplication()).getAppComponent())
                    .feedBackModule(new FeedBackModule(feedBackFragment))
                    .build()
                    .inject(this);
        }

    }

    @Override
    protected String getTitleText() {
        return "反馈意见";
    }
}
