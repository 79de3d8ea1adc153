// Merge host (outline): the Bundle, text and date helpers that the minifier gathered here.
package support.outline.text.util;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import java.text.DateFormat;
import java.util.Date;

/**
 * Static one-line helpers, each delegating to y.d.a.a.a or computing its result inline.
 */
public final class Helpers {
    private Helpers() {
    }

    public static Bundle bundleOf(String key, String value) {
        return y.d.a.a.a.x(key, value);
    }

    /**
     * Builds the one-entry Bundle first, then adds the second pair, so if key2 equals key1 then
     * value2 wins.
     */
    public static Bundle bundleOf(String key1, String value1, String key2, String value2) {
        return y.d.a.a.a.G(key1, value1, key2, value2);
    }

    /**
     * Despite its name, it only sets the text colour, resolved from the colour resource.
     */
    public static void setTextAppearance(Context context, @ColorRes int colorRes, TextView textView) {
        y.d.a.a.a.A(context, colorRes, textView);
    }

    /**
     * Formats the current instant with the caller's format.
     */
    public static String formatNow(DateFormat format) {
        return format.format(new Date());
    }

    /**
     * Uses plain string concatenation, so a null argument becomes the text "null".
     */
    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }
}
