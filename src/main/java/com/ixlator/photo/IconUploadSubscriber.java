/*
 * Receives the icon upload result for PhotoSelectorActivity. Both the error path and the response
 * path close the activity's progress dialog. A response whose PhotoEntity flag is 0 deletes the
 * local cropped file, stores the returned icon path on the member and finishes the activity with
 * RESULT_OK.
 */
package com.ixlator.photo;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.PhotoEntity;
import com.ixlator.utils.ChannelUtils;
import com.ixlator.utils.StringUtils2;
import com.ixlator.utils.ToastUtils;
import com.ixlator.utils.UserInfoHolder;

import rx.Subscriber;

class IconUploadSubscriber extends Subscriber {
    final PhotoSelectorActivity activity;
    final String iconPath;

    IconUploadSubscriber(PhotoSelectorActivity activity, String iconPath) {
        this.activity = activity;
        this.iconPath = iconPath;
    }

    /**
     * Left empty because onNext and onError already close the dialog.
     */
    public void onCompleted() {
    }

    public void onError(Throwable e) {
        ToastUtils.showToast(this.activity, "图片上传异常");
        if (null != this.activity.progressDialog && this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }

    public void onNext(Object t) {
        this.handleUploadResponse((BaseResponse) t);
    }

    public void handleUploadResponse(BaseResponse response) {
        if (null != this.activity.progressDialog && this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
        // Assumes the response data is a PhotoEntity. A null entity ends handling with the dialog
        // closed and the activity still open.
        PhotoEntity entity = (PhotoEntity) response.getData();
        if (entity != null) {
            int flag = entity.getFlag();
            // Any nonzero flag counts as failure: the cropped file is kept and the screen stays.
            if (flag == 0) {
                ChannelUtils.deleteFile(this.iconPath);
                // An empty icon leaves the member's stored path unchanged, but the activity still
                // finishes.
                if (!StringUtils2.isEmpty((CharSequence) entity.getIcon())) {
                    UserInfoHolder.getMember().setFilePath(entity.getIcon());
                }
                this.activity.setResult(-1);
                this.activity.finish();
            }
        }
    }
}
