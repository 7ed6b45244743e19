package com.ixlator.notice.contentnotice;

/**
 * Declares no members.
 */
class ComponentHolder {
}
