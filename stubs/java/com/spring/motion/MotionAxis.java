// Stand-in for com.spring.motion.MotionAxis (a renamed Tumblr Backboard MotionProperty, not served by any
// registry): the touch axis an ActorBuilder motion follows and the view translation it drives.
package com.spring.motion;

import android.util.Property;
import android.view.MotionEvent;
import android.view.View;

public enum MotionAxis {
    X(View.TRANSLATION_X), Y(View.TRANSLATION_Y);

    final Property<View, Float> viewProperty;

    MotionAxis(Property<View, Float> viewProperty) {
        this.viewProperty = viewProperty;
    }

    float valueOf(MotionEvent event) {
        return this == X ? event.getX(0) : event.getY(0);
    }
}
