package com.ixlator.base.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixlator.cusview.svnprogress.LoadingDialog;
import com.ixlator.login.LoginActivity;
import com.ixlator.utils.AppPreferences;

import butterknife.ButterKnife;

/**
 * Base of every screen's fragment: inflates getLayoutId() and binds its views; toLogin() opens the
 * login screen and onUiReady(boolean) reports whether the user came back logged in.
 */
public abstract class BaseFragment extends Fragment implements RequestCallback {

    /**
     * Subclasses' own request codes must differ from this one. AddPushPersonFragment uses 100.
     */
    private static final int REQUEST_LOGIN = 1000;

    protected LoadingDialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Bound views are usable from onActivityCreated on, not before onCreateView.
        ButterKnife.bind(this, view);
        // A new dialog is made for each created view, tied to the hosting activity.
        loadingDialog = new LoadingDialog(getActivity());
        return view;
    }

    protected abstract int getLayoutId();

    /**
     * Called when the login screen opened by toLogin() closes: true when the user logged in.
     */
    protected void onUiReady(boolean isUiReady) {
    }

    public void toLogin() {
        // Started from the fragment so the result comes back to this fragment's onActivityResult.
        startActivityForResult(new Intent(getActivity(), LoginActivity.class), REQUEST_LOGIN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOGIN) {
            // Any result other than RESULT_OK, including pressing back, reports false.
            onUiReady(resultCode == Activity.RESULT_OK);
        }
    }

    public AppPreferences getPreferences() {
        return AppPreferences.getDefault();
    }
}
