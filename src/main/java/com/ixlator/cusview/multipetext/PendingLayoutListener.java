package com.ixlator.cusview.multipetext;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.List;

/**
 * 监听绘制布局的过程，监听完毕后，设置观察者和布局
 */

class PendingLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    // 当前布局
    final MultipleTextViewGroup owner;
    // 数据项目
    final List items;

    PendingLayoutListener(MultipleTextViewGroup owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void onGlobalLayout() {
        owner.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        ViewGroup parent = (ViewGroup) owner.getParent();

        // Now we know how wide we can be, subtract layout margins,
        // children will be layout into the rest space.
        owner.availableWidth = parent.getWidth();
        owner.updateAvailableWidth();
        owner.layoutItems(items);
    }
}
