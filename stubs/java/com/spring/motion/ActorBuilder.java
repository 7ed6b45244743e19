// Stand-in for com.spring.motion.ActorBuilder (a renamed Tumblr Backboard Actor.Builder, not served by any
// registry), over rebound: build() puts a touch listener on the view that makes it follow the finger on the
// added axes through one spring per motion, springs it back to rest (0) on release, and passes every touch
// event on to the listener given to touchListener().
package com.spring.motion;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringSystem;
import com.spring.motion.performer.PropertyPerformer;

import java.util.ArrayList;
import java.util.List;

public class ActorBuilder {
    /** Track strategies: the absolute finger position, or its change since the touch went down. */
    public static final int TRACK_ABSOLUTE = 1, TRACK_DELTA = 2;
    /** Follow strategies: the spring jumps to the finger, or springs after it. */
    public static final int FOLLOW_EXACT = 1, FOLLOW_SPRING = 2;

    private final SpringSystem springSystem;
    private final View view;
    private View.OnTouchListener touchListener;
    private final List<Imitator> imitators = new ArrayList<>();

    public ActorBuilder(SpringSystem springSystem, View view) {
        this.springSystem = springSystem;
        this.view = view;
    }

    public ActorBuilder touchListener(View.OnTouchListener listener) {
        this.touchListener = listener;
        return this;
    }

    public ActorBuilder addMotion(int trackStrategy, int followStrategy, MotionAxis... axes) {
        Spring spring = springSystem.createSpring();
        for (MotionAxis axis : axes) imitators.add(new Imitator(spring, axis, trackStrategy, followStrategy));
        return this;
    }

    public void build() {
        for (Imitator imitator : imitators)
            imitator.spring.addListener(new PropertyPerformer(view, imitator.axis.viewProperty, 0, 1, 0, 1));
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                for (Imitator imitator : imitators) imitator.imitate(v, event);
                if (touchListener != null) touchListener.onTouch(v, event);
                return !v.isClickable();
            }
        });
    }

    private static final class Imitator {
        final Spring spring;
        final MotionAxis axis;
        final int track, follow;
        float downPosition;

        Imitator(Spring spring, MotionAxis axis, int track, int follow) {
            this.spring = spring;
            this.axis = axis;
            this.track = track;
            this.follow = follow;
        }

        void imitate(View v, MotionEvent event) {
            float value = axis.valueOf(event);
            float half = -(axis == MotionAxis.X ? v.getWidth() : v.getHeight()) / 2;
            float offset = axis.viewProperty.get(v) + half;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (follow == FOLLOW_EXACT) spring.setVelocity(0);
                    downPosition = value + half;
                    // fall through: the down position is followed like a move
                case MotionEvent.ACTION_MOVE:
                    spring.setEndValue((track == TRACK_DELTA ? offset - downPosition : offset) + value);
                    if (follow == FOLLOW_EXACT) spring.setCurrentValue(spring.getEndValue());
                    break;
                default:
                    spring.setEndValue(0);
                    break;
            }
        }
    }
}
