/*
 * Shows a centered confirmation dialog with a title and two buttons, cancel and action. Each
 * button calls its optional listener, then cancels the dialog. The text, labels, outside-touch
 * behavior and which button is colored are fixed at construction. A second constructor takes a bit
 * mask that swaps selected arguments for built-in defaults.
 */
package app.betting.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import net.galsavo.gaming.R;

public final class ConfirmDialog extends Dialog {


        /**
         * Assigned in onCreate, so it is null until the dialog has been created.
         */
        public TextView titleView;


        public ConfirmDialog(Context context, String title, String cancelText, String actionText, boolean cancelable, boolean cancelHighlighted) {
            super(context, R.style.UpDownDialogStyle);
            this.title = title;
            this.cancelText = cancelText;
            this.actionText = actionText;
            this.cancelable = cancelable;
            this.cancelHighlighted = cancelHighlighted;
        }

        // Default-argument constructor: each set bit in the mask selects the default for that argument.
        public ConfirmDialog(Context context, String title, String cancelText, String actionText, boolean cancelable, boolean cancelHighlighted, int defaultsMask) {
            super(context, R.style.UpDownDialogStyle);
            // Example: a mask of 0x0C replaces both labels with the defaults and keeps the
            // cancelable and highlight arguments; 0x30 forces not cancelable and highlighted.
            String resolvedCancelText = (defaultsMask & 4) != 0 ? "\u53d6\u6d88" : cancelText;
            String resolvedActionText = (defaultsMask & 8) != 0 ? "\u786e\u5b9a" : actionText;
            boolean resolvedCancelable = (defaultsMask & 0x10) != 0 ? false : cancelable;
            boolean resolvedCancelHighlighted = (defaultsMask & 0x20) != 0 ? true : cancelHighlighted;
            this.title = title;
            this.cancelText = resolvedCancelText;
            this.actionText = resolvedActionText;
            this.cancelable = resolvedCancelable;
            this.cancelHighlighted = resolvedCancelHighlighted;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            // Called before super.onCreate. Only outside touches are governed by this flag;
            // setCancelable is never called, so the back key still cancels.
            setCanceledOnTouchOutside(cancelable);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.dialog_for_sure);
            Window window = getWindow();
            if (window != null) {
                // Horizontal padding of 200 pixels on the decor view narrows the full-width window
                // into a centered box.
                window.getDecorView().setPadding(200, 0, 200, 0);
                WindowManager.LayoutParams params = window.getAttributes();

                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }
            titleView = findViewById(R.id.title);
            titleView.setText(title);
            // The cancel label is colored yellow only when cancelHighlighted is false; otherwise
            // it keeps the layout color.
            if (!cancelHighlighted) {
                ((TextView) findViewById(R.id.cancel)).setTextColor(ContextCompat
                        .getColor(getContext(), R.color.colorYellow));
            }
            ((TextView) findViewById(R.id.cancel)).setText(cancelText);
            ((TextView) findViewById(R.id.action)).setText(actionText);
            ((TextView) findViewById(R.id.cancel)).setOnClickListener(view -> {

                if (cancelListener != null)
                    cancelListener.cancel();
                // cancel() also runs any OnCancelListener registered on the Dialog, after this
                // callback.
                cancel();
            });
            ((TextView) findViewById(R.id.action)).setOnClickListener(view -> {
                if (confirmListener != null) confirmListener.onConfirmed();
                // The confirm path closes through cancel() too, so a Dialog cancel listener cannot
                // tell the two buttons apart.
                cancel();
            });
        }

        public final String title;
        public final String cancelText;
        public final String actionText;
        /**
         * Only feeds setCanceledOnTouchOutside in onCreate.
         */
        public final boolean cancelable;
        public final boolean cancelHighlighted;
        /**
         * Optional and read at click time, so it may be set any time before the tap.
         */
        public CancelListener cancelListener;
        public ConfirmListener confirmListener;


        public interface CancelListener {
            void cancel();
        }

        public interface ConfirmListener {
            void onConfirmed();
        }
}
