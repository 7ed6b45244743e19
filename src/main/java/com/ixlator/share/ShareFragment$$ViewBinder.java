/*
 * Connects click handling on the fragment's layout. bind looks up five required views by numeric
 * id and gives each a listener that calls the matching share method on the target. unbind clears
 * nothing, so the listeners keep their references to the fragment.
 */
package com.ixlator.share;

import android.view.View;

import butterknife.ButterKnife;

public class ShareFragment$$ViewBinder<T extends ShareFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from source, and the string names the method in
    // that failure message.
    view = finder.findRequiredView(source, 2131690057, "method 'shareWeixin'");
    view.setOnClickListener(new ShareWeixinClickListener(target));
    view = finder.findRequiredView(source, 2131690058, "method 'shareFriends'");
    view.setOnClickListener(new ShareFriendsClickListener(target));
    view = finder.findRequiredView(source, 2131690059, "method 'shareQQ'");
    view.setOnClickListener(new ShareQQClickListener(target));
    view = finder.findRequiredView(source, 2131690060, "method 'shareQzone'");
    view.setOnClickListener(new ShareQzoneClickListener(target));
    view = finder.findRequiredView(source, 2131690061, "method 'shareSweepCode'");
    view.setOnClickListener(new ShareSweepCodeClickListener(target));
  }

  @Override public void unbind(T target) {
  }
}
