/*
 * Shows the app's version name on the about-us screen and acts as the view its presenter reports
 * to. The presenter arrives through setPresenter when it is injected. The TextView is bound in
 * onCreateView and released in onDestroyView.
 */
package com.ixlator.setting.aboutus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixlator.R;
import com.ixlator.base.view.BaseFragment;
import com.ixlator.utils.VersionUtils;

public class AboutusFragment extends BaseFragment implements AboutusView{
    private AboutusPresenter presenter;

    @Bind(R.id.about_version_name)
    TextView mAboutVersionName;

    public static AboutusFragment newInstance() {
        Bundle args = new Bundle();
        AboutusFragment fragment = new AboutusFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_aboutus;
    }


    @Override
    public void setPresenter(AboutusPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onLoaded() {


    }

    @Override
    public void onError(int flag) {
        System.out.print("1111");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class produces the view, which must exist before ButterKnife can look up the
        // TextView in it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        // This runs on each view creation, so the label is filled again whenever the view is
        // rebuilt.
        mAboutVersionName.setText(VersionUtils.getVersionName(getContext()));
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding before the base teardown nulls mAboutVersionName, so no stale view is held.
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

}
