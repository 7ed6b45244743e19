/*
 * Empty package-private class with no members.
 */
package com.ixlator.videoshort;

class VideoListHelper {
}
