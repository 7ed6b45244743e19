/*
 * Shows an app update prompt built from a SettingEntity, then downloads and installs the new APK
 * on request. applyEntity must be called before the view is built, because updateViews reads those
 * fields in onActivityCreated to pick the title and the visible buttons. Pressing update swaps the
 * prompt for a progress bar and starts downloadApk. DownloadProgressObserver then reads
 * progressBar and skipped from this fragment to show progress and, on completion, launch the
 * installer. The exit button ends the process when the update is marked as forced.
 */
package com.ixlator.cusview.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.fangcunjian.rxokhttp.HttpRequest;

import com.ixlator.JXMApplication;
import com.ixlator.R;
import com.ixlator.common.AnimationLoader;
import com.ixlator.entity.SettingEntity;
import com.ixlator.utils.ChannelUtils;

import java.io.File;

import com.ixlator.utils.StringUtils2;

import rx.android.schedulers.AndroidSchedulers;

public class UpdateDialogFragment extends DialogFragment implements View.OnClickListener {

    private LinearLayout mainLayout, forceUpdateLayout, progressLayout;
    private TextView titleView, exitButton, updateButton, laterButton;
    private View rootView;
    private TextView skipButton;
    private Animation animation;
    /**
     * Package-private so that DownloadProgressObserver can set the download progress on it.
     */
    ProgressBar progressBar;
    /**
     * versionCode is the server's version and must parse as an int. forcedUpdate is compared with
     * "Y".
     */
    private String versionCode, apkUrl, forcedUpdate, description;
    /**
     * Set by the skip button and cleared by the update button. While it is true,
     * DownloadProgressObserver does not launch the install.
     */
    boolean skipped = false;

    public void applyEntity(SettingEntity settingEntity) {
        // Empty values become null, and a null entity resets all four stored fields to null.
        String dsc = null, url = null, fd = null, version = null, versionName = null;
        if (settingEntity != null) {
            if (!StringUtils2.isEmpty(settingEntity.getDescribe()))
                dsc = settingEntity.getDescribe();
            if (!StringUtils2.isEmpty(settingEntity.getAppurl()))
                url = settingEntity.getAppurl();
            if (!StringUtils2.isEmpty(settingEntity.getForced_update()))
                fd = settingEntity.getForced_update();
            if (!StringUtils2.isEmpty(settingEntity.getVersion()))
                version = settingEntity.getVersion();
            if (!StringUtils2.isEmpty(settingEntity.getVersionName()))
                versionName = settingEntity.getVersionName();
        }
        description = dsc;
        apkUrl = url;
        forcedUpdate = fd;
        versionCode = version;
    }

    @Override
    public void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Wallpaper_NoTitleBar);
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_frags_update, container);
        mainLayout = (LinearLayout) rootView.findViewById(R.id.main_layout_root);
        titleView = (TextView) rootView.findViewById(R.id.update_title);
        forceUpdateLayout = (LinearLayout) rootView.findViewById(R.id.layout_force_update);
        exitButton = (TextView) rootView.findViewById(R.id.btnExit);
        updateButton = (TextView) rootView.findViewById(R.id.btnUpdate);
        laterButton = (TextView) rootView.findViewById(R.id.btnLater);
        progressLayout = (LinearLayout) rootView.findViewById(R.id.layoutProgress);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressMain);
        skipButton = (TextView) rootView.findViewById(R.id.btnSkip);
        mainLayout.setVisibility(View.VISIBLE);
        // The progress layout stays hidden until the update button is pressed.
        progressLayout.setVisibility(View.GONE);
        this.animation = AnimationLoader
                .load(getActivity(), R.anim.slide_in_up);
        mainLayout.startAnimation(animation);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        exitButton.setOnClickListener(this);
        updateButton.setOnClickListener(this);
        laterButton.setOnClickListener(this);
        skipButton.setOnClickListener(this);
        rootView.setOnClickListener(this);
        // Runs after the listeners are attached and depends on the fields that applyEntity filled
        // in.
        updateViews();
    }

    private void updateViews() {
        String temp = null;
        if (!StringUtils2.isEmpty(versionCode)) {
            int currCode = JXMApplication.getVersionCode();
            // A non-numeric version string throws NumberFormatException here.
            int serCode = Integer.parseInt(versionCode);
            //当前版本升级
            if (serCode > currCode) {
                // Without a description, the title is the format string filled in with the version
                // code.
                if (StringUtils2.isEmpty(description)) {
                    temp = String.format(getString(R.string.text_update_for_code), versionCode);
                } else {
                    temp = description;
                }
                forceUpdateLayout.setVisibility(View.VISIBLE);
                laterButton.setVisibility(View.GONE);
            } else {
                if (StringUtils2.isEmpty(description)) {
                    temp = String.format(getString(R.string.text_update_for), versionCode);
                } else {
                    temp = description;
                }
                forceUpdateLayout.setVisibility(View.GONE);
                laterButton.setVisibility(View.VISIBLE);
            }
        } else {
            // With no version code, the dialog shows the generic update text and the later button.
            temp = String.format(getActivity().getString(R.string.text_update_for), versionCode);
            forceUpdateLayout.setVisibility(View.GONE);
            laterButton.setVisibility(View.VISIBLE);
        }
        titleView.setText(temp);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSkip:
                skipped = true;
                dismiss();
                break;
            case R.id.btnExit:
                dismiss();
                // Only "Y" counts as forced, and in that case the activity finishes and the
                // process exits. Any other value just closes the dialog.
                if (!StringUtils2.isEmpty(forcedUpdate) && "Y".equals(forcedUpdate)) {
                    getActivity().finish();
                    System.exit(0);
                }
                break;
            case R.id.btnUpdate:
                // Cleared so that a download started after an earlier skip still installs when it
                // completes.
                skipped = false;
                mainLayout.setVisibility(View.GONE);
                progressLayout.setVisibility(View.VISIBLE);
                // The APK path comes from ChannelUtils, based on the installed version code as a
                // string.
                String currentCode = String.valueOf(JXMApplication.getVersionCode());
                String apkPath = ChannelUtils.buildApkPath(currentCode);
                downloadApk(apkUrl, apkPath);
                break;
            case R.id.btnLater:
                dismiss();
                break;
            // Taps on the root view also dismiss the dialog.
            default:
                dismiss();
        }
    }

    public void downloadApk(String url, String path) {
        File file = new File(path);
        try {
            // Removes any earlier file at the path first. Failures are printed, and the download
            // goes ahead anyway.
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // distinct drops events equal to earlier ones, and onBackpressureBuffer holds events the
        // observer has not yet taken. observeOn delivers them on the main thread so the observer
        // can update views.
        HttpRequest.download(url, file)
                .distinct()
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DownloadProgressObserver(this, path));
    }
}
