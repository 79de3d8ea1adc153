package net.galsavo.gaming.widgets;

// Text view whose clickable spans get pressed states and clicks, optionally passing touches that miss a span to the parent.

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import app.betting.dialog.LinkTouchMovement;
import app.betting.dialog.SpanTouchListener;

public class SpanTouchTextView extends AppCompatTextView implements SpanTouchListener {

    /** Whether the current gesture is over a pressable span, as reported by LinkTouchMovement. */
    private boolean touchSpanHit;

    /** When set, a touch that misses every span is left unconsumed so the parent handles it. */
    private boolean needForceEventToParent;

    public SpanTouchTextView(Context context) {
        this(context, null);
    }

    public SpanTouchTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SpanTouchTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHighlightColor(Color.TRANSPARENT);
    }

    /** Routes touches on the text through the shared span-aware movement method. */
    public void prepareSpanText() {
        if (LinkTouchMovement.sInstance == null) {
            LinkTouchMovement.sInstance = new LinkTouchMovement();
        }
        setMovementMethod(LinkTouchMovement.sInstance);
    }

    /** Same as prepareSpanText, for subclasses that set it up while constructing. */
    public void initSpanTouch() {
        prepareSpanText();
    }

    public boolean isNeedForceEventToParent() {
        return needForceEventToParent;
    }

    public void setNeedForceEventToParent(boolean needForceEventToParent) {
        this.needForceEventToParent = needForceEventToParent;
    }

    @Override
    public void setTouchSpanHit(boolean hit) {
        touchSpanHit = hit;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchSpanHit = false;
        boolean handled = super.onTouchEvent(event);
        if (needForceEventToParent) {
            return touchSpanHit;
        }
        return handled;
    }

    /** A tap that clicked a span is not also a click on the whole view. */
    @Override
    public boolean performClick() {
        if (touchSpanHit) {
            return false;
        }
        return super.performClick();
    }
}
