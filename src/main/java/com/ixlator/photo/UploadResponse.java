/*
 * Response type for the icon upload. Its PhotoEntity type parameter decides what
 * IconUploadSubscriber casts getData() to.
 */
package com.ixlator.photo;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.PhotoEntity;

class UploadResponse extends BaseResponse<PhotoEntity> {
    final PhotoSelectorActivity activity;

    UploadResponse(PhotoSelectorActivity activity) {
        this.activity = activity;
    }
}
