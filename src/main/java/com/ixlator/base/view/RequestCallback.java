package com.ixlator.base.view;

/**
 * The screen a request belongs to (passed to RequestParams).
 */
public interface RequestCallback {
}
