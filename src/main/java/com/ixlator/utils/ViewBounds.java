/*
 * Mutable left, right, top and baseline values copied from a view by LayoutUtils.
 */
package com.ixlator.utils;

/**
 * view的位置
 */
public class ViewBounds {
    public int left;
    public int right;
    public int top;
    public int baseline;
}
