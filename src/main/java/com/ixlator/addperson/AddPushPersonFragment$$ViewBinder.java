/*
 * Generated binder for the push variant. It reuses AddPersonFragment's binder for the shared
 * views, then attaches click listeners to the select-all view and the confirm text. Each listener
 * holds this binder and the target fragment. findRequiredView fails with the given description
 * when the layout lacks the view.
 */
package com.ixlator.addperson;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlator.R;

/**
 * Binds as AddPersonFragment does, with the push variant's select-all and confirm listeners.
 */
public class AddPushPersonFragment$$ViewBinder<T extends AddPushPersonFragment> extends AddPersonFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The parent binding runs first, so the shared fields are set before these two listeners
        // are attached.
        super.bind(finder, target, source);
        ((View) finder.findRequiredView(source, R.id.v_select, "method 'clickSelectEvent'")).setOnClickListener(new PushPersonSelectClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.tv_sure, "method 'clickSureEvent'")).setOnClickListener(new PushPersonSureClickListener(this, target));
    }
}
