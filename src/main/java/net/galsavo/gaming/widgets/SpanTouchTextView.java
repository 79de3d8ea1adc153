// A TextView whose pressable spans take the touch (through LinkTouchMovement) while the rest of a touch goes to the view's own click, or to its parent when needForceEventToParent is set.
package net.galsavo.gaming.widgets;

import android.content.Context;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import app.betting.dialog.LinkTouchMovement;
import app.betting.dialog.SpanTouchListener;

public class SpanTouchTextView extends AppCompatTextView implements SpanTouchListener {

    public boolean touchSpanHit;
    public boolean needForceEventToParent = false;

    public SpanTouchTextView(Context context) {
        this(context, null);
    }

    public SpanTouchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHighlightColor(0);
    }

    public SpanTouchTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHighlightColor(0);
    }

    /** Lets the pressable spans of the text take touches: sets the shared LinkTouchMovement. */
    public void initSpanTouch() {
        if (LinkTouchMovement.sInstance == null) {
            LinkTouchMovement.sInstance = new LinkTouchMovement();
        }
        setMovementMethod(LinkTouchMovement.sInstance);
        // setMovementMethod makes the view focusable and clickable again.
        if (needForceEventToParent) {
            setNeedForceEventToParent(true);
        }
    }

    public void prepareSpanText() {
        initSpanTouch();
    }

    public void a() {
        initSpanTouch();
    }

    public boolean isNeedForceEventToParent() {
        return needForceEventToParent;
    }

    /** When true, a touch that hits no span is left to the parent view. */
    public void setNeedForceEventToParent(boolean force) {
        this.needForceEventToParent = force;
        setFocusable(!force);
        setClickable(!force);
        setLongClickable(!force);
    }

    @Override
    public void setTouchSpanHit(boolean hit) {
        this.touchSpanHit = hit;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!(getText() instanceof Spannable) || !(getMovementMethod() instanceof LinkTouchMovement)) {
            touchSpanHit = false;
            return super.onTouchEvent(event);
        }
        touchSpanHit = true;
        boolean handled = super.onTouchEvent(event);
        if (needForceEventToParent) {
            return touchSpanHit;
        }
        return handled;
    }

    @Override
    public boolean performClick() {
        if (!touchSpanHit && !needForceEventToParent) {
            return super.performClick();
        }
        return false;
    }

    @Override
    public boolean performLongClick() {
        if (!touchSpanHit && !needForceEventToParent) {
            return super.performLongClick();
        }
        return false;
    }
}
