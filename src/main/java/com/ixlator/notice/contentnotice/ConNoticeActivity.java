package com.ixlator.notice.contentnotice;

import android.content.Intent;
import android.os.Bundle;

import com.ixlator.JXMApplication;
import com.ixlator.R;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.utils.FragmentUtils;

/**
 * 通知详情页
 */

public class ConNoticeActivity extends BaseActivity {

    private String noticeId;
    private String noticeType;

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_notice_content;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.mins);
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        // Both extras stay null when the intent carries no extras; the fragment then receives null
        // id and type.
        if (intent != null && intent.getExtras() != null) {
            noticeId = intent.getStringExtra("noticeId");
            noticeType = intent.getStringExtra("noticeType");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself; the component is built
        // again so that it gets a presenter.
        {
            ConNoticeFragment contentFragment = (ConNoticeFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.contentFrame);
            if (contentFragment == null) {
                contentFragment = ConNoticeFragment.newInstance(noticeId, noticeType);
                FragmentUtils.addFragment(getSupportFragmentManager(), contentFragment, R.id.contentFrame);
            }
            // Building the component creates the presenter, and the presenter hands itself to the
            // fragment through setPresenter.
            DaggerConNoticeComponent.builder()
                    .appComponent(((JXMApplication) getApplication()).getAppComponent())
                    .module(new ConNoticeModule(contentFragment)).build().inject(this);
        }
    }

    /**
     * Filled in by ConNoticeActivityMembersInjector during inject.
     */
    @javax.inject.Inject
    ConNoticePresenterImpl presenter;
}
