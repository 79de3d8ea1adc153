// The single-line text view that scrolls its text as a marquee while started (the marquee of delegate_recommend and delegate_speaker).
package net.galsavo.gaming.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    /** Starts scrolling: a marquee TextView scrolls while it is selected. */
    public void startScroll() {
        setSelected(true);
    }

    public void stopScroll() {
        setSelected(false);
    }

    public void start() {
        startScroll();
    }

    public void stop() {
        stopScroll();
    }

    public void setContent(String content) {
        setText(content);
    }
}
