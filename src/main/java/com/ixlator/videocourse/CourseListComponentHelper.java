/*
 * Declares a package-private class with no fields or methods.
 */
package com.ixlator.videocourse;

class CourseListComponentHelper {
}
