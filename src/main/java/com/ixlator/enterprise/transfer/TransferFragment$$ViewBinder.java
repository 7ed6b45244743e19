/*
 * Connects TransferFragment's fields and click handlers to the inflated layout. bind() looks up
 * each view by id with findRequiredView, which fails when the view is absent, then casts it into
 * the matching field and attaches debounced listeners for clickTimer and clickFinishEvent.
 * unbind() clears the six view fields so the fragment keeps no views afterwards.
 */
package com.ixlator.enterprise.transfer;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ixlator.cusview.CircleImageView;
import com.ixlator.cusview.DataErrorView;
import com.ixlator.cusview.TimerTextView;

public class TransferFragment$$ViewBinder<T extends TransferFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689975, "field 'mIconView'");
    target.mIconView = finder.castView(view, 2131689975, "field 'mIconView'");
    view = finder.findRequiredView(source, 2131689976, "field 'mNameView'");
    target.mNameView = finder.castView(view, 2131689976, "field 'mNameView'");
    view = finder.findRequiredView(source, 2131689977, "field 'mDepartView'");
    target.mDepartView = finder.castView(view, 2131689977, "field 'mDepartView'");
    // The timer view is both stored in mTimerText and given a click listener. Its description
    // names both so a lookup failure points at the field and the method.
    view = finder.findRequiredView(source, 2131689980, "field 'mTimerText' and method 'clickTimer'");
    target.mTimerText = finder.castView(view, 2131689980, "field 'mTimerText'");
    view.setOnClickListener(
      new TimerClickListener(this, target)
    );
    view = finder.findRequiredView(source, 2131689979, "field 'mCodeView'");
    target.mCodeView = finder.castView(view, 2131689979, "field 'mCodeView'");
    view = finder.findRequiredView(source, 2131689972, "field 'mErrorView'");
    target.mErrorView = finder.castView(view, 2131689972, "field 'mErrorView'");
    // The confirm view only receives a listener and no field keeps it, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, 2131689983, "method 'clickFinishEvent'");
    view.setOnClickListener(
      new FinishClickListener(this, target)
    );
  }

  /**
   * Only the fields are nulled; the listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.mIconView = null;
    target.mNameView = null;
    target.mDepartView = null;
    target.mTimerText = null;
    target.mCodeView = null;
    target.mErrorView = null;
  }
}
