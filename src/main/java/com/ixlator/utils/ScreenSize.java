/*
 * Mutable pixel width and height filled in by the LayoutUtils size queries.
 */
package com.ixlator.utils;

/**
 * 屏幕分辨率
 */
public class ScreenSize {
    public int width;
    public int height;

}
