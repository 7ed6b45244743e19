/*
 * Forwards each click that ButterKnife's debouncing base class lets through to the fragment's
 * clickChooseAmin method. It keeps the view binder and fragment it was built with.
 */
package com.ixlator.pushtask.task;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseAnimClickListener extends DebouncingOnClickListener {
    final PushTaskFragment$$ViewBinder binder;
    final PushTaskFragment fragment;

    ChooseAnimClickListener(PushTaskFragment$$ViewBinder binder, PushTaskFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is ignored, so the same fragment action runs whichever bound view
        // fired.
        this.fragment.clickChooseAmin();
    }
}
