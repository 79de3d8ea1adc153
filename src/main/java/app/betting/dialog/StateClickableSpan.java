/*
 * Makes a clickable text span whose text and background colors switch between normal and pressed
 * pairs. Pressed state comes from setPressed, for example from touch handling outside this class,
 * and takes effect on the next redraw. Clicks reach the subclass through onSpanClick only while
 * the widget is attached to a window.
 */
package app.betting.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.core.view.ViewCompat;

public abstract class StateClickableSpan extends ClickableSpan implements PressableSpan {


        public final int normalColor;
        public final int pressedColor;
        public final int normalBgColor;
        public final int pressedBgColor;

        /**
         * Changing it does not redraw by itself; the text must be invalidated for the new colors
         * to show.
         */
        public boolean pressed;

        @Override
        public void setPressed(boolean isSelected) {
            pressed = isSelected;
        }

        @Override
        public void onClick(View v) {
            // A click arriving after the view has left its window is dropped.
            if (ViewCompat.isAttachedToWindow(v)) {
                onSpanClick(v);
            }
        }

        /**
         * Implemented by subclasses, and only called for views still attached.
         */
        public abstract void onSpanClick(View v);

        @Override
        public void updateDrawState(TextPaint ds) {
            // super.updateDrawState is not called, so the default link color and underline never
            // apply; only these colors do.
            ds.setColor(pressed ? pressedColor : normalColor);
            // The background is set for both states, so a normal background color of 0 makes the
            // span transparent until pressed.
            ds.bgColor = pressed ? pressedBgColor : normalBgColor;
            // Underline is always off, unlike a plain ClickableSpan.
            ds.setUnderlineText(false);
        }

        public StateClickableSpan(@ColorInt int normalColor, @ColorInt int pressedColor, @ColorInt int normalBgColor, @ColorInt int pressedBgColor) {
            this.normalColor = normalColor;
            this.pressedColor = pressedColor;
            this.normalBgColor = normalBgColor;
            this.pressedBgColor = pressedBgColor;
        }
}
