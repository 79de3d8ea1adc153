/*
 * Draws the keyboard as usual, then paints the label of each done key again on top in bold, with
 * its size and colour taken from the app's resources. Every other key is left as the base view
 * drew it.
 */
package net.galsavo.gaming.widgets.keyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import net.galsavo.gaming.R;

import java.util.List;

public class CustomKeyboardView extends KeyboardView {

    public CustomKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public CustomKeyboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    @Override
    public void onDraw(Canvas canvas) {

        // The base view draws every key first, so the bold label painted below lands over that
        // rendering rather than being covered by it.
        super.onDraw(canvas);

        List<Keyboard.Key> keys = getKeyboard().getKeys();

        for (final Keyboard.Key key : keys) {


            // Only the first code of each key is checked, so a key whose done code is not listed
            // first is drawn normally.
            if (key.codes[0] == Keyboard.KEYCODE_DONE) {
                // Draw the done key's label bold and centred on the key
                Rect bounds = new Rect();
                Paint keyTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

                keyTextPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                final CharSequence label = key.label;

                if (label != null) {
                    final String keyString = label.toString();

                    keyTextPaint.setTextSize(getContext().getResources().
                            getDimensionPixelSize(R.dimen.keyboard_number_size));
                    keyTextPaint.setColor(getContext().getResources().
                            getColor(R.color.keyboard_number_color));
                    keyTextPaint.getTextBounds(keyString, 0, keyString.length(), bounds);

                    int x = (key.width / 2) + key.x;
                    // The baseline sits at the key's vertical middle plus half the text height, so
                    // the glyphs straddle the middle; for a key at y 100 and height 60 with text
                    // 20 pixels tall, y is 100 + 30 + 10 = 140.
                    int y = (key.height / 2) + key.y + bounds.height() / 2;


                    canvas.drawText(keyString,
                            x, y,
                            keyTextPaint);
                }

            } else if (key.codes[0] == -10) {

            } else {

                final int keyc = key.codes[0];


            }
        }
    }
}
