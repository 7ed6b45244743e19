/*
 * Shadow drawer for the popup that paints one rectangle with a solid blur mask onto the given
 * bitmap. The rectangle spans the anchor's bounds, extended 100 dp above their top. resetRect only
 * shrinks the rect by the base drawer's offsets and ignores radius and standard.
 */
package com.ixlator.videoshort.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.ixlator.popup.AnchorInfo;
import com.ixlator.popup.drawer.ShadowBaseDrawer;
import com.ixlator.utils.ViewUtils;

public class BlurRoundRectDrawer extends ShadowBaseDrawer {

    private Context context;

    public BlurRoundRectDrawer(Context context) {
        this.context = context;
    }

    @Override
    protected void resetRect(RectF rect, float radius, float standard) {
        rect.inset(offsetX, offsetY);
    }

    @Override
    protected void drawShape(Bitmap sourceBitmap, AnchorInfo info) {
        Canvas canvas = new Canvas(sourceBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setDither(true);
        paint.setAntiAlias(true);
        // A radius of 1 with SOLID keeps the shape opaque and adds a thin soft edge outside it.
        paint.setMaskFilter(new BlurMaskFilter(1, BlurMaskFilter.Blur.SOLID));
        RectF rectF = new RectF();
        rectF.set(info.rectF.left, info.rectF.top - ViewUtils.dpToPx(100.0F), info.rectF.right, info.rectF.bottom);
        // Corner radii of 0 draw square corners.
        canvas.drawRoundRect(rectF, 0, 0, paint);
    }
}
