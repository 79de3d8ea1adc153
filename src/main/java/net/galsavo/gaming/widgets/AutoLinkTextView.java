/*
 * TextView that can turn one substring of its XML text into a clickable LinkSpan and can put a
 * vertically centred icon before its text. The constructor reads the AutoLinkTextView styleable
 * attributes by index, builds the link span once from the text present at inflation, and sets
 * LinkMovementMethod so the span receives taps. setStartImageText later replaces the whole text,
 * which also drops that link span.
 */
package net.galsavo.gaming.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.betting.dialog.LinkSpan;

import net.galsavo.gaming.R;

/**
 * 可在文字中设置链接或起始图标的TextView
 */
public class AutoLinkTextView extends androidx.appcompat.widget.AppCompatTextView {

    /**
     * Static, so every constructor overwrites it with the last view's value; each view checks its
     * own viewStartImageType. 0 turns on the start icon.
     */
    public static int startImageType = 1;
    private int viewStartImageType = 1;

    /**
     * Static, so each view inflated with a colour attribute overwrites the shared value. A view
     * without one inherits the last value set.
     */
    public static int linkColor = Color.parseColor("#3F51B5");
    public int startImageResId;

    public interface OnLinkClickListener {
        void onLinkClick(int index);
    }

    public class CenteredImageSpan extends ImageSpan {
        public CenteredImageSpan(Context context, int i, LinkSpan linkSpan) {
            super(context, i);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text,
                         int start, int end, float x,
                         int top, int y, int bottom, Paint paint) {
            Drawable drawable = getDrawable();
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // The text line's centre is y plus the average of ascent (negative) and descent.
            // Subtracting half the drawable's height centres the icon on it: y=100, ascent=-40,
            // descent=10 gives a centre of 85, so a 30 px drawable starts at 70.
            int transY = (y + fm.descent + y + fm.ascent) / 2 - drawable.getBounds().bottom / 2;
            canvas.save();
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        }

    }

    public OnLinkClickListener clickCallback;
    public String linkText = null;
    public boolean linkEnabled = true;

    public void setOnClickCallBack(OnLinkClickListener catchOnClickCallBack) {
        clickCallback = catchOnClickCallBack;
    }

    public void setStartImageText(CharSequence charSequence) {
        // Does nothing unless this view's own type attribute is 0, the text is non-empty and a
        // start image resource was given.
        if (viewStartImageType == 0 && !TextUtils.isEmpty(charSequence)) {
//         向其中插入一张图标
            if (startImageResId != 0) {
                SpannableString spannableString;
                // The three leading spaces make room for the icon. The image replaces only the
                // first character, so the other two spaces become a gap before the text.
                spannableString = new SpannableString("   " + charSequence);
                spannableString.setSpan(new CenteredImageSpan(getContext(), startImageResId, null), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
//            覆盖原内容
                setText(spannableString);
            }
        }
    }

    public AutoLinkTextView(Context context) {
        this(context, null);
    }

    public AutoLinkTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoLinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
//        获取一个类型数组
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoLinkTextView, defStyleAttr, 0);
        // Indices 0 to 4 are positions in the R.styleable.AutoLinkTextView array. The type
        // defaults to 1, and the colour defaults to the current static value.
        startImageType = viewStartImageType = typedArray.getInt(4, 1);
        linkText = typedArray.getString(2);
        linkColor = typedArray.getColor(0, linkColor);
        linkEnabled = typedArray.getBoolean(1, linkEnabled);
        startImageResId = typedArray.getResourceId(3, 0);

        if (!TextUtils.isEmpty(linkText)) {
            // The span range comes from the first occurrence of linkText in the trimmed text, and
            // the view's text is replaced by that trimmed copy.
            SpannableString spannableString = new SpannableString(getText().toString().trim());
//            设置片段
            spannableString.setSpan(new LinkSpan(this), getText().toString().trim().indexOf(linkText), (getText().toString().trim().indexOf(linkText)) + linkText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(spannableString);
            setMovementMethod(LinkMovementMethod.getInstance());
        }
        typedArray.recycle();
    }
}
