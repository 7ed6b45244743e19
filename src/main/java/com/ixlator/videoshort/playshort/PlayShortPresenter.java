/*
 * View-side contract the reporter calls back into for errors and video display, besides BaseView
 * calls such as setPresenter and showLoading.
 */
package com.ixlator.videoshort.playshort;

import com.ixlator.base.BaseView;
import com.ixlator.entity.VideoSubEntity;

public interface PlayShortPresenter extends BaseView<PlayShortView>{
    void showError(int errorCode);

    void showVideo(VideoSubEntity entity);
}
