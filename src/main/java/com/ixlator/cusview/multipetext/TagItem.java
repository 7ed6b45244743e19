/*
 * Plain holder pairing a tag name with an integer count, defaulting to null and zero.
 */
package com.ixlator.cusview.multipetext;

/**
 * Tag 控件保存的键值对，包含一组键值
 */

public class TagItem {

    private String tagName = null;
    private int tagCount = 0;

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public int getTagCount() {
        return tagCount;
    }

    public void setTagCount(int tagCount) {
        this.tagCount = tagCount;
    }
}
