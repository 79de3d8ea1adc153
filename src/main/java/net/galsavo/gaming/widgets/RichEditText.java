/*
 * Keeps "@name " mentions as TagSpan ranges and makes a backspace right after one remove the whole
 * mention. applyTagSpans marks every match of the mention pattern in a Spannable.
 * deleteTagBeforeCursor does the removal and is reached three ways: hardware keys through
 * onKeyDown, and soft keyboards through the wrapped InputConnection, either as a DEL key event or
 * as deleteSurroundingText(1, 0). keyArrivedListener only stores the Host passed to
 * setOnKeyArrivedListener.
 */
package net.galsavo.gaming.widgets;

// Edit text holding "@name " mentions as tag spans that are deleted as a whole.

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RichEditText extends AppCompatEditText {

    /** The screen that receives the keys typed into this field. */
    public interface Host {
    }

    /** Marks one mention; its text is removed in one piece by a backspace at its end. */
    public static class TagSpan extends ForegroundColorSpan {
        public TagSpan(int color) {
            super(color);
        }
    }

    public static final int TAG_COLOR = 0xFF3A8EE6;

    private static final Pattern TAG_PATTERN = Pattern.compile("@[^\\s@#]+ ");

    public Host keyArrivedListener;

    public RichEditText(Context context) {
        super(context);
    }

    public RichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Puts a TagSpan on every "@name " in text. */
    public static void applyTagSpans(Spannable text) {
        Matcher matcher = TAG_PATTERN.matcher(text);
        while (matcher.find()) {
            // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of a mention out of its span.
            text.setSpan(new TagSpan(TAG_COLOR), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public void setOnKeyArrivedListener(Host host) {
        this.keyArrivedListener = host;
    }

    /**
     * With the cursor right after a tag (no selection), removes the whole tag. Returns whether a
     * tag was removed.
     */
    public boolean deleteTagBeforeCursor() {
        Editable editable = getText();
        if (editable == null) {
            return false;
        }
        int start = Selection.getSelectionStart(editable);
        int end = Selection.getSelectionEnd(editable);
        // Only a bare cursor counts; with a selection, or with the cursor at 0, the normal delete
        // runs instead.
        if (start != end || start <= 0) {
            return false;
        }
        // getSpans returns spans touching the character before the cursor, and only one that ends
        // exactly at the cursor is removed, so a cursor inside a mention still deletes one
        // character. Example: in "@bob hi" with the cursor at 5, just after the space, the span
        // 0..5 goes and "hi" remains.
        for (TagSpan span : editable.getSpans(start - 1, start, TagSpan.class)) {
            int spanEnd = editable.getSpanEnd(span);
            if (spanEnd == start) {
                int spanStart = editable.getSpanStart(span);
                editable.removeSpan(span);
                editable.delete(spanStart, spanEnd);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the default one-character delete does not run as
        // well.
        if (keyCode == KeyEvent.KEYCODE_DEL && deleteTagBeforeCursor()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        if (connection == null) {
            return null;
        }
        // Soft keyboards often send deletes through the input connection rather than as key
        // presses to onKeyDown, so both of these paths are intercepted here.
        return new InputConnectionWrapper(connection, true) {
            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL
                        && deleteTagBeforeCursor()) {
                    return true;
                }
                return super.sendKeyEvent(event);
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                // A backward delete of one character is what a backspace arrives as here; any
                // other lengths pass through unchanged.
                if (beforeLength == 1 && afterLength == 0 && deleteTagBeforeCursor()) {
                    return true;
                }
                return super.deleteSurroundingText(beforeLength, afterLength);
            }
        };
    }
}
