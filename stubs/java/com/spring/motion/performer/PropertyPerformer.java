// Stand-in for com.spring.motion.performer.PropertyPerformer (a renamed Tumblr Backboard MapPerformer, not
// served by any registry): a rebound spring listener that maps the spring's value from [initialStart,
// initialEnd] to [start, end] and sets it on a view property.
package com.spring.motion.performer;

import android.util.Property;
import android.view.View;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringUtil;

public class PropertyPerformer extends SimpleSpringListener {
    private final View target;
    private final Property<View, Float> property;
    private final float initialStart, initialEnd, start, end;

    public PropertyPerformer(View target, Property<View, Float> property, float initialStart, float initialEnd,
                             float start, float end) {
        this.target = target;
        this.property = property;
        this.initialStart = initialStart;
        this.initialEnd = initialEnd;
        this.start = start;
        this.end = end;
    }

    @Override
    public void onSpringUpdate(Spring spring) {
        property.set(target, (float) SpringUtil.mapValueFromRangeToRange(spring.getCurrentValue(),
                initialStart, initialEnd, start, end));
    }
}
