/*
 * Declares a package-private class with no fields or methods.
 */
package com.ixlator.videocourse.playcourse;

class PlayCourseComponentHelper {
}
