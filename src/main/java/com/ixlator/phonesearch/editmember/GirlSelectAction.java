/*
 * Rx action that switches the sex selector to the girl option. It swaps the label colours, slides
 * the underline back to its start with a bouncing motion, and turns the arrow from 180 to 360
 * degrees. Both animations last 500 ms and keep their end state.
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

class GirlSelectAction implements Action1 {
    final EditMemberFragment fragment;

    GirlSelectAction(EditMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Object o) {
        // The emitted value must be an Integer, or the cast throws ClassCastException; selectGirl
        // does not read its value.
        selectGirl((Integer) o);
    }

    public void selectGirl(Integer integer) {
        fragment.mGrilView.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.white));
        fragment.mBoyView.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.blue));
        TranslateAnimation translateAnimation;
        // The line starts offset by layout width minus line width and ends at 0, so a 300 px
        // layout with a 100 px line returns 200 px to the left.
        translateAnimation = new TranslateAnimation(fragment.mSex_Layout.getWidth() - fragment.mSex_Line.getWidth(), 0, 0, 0);
        translateAnimation.setInterpolator(new BounceInterpolator());
        translateAnimation.setDuration(500);
        translateAnimation.setFillAfter(true);
        fragment.mSex_Line.setVisibility(View.VISIBLE);
        fragment.mSex_Line.startAnimation(translateAnimation);
        RotateAnimation ra = new RotateAnimation(180, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        ra.setDuration(500);
        ra.setFillAfter(true);
        fragment.mSex_Arrow.startAnimation(ra);

    }
}
