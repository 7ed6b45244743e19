package com.ixlator.notice.contentnotice;

/**
 * Declares no members.
 */
public interface NoticeMarker {
}
