/*
 * Rx action that switches the sex selector to the boy option. It recolours both labels, slides the
 * underline across its layout with a bouncing motion, and turns the arrow half a turn. Both
 * animations last 500 ms and keep their end state.
 */
package com.ixlator.phonesearch.editmember;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

import com.ixlator.R;

import rx.functions.Action1;

class BoySelectAction implements Action1 {
    final EditMemberFragment fragment;

    BoySelectAction(EditMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Object o) {
        // The emitted value must be an Integer, or the cast throws ClassCastException; selectBoy
        // does not read its value.
        selectBoy((Integer) o);
    }

    public void selectBoy(Integer integer) {
        fragment.mGrilView.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.blue));
        fragment.mBoyView.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.white));
        TranslateAnimation translateAnimation;
        // The line moves by layout width minus line width, so a 300 px layout with a 100 px line
        // travels 200 px right; before layout both widths are 0 and nothing moves.
        translateAnimation = new TranslateAnimation(0, fragment.mSex_Layout.getWidth() - fragment.mSex_Line.getWidth(), 0, 0);
        translateAnimation.setInterpolator(new BounceInterpolator());
        translateAnimation.setDuration(500);
        translateAnimation.setFillAfter(true);
        fragment.mSex_Line.setVisibility(View.VISIBLE);
        fragment.mSex_Line.startAnimation(translateAnimation);
        RotateAnimation ra = new RotateAnimation(0, 180,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        ra.setDuration(500);
        ra.setFillAfter(true);
        fragment.mSex_Arrow.startAnimation(ra);

    }
}
