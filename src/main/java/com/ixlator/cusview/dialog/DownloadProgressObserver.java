/*
 * Receives download progress for UpdateDialogFragment and moves its progress bar. When the stream
 * completes, it opens the package installer on the downloaded APK. It reads the dialog's
 * package-private progressBar and skipped fields, so it must be called on the main thread, which
 * downloadApk arranges with observeOn.
 */
package com.ixlator.cusview.dialog;

import android.content.Intent;
import android.support.v4.content.FileProvider;

import cn.fangcunjian.rxokhttp.ProgressEvent;

import com.ixlator.R;
import com.ixlator.utils.ToastUtils;

import java.io.File;

import rx.Observer;

class DownloadProgressObserver implements Observer {
    final UpdateDialogFragment dialog;
    final String apkPath;

    DownloadProgressObserver(UpdateDialogFragment dialog, String apkPath) {
        this.dialog = dialog;
        this.apkPath = apkPath;
    }

    @Override
    public void onCompleted() {
        // After a skip, completion does nothing further.
        if (!dialog.skipped) {
            dialog.progressBar.setProgress(100);
            File apkFile = new File(apkPath);
            // If the file is missing, the dialog stays open showing 100%.
            if (apkFile.exists()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The read grant lets the installer open the FileProvider content URI. NEW_TASK
                // starts the installer activity in a task of its own.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setAction(Intent.ACTION_VIEW);
                intent.setDataAndType(FileProvider.getUriForFile(dialog.getContext(), "com.ixlator.fileprovider", apkFile), "application/vnd.android.package-archive");
                dialog.startActivity(intent);
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showToast(dialog.getActivity(), dialog.getString(R.string.text_download_error));
        dialog.dismiss();
    }

    @Override
    public void onNext(Object t) {
        // The raw Observer type makes this cast necessary; any item that is not a ProgressEvent
        // throws ClassCastException.
        updateProgress((ProgressEvent) t);
    }

    public void updateProgress(ProgressEvent pe) {
        if (pe != null) {
            int progress = pe.getProgress();
            dialog.progressBar.setProgress(progress);
        }
    }
}
