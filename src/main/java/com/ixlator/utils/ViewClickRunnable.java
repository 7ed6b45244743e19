/*
 * Carries a callback and its view so a click can be delivered later as a Runnable, skipping a null
 * callback.
 */
package com.ixlator.utils;

import android.view.View;

final class ViewClickRunnable implements Runnable {
    final ViewCallback  callback;
    final View view;
    ViewClickRunnable(ViewCallback callback, View view){
        this.callback = callback;
        this.view = view;
    }

    @Override
    public void run() {
        if(  callback!=null){
            callback.onViewClick(view);
        }
    }
}
