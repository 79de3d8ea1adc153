/*
 * Shows text where one substring, given by the link_value attribute, becomes a clickable span, and
 * can put a drawable at the start of the text. Everything is set up in the three-argument
 * constructor from styled attributes. setStartImageText then uses the stored viewType and
 * startImageRes to prepend an image, which LinkImageSpan draws centred on the text line.
 */
package net.galsavo.base.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import app.base.text.spans.LinkClickSpan;

import net.galsavo.base.R;

public class AutoLinkTextView extends AppCompatTextView {
    /**
     * linkValue  就是需要设置的link内容
     */
    public String linkValue = null;
    /**
     * 设置 link的默认颜色
     */
    public static int defaultColor = Color.parseColor("#3F51B5");
    /**
     * link 是否有下划线
     */
    public boolean hasUnderLine = true;
    /**
     * 点击回调
     */
    public OnLinkClickListener clickCallback;
    /**
     * 文本开头的图标资源
     */
    public int startImageRes;
    /**
     * Static, so it is shared by all instances: each constructed view overwrites it with its own
     * viewType, as it also does defaultColor.
     */
    public static int type = 1;
    private int viewType = 1;

    public AutoLinkTextView(Context context) {
        this(context, null);
    }

    public AutoLinkTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoLinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attributes must be read before recycle() at the end, and the link span below depends
        // on linkValue read here.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AutoLinkTextView, defStyleAttr, 0);
        viewType = ta.getInt(R.styleable.AutoLinkTextView_type, 1);
        type = viewType;
        linkValue = ta.getString(R.styleable.AutoLinkTextView_link_value);
        defaultColor = ta.getColor(R.styleable.AutoLinkTextView_default_color, defaultColor);
        hasUnderLine = ta.getBoolean(R.styleable.AutoLinkTextView_has_under_line, hasUnderLine);
        startImageRes = ta.getResourceId(R.styleable.AutoLinkTextView_start_image, 0);
        // Runs only when link_value is set; otherwise the text from the attributes is left as it
        // is.
        if (!TextUtils.isEmpty(linkValue)) {
            SpannableString spannableString = new SpannableString(getText().toString().trim());
            LinkClickSpan clickSpan = new LinkClickSpan(this);
            // Finds the first occurrence in the trimmed text, so the span covers only that copy.
            // For "Read terms now" with link "terms", it covers 5 to 10.
            int startIndex = getText().toString().trim().indexOf(linkValue);
            int endIndex = getText().toString().trim().indexOf(linkValue);
            spannableString.setSpan(clickSpan, startIndex, endIndex + linkValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(spannableString);
            // Without LinkMovementMethod the span would not receive clicks.
            setMovementMethod(LinkMovementMethod.getInstance());
        }
        ta.recycle();
    }

    public void setOnClickCallBack(OnLinkClickListener clickCallback) {
        this.clickCallback = clickCallback;
    }

    public void setStartImageText(CharSequence text) {
        // Does nothing unless the view was declared with type 0, the text is non-empty and a
        // start_image resource was given.
        if (viewType == 0 && !TextUtils.isEmpty(text) && startImageRes != 0) {
            // Three spaces are prepended and the image span replaces only the first, leaving two
            // spaces as a gap before the text.
            SpannableString spannableString = new SpannableString("   " + text);
            LinkImageSpan imageSpan = new LinkImageSpan(getContext(), startImageRes, null);
            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(spannableString);
        }
    }

    public interface OnLinkClickListener {
        void onLinkClick(int type);
    }

    public class LinkImageSpan extends ImageSpan {

        public LinkImageSpan(Context context, int resourceId, LinkClickSpan clickSpan) {
            super(context, resourceId);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Drawable drawable = getDrawable();
            Paint.FontMetricsInt metricsInt = paint.getFontMetricsInt();
            // Centres the drawable on the font box: y is the baseline and ascent is negative. With
            // y=40, ascent=-30, descent=8 the middle is (80-22)/2=29; a drawable 20 high gives
            // transY=29-10=19.
            int transY = (y + y + metricsInt.descent + metricsInt.ascent) / 2 - drawable.getBounds().bottom / 2;
            canvas.save();
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        }
    }
}
