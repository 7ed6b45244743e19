/*
 * Holds one label of a WheelView and draws it at its vertical position, which is offset plus
 * pendingOffset. While the label lies in the wheel's center band it gets a new color and a larger
 * size. setPendingOffset stores a temporary shift, and applyOffset folds a move into offset and
 * clears that shift.
 */
package com.ixlator.cusview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;

class WheelItem {

    public String text;

    public int index;

    public int offset;

    public int offsetX;

    public int pendingOffset;

    final WheelView wheel;

    private TextPaint paint;

    private Rect bounds;

    public WheelItem(WheelView wv) {
        this.wheel = wv;
        this.index = 0;
        this.text = "";
        this.offsetX = 0;
        this.offset = 0;
        this.pendingOffset = 0;
    }

    public void draw(Canvas canvas, int maxEllipsedWidth) {
        if (paint == null) {
            paint = new TextPaint();
            paint.setAntiAlias(true);
        }
        if (bounds == null) {
            bounds = new Rect();
        }

        if (isInCenter()) {
            paint.setColor(wheel.selectedColor);
            float distanceToCenter = distanceToCenter();
            float degreeToDrop = distanceToCenter > 0 ? distanceToCenter : distanceToCenter * -1;
            // Size falls linearly from maxTextSize at distance 0 to minTextSize at one itemHeight.
            // With sizes 20 and 30, itemHeight 60 and distance 15, it is 20 + 10 * 0.75 = 27.5.
            float textSize = wheel.minTextSize + (wheel.maxTextSize - wheel.minTextSize) * (1 - degreeToDrop / wheel.itemHeight);
            paint.setTextSize(textSize);
        } else {
            paint.setColor(wheel.textColor);
            paint.setTextSize(wheel.minTextSize);
        }

        // The ellipsized string is only drawn and leaves text untouched, so the full label is kept
        // for later draws and listener callbacks.
        String shown = (String) TextUtils.ellipsize(text, paint, maxEllipsedWidth, TextUtils.TruncateAt.END);

        paint.getTextBounds(shown, 0, shown.length(), bounds);
        if (isVisible()) {
            // x centers the measured text width, shifted by offsetX; y adds half the item height
            // and half the text height to the item's top.
            canvas.drawText(shown, this.offsetX + wheel.viewWidth / 2f - bounds.width() / 2, this.offset + this.pendingOffset + wheel.itemHeight / 2 + bounds.height() / 2, paint);

        }
    }

    /**
     * Reads bounds, which only draw creates, so this needs at least one earlier draw.
     */
    public boolean isVisible() {
        if (this.offset + this.pendingOffset > this.wheel.viewHeight) {
            return false;
        }

        if (this.offset + this.pendingOffset + wheel.itemHeight / 2 + bounds.height() / 2 < 0) {
            return false;
        }

        return true;
    }

    public void setPendingOffset(int offset) {
        this.pendingOffset = offset;
    }

    public void applyOffset(int offset) {
        this.pendingOffset = 0;
        this.offset += offset;
    }

    /**
     * True when the top edge, the bottom edge or the whole item touches the band of half an
     * itemHeight on each side of center, shrunk by edgeMargin. With viewHeight 300, itemHeight 60
     * and edgeMargin 10 the band is 130 to 170, so a top at 100 counts through its bottom at 160.
     */
    public boolean isInCenter() {
        return (offset + pendingOffset >= wheel.viewHeight / 2f - wheel.itemHeight / 2 + wheel.edgeMargin
                && offset + pendingOffset <= wheel.viewHeight / 2f + wheel.itemHeight / 2 - wheel.edgeMargin)
                || (offset + pendingOffset + wheel.itemHeight >= wheel.viewHeight / 2f - wheel.itemHeight / 2 + wheel.edgeMargin
                && offset + pendingOffset + wheel.itemHeight <= wheel.viewHeight / 2f + wheel.itemHeight / 2 - wheel.edgeMargin)
                || (offset + pendingOffset <= wheel.viewHeight / 2f - wheel.itemHeight / 2 + wheel.edgeMargin
                && offset + pendingOffset + wheel.itemHeight >= wheel.viewHeight / 2f + wheel.itemHeight / 2 - wheel.edgeMargin);
    }

    /**
     * Signed gap to the centered top position, positive while the item is above it; viewHeight
     * 300, itemHeight 60 and top 100 give 20.
     */
    public float distanceToCenter() {
        return wheel.viewHeight / 2f - wheel.itemHeight / 2 - (offset + pendingOffset);
    }

}
