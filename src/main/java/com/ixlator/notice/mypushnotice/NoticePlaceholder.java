/*
 * Declares an empty package-private class with no members.
 */
package com.ixlator.notice.mypushnotice;

class NoticePlaceholder {
}
