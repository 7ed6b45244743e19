/*
 * Connects the fragment's view fields and click handlers to a view source. Each id is found as a
 * required view and cast into its field. Clickable views also get a debounced listener that calls
 * the matching fragment method. bind must run before any field is used, and unbind later nulls the
 * same fields but leaves the listeners on the views.
 */
package com.ixlator.main.myinfo;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MyInfoPageFragment$$ViewBinder<T extends MyInfoPageFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each description string names the field or method
    // being bound, so a missing required view is reported by name.
    View view;
    view = finder.findRequiredView(source, 2131689638, "field 'mTitleView'");
    target.mTitleView = finder.castView(view, 2131689638, "field 'mTitleView'");
    view = finder.findRequiredView(source, 2131689639, "field 'mMenuTitile'");
    target.mMenuTitile = finder.castView(view, 2131689639, "field 'mMenuTitile'");
    // When a view is both a field and a click target, it is cast into the field first and then the
    // same found view gets the listener, so the field and the handler share one view.
    view = finder.findRequiredView(source, 2131689949, "field 'mFirm_Layout' and method 'clickFirmManager'");
    target.mFirm_Layout = finder.castView(view, 2131689949, "field 'mFirm_Layout'");
    view.setOnClickListener(
      new FirmManagerClickListener(this,target));
    view = finder.findRequiredView(source, 2131689950, "field 'mNotice_Layout' and method 'clickPushNotice'");
    target.mNotice_Layout = finder.castView(view, 2131689950, "field 'mNotice_Layout'");
    view.setOnClickListener(
      new PushNoticeClickListener(this,target));
    view = finder.findRequiredView(source, 2131689943, "field 'mUserIcon' and method 'clickUser'");
    target.mUserIcon = finder.castView(view, 2131689943, "field 'mUserIcon'");
    view.setOnClickListener(
      new UserIconClickListener(this,target));
    view = finder.findRequiredView(source, 2131689944, "field 'mUserText'");
    target.mUserText = finder.castView(view, 2131689944, "field 'mUserText'");
    view = finder.findRequiredView(source, 2131689945, "field 'mHotelText'");
    target.mHotelText = finder.castView(view, 2131689945, "field 'mHotelText'");
    view = finder.findRequiredView(source, 2131689942, "field 'mMain_DataLayout'");
    target.mMain_DataLayout = finder.castView(view, 2131689942, "field 'mMain_DataLayout'");
    view = finder.findRequiredView(source, 2131689957, "field 'mErrorView'");
    target.mErrorView = finder.castView(view, 2131689957, "field 'mErrorView'");
    view = finder.findRequiredView(source, 2131689868, "field 'myinfo_point'");
    target.myinfo_point = finder.castView(view, 2131689868, "field 'myinfo_point'");
    view = finder.findRequiredView(source, 2131689946, "field 'myinfo_vip_layout' and method 'clickVip'");
    target.myinfo_vip_layout = finder.castView(view, 2131689946, "field 'myinfo_vip_layout'");
    view.setOnClickListener(
      new VipClickListener(this,target));
    view = finder.findRequiredView(source, 2131689948, "field 'mVipTime'");
    target.mVipTime = finder.castView(view, 2131689948, "field 'mVipTime'");
    view = finder.findRequiredView(source, 2131689947, "field 'mVipIcon'");
    target.mVipIcon = finder.castView(view, 2131689947, "field 'mVipIcon'");
    // From here on, views are looked up only to receive listeners. The fragment keeps no field for
    // them, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, 2131689951, "method 'clickPushTask'");
    view.setOnClickListener(
      new PushTaskClickListener(this,target));
    view = finder.findRequiredView(source, 2131689952, "method 'clickPushTest'");
    view.setOnClickListener(
      new PushTestClickListener(this,target));
    view = finder.findRequiredView(source, 2131689954, "method 'clickFeedBack'");
    view.setOnClickListener(
      new FeedBackClickListener(this,target));
    view = finder.findRequiredView(source, 2131689953, "method 'clickShareOther'");
    view.setOnClickListener(
      new ShareOtherClickListener(this,target));
    view = finder.findRequiredView(source, 2131689955, "method 'clickSetting'");
    view.setOnClickListener(
      new SettingClickListener(this,target));
  }

  @Override
  public void unbind(T target) {
    target.mTitleView = null;
    target.mMenuTitile = null;
    target.mFirm_Layout = null;
    target.mNotice_Layout = null;
    target.mUserIcon = null;
    target.mUserText = null;
    target.mHotelText = null;
    target.mMain_DataLayout = null;
    target.mErrorView = null;
    target.myinfo_point = null;
    target.myinfo_vip_layout = null;
    target.mVipTime = null;
    target.mVipIcon = null;
  }
}
