/*
 * Keeps its items as WheelItem objects with vertical offsets; drawing, touch and the scroll tasks
 * all work by changing those offsets. A down event records where and when the touch began. Each
 * move applies the distance since then and reports the centred item through onItemChanged. Lifting
 * the finger either starts WheelScrollTask on a new thread or commits the offset through
 * setScrollOffset and then onScrollFinished. Methods that the worker threads call never redraw
 * directly: they send message 1 to a main-looper handler, which calls invalidate.
 */
package com.ixlator.cusview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items; the item in the centre band is the selected one. A short fast
 * drag keeps scrolling (WheelScrollTask), and each drag ends by sliding the nearest item into the
 * centre (WheelFlingTask).
 */
public class WheelView extends View implements Handler.Callback {
    /**
     * The view is five rows tall whatever height the layout asks for (see onMeasure).
     */
    private static final int VISIBLE_ITEMS = 5;

    List<WheelItem> items = new ArrayList<WheelItem>();
    /**
     * Bound to the main looper, so messages from the scroll threads are handled on the UI thread;
     * handleMessage acts only on message 1.
     */
    final Handler handler = new Handler(Looper.getMainLooper(), this);
    OnWheelListener listener;
    int selectedColor = 0xFF2E7CF6;
    int textColor = 0xFF999999;
    float minTextSize;
    float maxTextSize;
    int itemHeight;
    int viewWidth;
    int viewHeight;
    float edgeMargin = 2f;
    private final Paint linePaint = new Paint();
    private int downY;
    private long downTime;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // At density 2 an item is 80px and the view is 400px high.
        itemHeight = (int) (40 * density);
        viewHeight = itemHeight * VISIBLE_ITEMS;
        minTextSize = 14 * density;
        maxTextSize = 20 * density;
        linePaint.setColor(0xFFDDDDDD);
    }

    public void setData(ArrayList<String> data) {
        List<WheelItem> list = new ArrayList<WheelItem>();
        for (int i = 0; i < data.size(); i++) {
            WheelItem item = new WheelItem(this);
            item.index = i;
            item.text = data.get(i);
            // Offsets start at 0 for the first item and are spaced one item height apart.
            item.offset = i * itemHeight;
            list.add(item);
        }
        // The new list replaces the old one whole, so earlier scrolling is lost; this call does
        // not redraw, while refreshData does.
        items = list;
    }

    public void refreshData(ArrayList<String> data) {
        setData(data);
        invalidate();
    }

    public void setDefault(int index) {
        // An index at or past the end of the list is ignored.
        if (index < items.size()) {
            // Every item moves by the chosen item's distance to the centre, which puts that item
            // in the centre band.
            moveAll((int) items.get(index).distanceToCenter());
        }
    }

    public void setOnWheelListener(OnWheelListener listener) {
        this.listener = listener;
    }

    public String getSelectedText() {
        for (WheelItem item : items) {
            if (item.isInCenter()) {
                return item.text;
            }
        }
        // Returns "" when no item is in the centre band, for example when the list is empty.
        return "";
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is always viewHeight; only the width follows the measure spec.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), viewHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewWidth = w;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The two lines mark the centre band, half an item above and below the middle: with 80px
        // items and a 400px view they sit at 160 and 240.
        float top = viewHeight / 2f - itemHeight / 2f;
        canvas.drawLine(0, top, viewWidth, top, linePaint);
        canvas.drawLine(0, top + itemHeight, viewWidth, top + itemHeight, linePaint);
        for (WheelItem item : items) {
            item.draw(canvas, viewWidth);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = y;
                downTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                // Each move passes the total distance since the down event, not the step since the
                // previous move.
                for (WheelItem item : items) {
                    item.setPendingOffset(y - downY);
                }
                invalidate();
                // onItemChanged fires on every move event, so an item is reported again each time
                // the finger moves while it stays centred.
                for (WheelItem item : items) {
                    if (item.isInCenter() && listener != null) {
                        listener.onItemChanged(item.index, item.text);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int move = y - downY;
                // A fling needs both conditions: under 200 ms and more than two item heights. With
                // 80px items, 170px in 150 ms flings, while 150px, or any length taking 250 ms,
                // settles in place.
                if (System.currentTimeMillis() - downTime < 200 && Math.abs(move) > itemHeight * 2) {
                    new Thread(new WheelScrollTask(this, move)).start();
                } else {
                    setScrollOffset(move);
                    onScrollFinished();
                }
                break;
        }
        return true;
    }

    /** Drags every item by move pixels from where the touch began (called off the UI thread). */
    void scrollBy(int move) {
        for (WheelItem item : items) {
            item.setPendingOffset(move);
        }
        // A message is sent rather than calling invalidate, because this runs off the UI thread.
        handler.sendEmptyMessage(1);
    }

    /** Commits the drag of move pixels and slides the item in the centre band into place. */
    void setScrollOffset(int move) {
        int toCentre = 0;
        for (int i = 0; i < items.size(); i++) {
            // The search runs from the first item when dragging down (move > 0) and from the last
            // when dragging up, and it is done before the offsets are committed.
            WheelItem item = items.get(move > 0 ? i : items.size() - 1 - i);
            if (item.isInCenter()) {
                toCentre = (int) item.distanceToCenter();
                break;
            }
        }
        for (WheelItem item : items) {
            item.applyOffset(move);
        }
        handler.sendEmptyMessage(1);
        // The fling task receives the distance measured before the drag was applied to the items.
        new Thread(new WheelFlingTask(this, toCentre)).start();
    }

    /** When the wheel was dragged past either end, brings the first or the last item back to the centre. */
    void onScrollFinished() {
        // With no items, there is nothing to bring back.
        if (items.isEmpty()) {
            return;
        }
        for (WheelItem item : items) {
            if (item.isInCenter()) {
                return;
            }
        }
        // The sign of the first item's distance chooses the end: a negative value moves by that
        // distance, and otherwise the last item's distance is used.
        int move = (int) items.get(0).distanceToCenter();
        moveAll(move < 0 ? move : (int) items.get(items.size() - 1).distanceToCenter());
        // In this method, onItemSelected fires only after a snap back to an end.
        for (WheelItem item : items) {
            if (item.isInCenter() && listener != null) {
                listener.onItemSelected(item.index, item.text);
                break;
            }
        }
    }

    private void moveAll(int move) {
        for (WheelItem item : items) {
            item.applyOffset(move);
        }
        handler.sendEmptyMessage(1);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Every message is reported as handled, but only message 1 redraws.
        if (msg.what == 1) {
            invalidate();
        }
        return true;
    }
}
