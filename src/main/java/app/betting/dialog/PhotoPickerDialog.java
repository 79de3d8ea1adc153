/*
 * Shows a bottom sheet with camera, gallery and cancel entries and reports the choice to a
 * listener. One click handler is shared by all three views and tells them apart by id. A camera or
 * gallery tap notifies the listener and then closes the sheet; cancel just closes it.
 */
package app.betting.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import net.galsavo.gaming.R;

public final class PhotoPickerDialog extends Dialog implements View.OnClickListener {


        public final PickerListener listener;

        public PhotoPickerDialog(Context context, PickerListener pickerListener) {
            super(context, R.style.UpDownDialogStyle);
            this.listener = pickerListener;
        }

        @Override
        public void onClick(View view) {
            // Ids not listed here fall through with no action.
            switch (view.getId()) {
                case R.id.camera:
                    // With a null listener, a camera or gallery tap neither notifies anyone nor
                    // dismisses, so the sheet stays open.
                    if (listener != null) {
                        listener.onCameraClicked();
                        dismiss();
                    }
                    break;
                // The cancel entry always dismisses, whether or not a listener exists.
                case R.id.cancel:
                    dismiss();
                    break;
                case R.id.gallery:
                    if (listener != null) {
                        listener.onGalleryClicked();
                        dismiss();
                    }
                    break;
            }
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // An outside touch closes the sheet without notifying the listener.
            setCanceledOnTouchOutside(true);
            setContentView(R.layout.dialog_take_avatar);
            Window window = getWindow();
            window.setGravity(Gravity.BOTTOM);
            Window window1 = getWindow();
            // Color 0 is fully transparent, so only the layout's own background shows behind the
            // entries.
            window1.setBackgroundDrawable(new ColorDrawable(0));
            Window window2 = getWindow();
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height of the content.
            window2.setLayout(-1, -2);
            ((TextView) findViewById(R.id.camera)).setOnClickListener(this);
            ((TextView) findViewById(R.id.gallery)).setOnClickListener(this);
            ((TextView) findViewById(R.id.cancel)).setOnClickListener(this);
        }

        /**
         * Each method is called before the sheet dismisses itself.
         */
        public interface PickerListener {
            void onCameraClicked();

            void onGalleryClicked();
        }
}
