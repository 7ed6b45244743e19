/*
 * Declares an empty interface with no methods.
 */
package com.ixlator.notice.mypushnotice;

public interface NoticeCallback {
}
