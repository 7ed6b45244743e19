/*
 * Declares no methods, so implementing it adds no behaviour or obligations.
 */
package com.ixlator.notice.pushnotice;

public interface PushNoticeMarker {
}
