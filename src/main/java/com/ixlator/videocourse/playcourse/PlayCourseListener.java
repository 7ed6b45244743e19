/*
 * Declares a public interface with no methods.
 */
package com.ixlator.videocourse.playcourse;

public interface PlayCourseListener {
}
