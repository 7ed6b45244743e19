/*
 * Holds one label's key, display text and occurrence count. MultipleTextViewGroup disables items
 * whose count is zero or less.
 */
package com.ixlator.cusview.multipetext;

/**
 * 标签控件键值对，仅供标签控件使用，包含一组键值对
 **/

public class LabelItem {
    // 标签内容与显示名称
    private String label = null;
    private String text = null;
    // 标签出现的次数
    private int count = 0;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }




}
