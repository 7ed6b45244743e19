/*
 * The setters only store values and show reads them all. So the anchor, a content view already
 * laid out with its size known, the layout, the corner radius and the drawer must all be set
 * first. show measures the content's rect relative to the anchor, builds a MaskView the anchor's
 * size and adds it to the window's content frame over the anchor. dismiss removes the mask and
 * notifies the close listener.
 */
package com.ixlator.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixlator.popup.callback.PopupCloseListener;
import com.ixlator.popup.drawer.ShadowBaseDrawer;
import com.ixlator.popup.style.CornerRadius;

/**
 * Highlight popup: a mask of the background colour laid over the anchor view, with the shape the
 * drawer paints around the content view cut out of it, and the given layout shown under the
 * content. Touches in the cut-out reach the content; a tap elsewhere closes the popup.
 */
public class PopupBuilder {
    private final Context context;
    private View anchorView;
    private int backgroundColor;
    private View content;
    private int layoutRes;
    private CornerRadius cornerRadius;
    private ShadowBaseDrawer drawer;
    private PopupCloseListener closeListener;
    private MaskView maskView;

    public PopupBuilder(Context context) {
        this.context = context;
    }

    public PopupBuilder setAnchorView(View anchorView) {
        this.anchorView = anchorView;
        return this;
    }

    public PopupBuilder setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public PopupBuilder setContent(View content, int layoutRes, CornerRadius cornerRadius, ShadowBaseDrawer drawer) {
        this.content = content;
        this.layoutRes = layoutRes;
        this.cornerRadius = cornerRadius;
        this.drawer = drawer;
        return this;
    }

    public PopupBuilder setCloseListener(PopupCloseListener closeListener) {
        this.closeListener = closeListener;
        return this;
    }

    public void show() {
        // The mask goes into the activity's content frame, found through the anchor's root view.
        ViewGroup root = (ViewGroup) anchorView.getRootView().findViewById(android.R.id.content);
        int[] rootPos = new int[2];
        int[] anchorPos = new int[2];
        int[] contentPos = new int[2];
        root.getLocationInWindow(rootPos);
        anchorView.getLocationInWindow(anchorPos);
        content.getLocationInWindow(contentPos);
        // Gives the content rect in the anchor's coordinates. An anchor at (0, 200) and content at
        // (40, 260) sized 100x50 give the rect (40, 60, 140, 110).
        float left = contentPos[0] - anchorPos[0];
        float top = contentPos[1] - anchorPos[1];
        AnchorInfo info = new AnchorInfo(new RectF(left, top, left + content.getWidth(), top + content.getHeight()));
        // Bitmaps cannot have a zero side, so an anchor with no size still gets a 1x1 mask.
        maskView = new MaskView(info, Math.max(1, anchorView.getWidth()), Math.max(1, anchorView.getHeight()));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(anchorView.getWidth(), anchorView.getHeight());
        // The margins place the mask exactly over the anchor within the content frame.
        lp.leftMargin = anchorPos[0] - rootPos[0];
        lp.topMargin = anchorPos[1] - rootPos[1];
        root.addView(maskView, lp);
    }

    public View getContentView() {
        // Null until show has run.
        return maskView;
    }

    public void dismiss() {
        // Removes only a mask that is still attached, so a second dismiss neither fails nor
        // notifies the listener again.
        if (maskView != null && maskView.getParent() != null) {
            ((ViewGroup) maskView.getParent()).removeView(maskView);
            if (closeListener != null) {
                closeListener.onDismiss();
            }
        }
    }

    private class MaskView extends FrameLayout {
        private final AnchorInfo info;
        private final Bitmap mask;

        MaskView(AnchorInfo info, int width, int height) {
            super(context);
            this.info = info;
            // FrameLayout skips onDraw by default; this turns drawing on so the mask bitmap gets
            // painted.
            setWillNotDraw(false);
            mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            new Canvas(mask).drawColor(backgroundColor);
            Bitmap light = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // draw passes info.rectF to resetRect, so the drawer may change the rect in place. The
            // layout margins and touch test below read the changed rect.
            drawer.draw(light, info, cornerRadius.radius, context.getResources().getDisplayMetrics().density);
            Paint paint = new Paint();
            // DST_OUT clears the mask wherever the drawer painted, in proportion to its alpha,
            // which leaves the hole.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            new Canvas(mask).drawBitmap(light, 0, 0, paint);
            // The shape bitmap is needed only for this one composite.
            light.recycle();
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.leftMargin = (int) info.rectF.left;
            // The given layout sits under the lit rect, aligned with its left edge.
            lp.topMargin = (int) info.rectF.bottom;
            addView(LayoutInflater.from(context).inflate(layoutRes, this, false), lp);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawBitmap(mask, 0, 0, null);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Returning false inside the lit rect leaves the touch unhandled, so it passes on to
            // the views beneath the mask.
            if (info.rectF.contains(event.getX(), event.getY())) {
                return false;
            }
            // Anywhere else the touch is consumed, and lifting the finger closes the popup.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
    }
}
