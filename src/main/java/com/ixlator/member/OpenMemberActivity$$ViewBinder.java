/*
 * Connects an OpenMemberActivity to its layout. bind looks up six views by id and casts each into
 * a field, then stores two more clickable views as plain View fields. It gives four views each
 * their own listener class, built with this binder and the activity. unbind nulls all eight fields
 * but leaves the listeners on their views. A missing id makes findRequiredView fail in bind, with
 * the quoted description in the message.
 */
package com.ixlator.member;

import android.view.View;

import com.ixlator.R;

import butterknife.ButterKnife;

/**
 * Binds the two choice lists, the price views and the agent code input, and the four clicks
 * (official price, agent price, agent look-up, pay).
 */
public class OpenMemberActivity$$ViewBinder<T extends OpenMemberActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_open_member_suit_recy, "field 'mSuitRecy'");
    target.mSuitRecy = finder.castView(view, R.id.act_open_member_suit_recy, "field 'mSuitRecy'");
    view = finder.findRequiredView(source, R.id.act_open_member_time_recy, "field 'mTimeRecy'");
    target.mTimeRecy = finder.castView(view, R.id.act_open_member_time_recy, "field 'mTimeRecy'");
    view = finder.findRequiredView(source, R.id.act_open_member_official_money, "field 'mOfficialMoney'");
    target.mOfficialMoney = finder.castView(view, R.id.act_open_member_official_money, "field 'mOfficialMoney'");
    view = finder.findRequiredView(source, R.id.act_open_member_proxy_money, "field 'mProxyMoney'");
    target.mProxyMoney = finder.castView(view, R.id.act_open_member_proxy_money, "field 'mProxyMoney'");
    view = finder.findRequiredView(source, R.id.act_open_member_proxy_money_rl_input, "field 'mAgentInput'");
    target.mAgentInput = finder.castView(view, R.id.act_open_member_proxy_money_rl_input, "field 'mAgentInput'");
    view = finder.findRequiredView(source, R.id.act_open_member_money, "field 'mMoney'");
    target.mMoney = finder.castView(view, R.id.act_open_member_money, "field 'mMoney'");
    // This view is both kept in a field and given a listener, as is the one below. All four
    // descriptions name the same onClick method, though each view gets a different listener class.
    view = finder.findRequiredView(source, R.id.act_open_member_official_money_ml, "field 'mOfficialView' and method 'onClick'");
    target.mOfficialView = view;
    view.setOnClickListener(new ActivityDebouncedClickListener(this, target));
    view = finder.findRequiredView(source, R.id.act_open_member_proxy_money_rl, "field 'mProxyView' and method 'onClick'");
    target.mProxyView = view;
    view.setOnClickListener(new BinderDebouncedClickListener(this, target));
    // This view and the pay button are not kept in fields, so unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.act_open_member_proxy_money_rl_no, "method 'onClick'");
    view.setOnClickListener(new OpenMemberDebouncedClickListener(this, target));
    view = finder.findRequiredView(source, R.id.pay_btn, "method 'onClick'");
    view.setOnClickListener(new ViewBinderDebouncedClickListener(this, target));
  }

  @Override public void unbind(T target) {
    // The fields are cleared in a different order from bind; none of them depends on another.
    target.mSuitRecy = null;
    target.mTimeRecy = null;
    target.mOfficialView = null;
    target.mOfficialMoney = null;
    target.mProxyView = null;
    target.mProxyMoney = null;
    target.mAgentInput = null;
    target.mMoney = null;
  }
}
