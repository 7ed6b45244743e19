/*
 * Declares no members, so it holds no state and adds no behaviour.
 */
package com.ixlator.notice.pushnotice;

class PushNoticeHolder {
}
