/*
 * Callback pair invoked when a user accepts or rejects something.
 */
package com.ixlator.utils;

public interface ActionCallback {

    public void onAccept();

    public void onReject();
}
