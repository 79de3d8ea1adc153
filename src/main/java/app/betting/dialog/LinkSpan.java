/*
 * Makes a clickable text span that draws in the shared link color of AutoLinkTextView and reports
 * a click through that view's callback. Underlining follows the owning view's linkEnabled flag.
 */
package app.betting.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import net.galsavo.gaming.widgets.AutoLinkTextView;

public class LinkSpan extends ClickableSpan {


        public final AutoLinkTextView textView;

        public LinkSpan(AutoLinkTextView textView) {
            this.textView = textView;
        }

        @Override
        public void onClick(View widget) {
            // The callback is read at click time, so a view without a callback makes the click a
            // no-op.
            if (textView.clickCallback != null) {
                // Always reports index 0, whatever part of the text was tapped.
                textView.clickCallback.onLinkClick(0);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // The color comes from a static field, so every such span shares it.
            ds.setColor(AutoLinkTextView.linkColor);
            // Read on each redraw, so toggling linkEnabled takes effect the next time the text is
            // drawn.
            ds.setUnderlineText(textView.linkEnabled);
        }
}
