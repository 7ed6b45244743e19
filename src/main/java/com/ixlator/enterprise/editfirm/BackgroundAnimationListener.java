/*
 * Forwards each animation progress value to the hosting activity's window as its alpha, so the
 * fragment can fade its dimmed background back in.
 */
package com.ixlator.enterprise.editfirm;

import com.ixlator.photo.utils.WindowAlphaUtils;
import com.ixlator.utils.AnimationValueCallback;

class BackgroundAnimationListener implements AnimationValueCallback {
    final EditFirmFragment fragment;

    BackgroundAnimationListener(EditFirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUpdate(float progress) {
        WindowAlphaUtils.setWindowAlpha(fragment.getActivity(), progress);
    }
}
