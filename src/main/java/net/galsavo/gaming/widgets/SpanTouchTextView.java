// A text view whose clickable spans take the touch; with isNeedForceEventToParent a touch that hits no span goes on to the parent (a list row stays clickable around the spans).
package net.galsavo.gaming.widgets;

import android.content.Context;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import app.betting.dialog.LinkTouchMovement;
import app.betting.dialog.SpanTouchListener;

/**
 * Implements SpanTouchListener, whose setTouchSpanHit callback records a span hit. onTouchEvent
 * sets touchSpanHit to true before passing each event on. In forwarding mode, it returns whatever
 * value the flag holds afterwards.
 */
public class SpanTouchTextView extends AppCompatTextView implements SpanTouchListener {
    public boolean touchSpanHit;
    public boolean needForceEventToParent;

    public SpanTouchTextView(Context context) {
        this(context, null);
    }

    public SpanTouchTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SpanTouchTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A highlight colour of 0 stops a pressed span from being painted with a selection
        // background.
        setHighlightColor(0);
    }

    public void prepareSpanText() {
        // One LinkTouchMovement is created on first use and shared by every instance through its
        // static field.
        if (LinkTouchMovement.sInstance == null) {
            LinkTouchMovement.sInstance = new LinkTouchMovement();
        }
        setMovementMethod(LinkTouchMovement.sInstance);
    }

    public void initSpanTouch() {
        prepareSpanText();
    }

    public void a() {
        prepareSpanText();
    }

    public boolean isNeedForceEventToParent() {
        return needForceEventToParent;
    }

    /**
     * In forwarding mode the view gives up focus, click and long-click handling so the parent row
     * can receive those touches.
     */
    public void setNeedForceEventToParent(boolean needForceEventToParent) {
        this.needForceEventToParent = needForceEventToParent;
        setFocusable(!needForceEventToParent);
        setClickable(!needForceEventToParent);
        setLongClickable(!needForceEventToParent);
    }

    @Override
    public void setTouchSpanHit(boolean hit) {
        this.touchSpanHit = hit;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Text that is not Spannable has no spans, so the default touch handling applies
        // unchanged.
        if (!(getText() instanceof Spannable)) {
            return super.onTouchEvent(event);
        }
        // If setTouchSpanHit(false) is called while super handles the event, forwarding mode
        // returns false and the touch goes on to the parent; otherwise the usual result is
        // returned.
        touchSpanHit = true;
        boolean handled = super.onTouchEvent(event);
        return needForceEventToParent ? touchSpanHit : handled;
    }
}
