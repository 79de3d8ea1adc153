/*
 * Shows a string cut to a set number of lines, followed by a colored suffix that switches between
 * the collapsed and the full text, and can mark each occurrence of one or two highlight strings.
 * The source string lives in fullText. setFullString and setCollapsedLines put it back as plain
 * text and set pendingCollapse. The next onLayout, once a Layout and a line count exist, either
 * applies highlights to short text or calls applyExpansion to build the cut or full spannable.
 * applyExpansion posts its setText, so the new text lands after the current layout pass. With
 * suffixTrigger on, only a tap on the suffix toggles; otherwise a tap anywhere on the view does.
 */
package net.galsavo.gaming.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import app.betting.dialog.DrawableSpan;
import app.betting.dialog.StateClickableSpan;

import net.galsavo.gaming.R;

public class ExpandTextView extends SpanTouchTextView {

    /**
     * Untruncated source text: each collapsed rendering is cut from this, never from the text on
     * screen. The constructor seeds it from the XML text, and setFullString replaces it.
     */
    public String fullText;

    /**
     * Opaque blue in ARGB unless the suffixColor attribute overrides it; it colors only the suffix
     * range.
     */
    public int suffixColor = 0xff0000ff;
    /**
     * Line count kept when collapsed; applyExpansion reads the end of line collapsedLines - 1, so
     * it throws for values below 1.
     */
    public int collapsedLines = 1;
    public String collapsedText = " Show All";
    public String expandedText = " Hide";
    /**
     * When true, only a tap on the suffix toggles, and an icon span is appended after the suffix;
     * when false, toggleListener toggles on any tap on the view.
     */
    public boolean suffixTrigger = false;    // 默认关掉

    public boolean highlightEnabled = false;
    /**
     * An empty string disables the search loops, so no span is added.
     */
    public String highlightText = "";  // 高亮显示的文本
    public String secondHighlightText = "";
    public int highlightColor;
    public int highlightTextColor;
    public int highlightBackgroundColor;

    /**
     * Set whenever the text is replaced so that the next onLayout does the collapse or highlight
     * work; cleared once that work has run, so later layouts do nothing.
     */
    public boolean pendingCollapse = true;
    public boolean expanded = false;
    public View.OnClickListener clickListener;

    /**
     * Spannable copy of fullText, used only on the short-text path in onLayout; highlight spans
     * pile up on it until setFullString replaces it.
     */
    public SpannableString fullSpannable;

    // region Data
    public int getCollapsedLines() {
        return collapsedLines;
    }

    public String getCollapsedText() {
        return collapsedText;
    }

    public String getExpandedText() {
        return expandedText;
    }

    public int getSuffixColor() {
        return suffixColor;
    }

    public void setSuffixTrigger(boolean trigger) {
        this.suffixTrigger = trigger;
        // Rebuilds at once so the suffix gains or loses its click span and icon.
        applyExpansion(expanded);
    }

    // endregion

    // region Construction

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (suffixTrigger && ViewCompat.isAttachedToWindow(widget)) {
                    expanded = !expanded;
                    applyExpansion(expanded);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        //去除点击后的背景色
        setHighlightColor(Color.TRANSPARENT);

        // Missing attributes keep the field defaults; getString gives null when absent, so an
        // empty or missing suffix label falls back to the built-in one.
        TypedArray values = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ExpandTextView, defStyleAttr, 0);

        suffixColor = values.getColor(R.styleable.ExpandTextView_suffixColor, suffixColor);
        collapsedLines = values.getInt(R.styleable.ExpandTextView_collapseLines, collapsedLines);
        collapsedText = values.getString(R.styleable.ExpandTextView_collapsedText);
        if (TextUtils.isEmpty(collapsedText)) {
            collapsedText = " Show All";
        }
        expandedText = values.getString(R.styleable.ExpandTextView_expandedText);
        if (TextUtils.isEmpty(expandedText)) {
           expandedText = " Hide";
        }
        suffixTrigger = values.getBoolean(R.styleable.ExpandTextView_suffixTrigger, false);

        highlightColor = ContextCompat.getColor(context, R.color.blue_88);
        highlightTextColor = ContextCompat.getColor(context, R.color.white);
        highlightBackgroundColor = ContextCompat.getColor(context, R.color.alpha80blue);

        expandedIcon = ContextCompat.getDrawable(getContext(), R.drawable.expanded_icon);
        collapsedIcon = ContextCompat.getDrawable(getContext(), R.drawable.collapsed_icon);
        expandedIcon.setBounds(0, 0, expandedIcon.getIntrinsicWidth(), expandedIcon.getIntrinsicHeight());
        collapsedIcon.setBounds(0, 0,
                expandedIcon.getIntrinsicWidth(), expandedIcon.getIntrinsicHeight());

        // Text set in XML becomes the source, so such a view can collapse without a call to
        // setFullString.
        fullText = getText() == null ? null : getText().toString();
        fullSpannable = fullText == null ? null : new SpannableString(fullText);

        // super.setOnClickListener installs the toggle; the overridden setOnClickListener below
        // only stores the caller's listener, which toggleListener then calls.
        initSpanTouch();
        super.setOnClickListener(toggleListener);
    }
    // endregion

    // region Expansion
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super runs first so that getLineCount reflects the layout just computed.
        super.onLayout(changed, left, top, right, bottom);
        int lineCount = getLineCount();
        // Text of at most collapsedLines lines is never collapsed; only highlights are applied, to
        // fullSpannable, so setFullString must have run first.
        if (lineCount <= collapsedLines) {
            if (highlightEnabled && pendingCollapse) { // 高亮显示
                int index = 0;
                // Each search restarts at the end of the last match, so matches never overlap:
                // "aa" in "aaaa" marks 0-2 and 2-4, then indexOf returns -1.
                while (highlightText.length() > 0) {
                    index = fullText.indexOf(highlightText, index);
                    if (index > -1) {
                        int endIndex = index + highlightText.length();
                        fullSpannable.setSpan(new StateClickableSpan(highlightColor,
                                        highlightColor, highlightTextColor, highlightBackgroundColor){
                                    @Override
                                    public void onSpanClick(View widget) {
                                    }
                                },
                                index, endIndex,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        index = endIndex;
                    } else {
                        break;
                    }
                }
                int index2 = 0;
                while (secondHighlightText.length() > 0) {
                    index2 = fullText.indexOf(secondHighlightText, index2);
                    if (index2 > -1) {
                        int endIndex = index2 + secondHighlightText.length();
                        fullSpannable.setSpan(new StateClickableSpan(highlightColor,
                                        highlightColor, highlightTextColor, highlightBackgroundColor){
                                    @Override
                                    public void onSpanClick(View widget) {
                                    }
                                },
                                index2, endIndex,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        index2 = endIndex;
                    } else {
                        break;
                    }
                }
                // Cleared before posting, so the layout caused by setText does not add the spans
                // again.
                pendingCollapse = false;
                // Posted, so the text change and the layout it requests come after this layout
                // pass ends.
                post(() -> {
                    setText(fullSpannable);
                });
            }
            return;
        }
        // Long text is collapsed once per text change; later layouts, including the one caused by
        // applyExpansion's own setText, stop here.
        if (!pendingCollapse)
            return;
        if (getLineCount() <= collapsedLines)
            return;

        pendingCollapse = false;
        applyExpansion(expanded);
    }

    /**
     * With suffixTrigger off, any tap flips expanded and rebuilds; in both modes the caller's
     * listener runs afterwards.
     */
    public View.OnClickListener toggleListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!suffixTrigger) {   // 非后缀触发
                expanded = !expanded;
                applyExpansion(expanded);
            }

            if (clickListener != null)
                clickListener.onClick(v);
        }
    };

    public Drawable expandedIcon, collapsedIcon;
    /**
     * Builds text plus suffix, plus the "[margin]" placeholder when suffixTrigger is on, as a new
     * spannable and posts it; fullText itself never changes. It returns early on empty fullText,
     * and when collapsing before a Layout exists.
     */
    public final void applyExpansion(boolean expanded) {
        if (TextUtils.isEmpty(fullText))
            return;

        String text = fullText;
        String suffix;
        if (!expanded) {
            int limit;
            if (collapsedLines - 1 < 0) {
                throw new RuntimeException("CollapsedLines must equal or greater than 1");
            }
            if (getLayout() == null)
                return;

            // Offset just past the last character on line collapsedLines, taken from the current
            // layout.
            int lineEnd = getLayout().getLineEnd(collapsedLines - 1);
            suffix = collapsedText;

            // First guess leaves room for the suffix plus one character: lineEnd 40 with " Show
            // All" (9 chars) gives limit 30. A limit of 0 or less keeps lineEnd.
            limit = lineEnd - suffix.length() - 1;
            if (limit > 0)
                lineEnd = limit;

            // 缩短文字直到文字加后缀能放进折叠的行内
            TextPaint paint = getPaint();
            // The usable width times the line count estimates the space of the collapsed lines.
            // With width 300 and 2 lines, the loop trims until text plus suffix measures at most
            // 600 px; measureText measures one run and ignores where lines would break.
            int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
            int maxWidth = collapsedLines * width;
            while (paint.measureText(text.substring(0, lineEnd) + suffix) > maxWidth) {
                lineEnd--;
            }
            text = text.substring(0, lineEnd);
        } else {
            suffix = expandedText;
        }
        // The placeholder "[margin]" has eight characters, matching the eight-character range the
        // icon span covers below.
        String content = text + suffix +
                (suffixTrigger ? "[margin]" : "");
        SpannableString spannable = new SpannableString(content);

        // Only text is searched, not the suffix, so in collapsed mode a match cut off by
        // truncation is not marked.
        if (highlightEnabled) {
            int startIndex = 0;
            int start = 0;
            while (highlightText.length() > 0) {
                startIndex = text.indexOf(highlightText,start);
                if (startIndex > -1) {
                    int endIndex = startIndex + highlightText.length();
                    spannable.setSpan(new StateClickableSpan(highlightColor,
                                    highlightColor, highlightTextColor, highlightBackgroundColor){
                                @Override
                                public void onSpanClick(View widget) {
                                }
                            },
                            startIndex, endIndex,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    start = endIndex;
                } else {
                    break;
                }
            }
            if (secondHighlightText.length() > 0) {
                start = 0;
                while(true) {
                    startIndex = text.indexOf(secondHighlightText, start);
                    if (startIndex > -1) {
                        int endIndex = startIndex + secondHighlightText.length();
                        spannable.setSpan(new StateClickableSpan(highlightColor,
                                        highlightColor, highlightTextColor, highlightBackgroundColor){
                                    @Override
                                    public void onSpanClick(View widget) {
                                    }
                                },
                                startIndex, endIndex,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        start = endIndex;
                    } else {
                        break;
                    }
                }
            }
        }
        // 设置upDown的ClickableSpan并且变色
        if (suffixTrigger) {
            // A click in the suffix range flips expanded and rebuilds; clicks that arrive after
            // the view is detached are ignored.
            StateClickableSpan span = new StateClickableSpan(0, 0, 0, 0) {
                @Override
                public void onSpanClick(View widget) {
                    if (suffixTrigger && ViewCompat.isAttachedToWindow(widget)) {
                        ExpandTextView.this.expanded = !
                        ExpandTextView.this.expanded;
                        applyExpansion(ExpandTextView.this.expanded);
                    }
                }
            };
            spannable.setSpan(span, text.length(), text.length() + suffix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            DrawableSpan imageSpan;
            // Reads the field, not the parameter; every call in this class passes the field, so
            // the icon matches the state being drawn.
            if (this.expanded) {
                imageSpan = new DrawableSpan(expandedIcon, -100, 10, 0);
            } else {
                imageSpan = new DrawableSpan(collapsedIcon,-100, 10, 0);
            }
            spannable.setSpan(imageSpan, text.length()+suffix.length(), text.length() + suffix.length() + 8,
                    Spannable.SPAN_MARK_MARK);
        }

        // Colors the suffix in both modes, over the same range the click span uses.
        ForegroundColorSpan span = new ForegroundColorSpan(suffixColor);
        spannable.setSpan(span, text.length(), text.length() + suffix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        post(new Runnable() {
            @Override
            public void run() {
                setText(spannable);
            }
        });
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Stores the listener instead of replacing toggleListener, so toggling keeps working and
        // toggleListener passes each click on.
        this.clickListener = l;
    }

    public void setExpanded(boolean isExpanded) {
        // Rebuilds only on an actual change of state.
        if (this.expanded != isExpanded) {
            this.expanded = isExpanded;
            applyExpansion(expanded);
        }
    }

    public void setExpandedText(String text) {
        this.expandedText = text;
        applyExpansion(expanded);
    }

    public void setCollapsedText(String text) {
        this.collapsedText = text;
        applyExpansion(expanded);
    }

    public void setSuffixColor(int color) {
        this.suffixColor = color;
        applyExpansion(expanded);
    }

    public void setCollapsedLines(int lines) {
        this.collapsedLines = lines;
        // Shows the full plain text again and flags pendingCollapse, so the next onLayout computes
        // the cut from a layout of the full text under the new line count.
        this.pendingCollapse = true;
        super.setText(fullText);
    }

    /**
     * Entry point for new content: replaces both stored copies, which drops old highlight spans,
     * and shows plain text until onLayout decides whether to collapse.
     */
    public void setFullString(String fullString) {
        this.fullText = fullString;
        this.fullSpannable = new SpannableString(fullText);
        this.pendingCollapse = true;
        super.setText(fullText);
    }


}
