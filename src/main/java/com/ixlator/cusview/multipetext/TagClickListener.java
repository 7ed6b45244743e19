/*
 * Forwards a tag tap to the owner's itemClickListener, if one is set, passing the view and the
 * index that layoutItems stored as its tag.
 */
package com.ixlator.cusview.multipetext;

import android.view.View;

/**
 * Tag 监听的功能类
 */
class TagClickListener implements View.OnClickListener {
    final MultipleTextViewGroup owner;

    TagClickListener(MultipleTextViewGroup owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        if (owner.itemClickListener != null) {
            owner.itemClickListener.onItemClick(v, (int) v.getTag());
        }

    }
}
