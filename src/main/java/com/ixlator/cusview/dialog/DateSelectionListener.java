/*
 * Receives the two strings picked from a pair of wheels.
 */
package com.ixlator.cusview.dialog;

/**
 * 选择日期的时候，需要利用到左右的滚轮控件
 */
public interface DateSelectionListener {
  void onSelected(String value1, String value2);
}
