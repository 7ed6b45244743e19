/*
 * Shows an update prompt built from the launching intent's extras and, on confirm, downloads the
 * new package with a progress bar, then hands it to the system installer. The activity is its own
 * observer of the download. onNext moves the bar, onCompleted opens the file through a
 * FileProvider URI and finishes, and onError shows a toast and finishes. confirmUpdate must run
 * before any of these callbacks, since it creates both progressDialog and apkFile, which they use.
 */
package com.ixlator.main.homepage;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.widget.TextView;

import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.ProgressEvent;

import com.ixlator.R;
import com.ixlator.utils.ChannelUtils;
import com.ixlator.utils.ToastUtils;

import java.io.File;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The update prompt over the current screen. Extras: "title", "contents", "url" (the APK) and
 * "appCode" (the new version code). Confirm downloads the APK with a progress bar, then opens it.
 */
public class CustomVersionDialogActivity extends AppCompatActivity implements Observer<ProgressEvent> {
    Dialog versionDialog;
    private ProgressDialog progressDialog;
    private File apkFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it is in place when the window is
        // created.
        setTheme(R.style.VersionDialogActivityTheme);
        super.onCreate(savedInstanceState);
        versionDialog = new Dialog(this);
        versionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        versionDialog.setContentView(R.layout.dialog_version);
        ((TextView) versionDialog.findViewById(R.id.version_title)).setText(getIntent().getStringExtra("title"));
        ((TextView) versionDialog.findViewById(R.id.version_contents)).setText(getIntent().getStringExtra("contents"));
        versionDialog.findViewById(R.id.version_confirm).setOnClickListener(new UpdateConfirmListener(this));
        versionDialog.findViewById(R.id.version_dismiss).setOnClickListener(new UpdateDismissListener(this));
        versionDialog.setOnCancelListener(new UpdateCancelListener(this));
        versionDialog.show();
    }

    /**
     * Reached from the confirm listener. The progress dialog cannot be cancelled, so it stays up
     * until the download completes or fails.
     */
    void confirmUpdate() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The file path is built from the version-code extra, which falls back to 0 when it is
        // absent.
        apkFile = new File(ChannelUtils.buildApkPath(String.valueOf(getIntent().getIntExtra("appCode", 0))));
        // distinct drops any event equal to one already seen, and onBackpressureBuffer holds
        // events while the main thread catches up.
        HttpRequest.download(getIntent().getStringExtra("url"), apkFile)
                .distinct()
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }

    @Override
    public void onNext(ProgressEvent event) {
        progressDialog.setProgress(event.getProgress());
    }

    @Override
    public void onCompleted() {
        progressDialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The flag added above lets the installer read the content URI; the authority string must
        // match a FileProvider declared for the app, or getUriForFile throws.
        intent.setDataAndType(FileProvider.getUriForFile(this, "com.ixlator.fileprovider", apkFile), "application/vnd.android.package-archive");
        startActivity(intent);
        finish();
    }

    @Override
    public void onError(Throwable e) {
        progressDialog.dismiss();
        ToastUtils.showToast(this, getString(R.string.text_download_error));
        finish();
    }
}
