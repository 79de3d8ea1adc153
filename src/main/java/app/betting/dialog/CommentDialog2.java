/*
 * Shows a bottom-anchored comment input sheet with an optional picked image and an optional
 * pick-picture button, and reports results through a listener. The host calls showImage after it
 * gets a picture from its picker. The dialog then sends the text, plus a count of 0 or 1 images
 * depending on whether a bitmap is held, when the user taps send. The send control is turned on
 * and off by a text watcher, and the soft keyboard is forced visible on focus and hidden on
 * cancel.
 */
package app.betting.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.util.CommonUtils;
import net.galsavo.gaming.R;
import net.galsavo.gaming.widgets.RadiusImageView;

public final class CommentDialog2 extends Dialog {
        /**
         * Assigned in onCreate, so showImage must not run before the dialog has been created.
         */
        public RadiusImageView img;
        /**
         * Set only by showImage; its presence is what makes the submitted image count 1 rather
         * than 0.
         */
        public Bitmap bitmap;
        public final boolean pickPictureEnabled;
        public final CommentListener listener;

        /**
         * Stores the bitmap for the submit count, puts it in the preview and makes the image row
         * visible.
         */
        public final void showImage(Bitmap bitmap) {
            this.bitmap = bitmap;
            img.setImageBitmap(bitmap);
            imgLayout.setVisibility(View.VISIBLE);
        }

        public CommentDialog2(Context context, boolean pickPictureEnabled, CommentListener commentListener) {
            super(context, R.style.UpDownDialogStyle);
            this.pickPictureEnabled = pickPictureEnabled;
            this.listener = commentListener;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A touch outside the sheet cancels it, which also runs the cancel listener set below.
            setCanceledOnTouchOutside(true);
            setContentView(R.layout.dialog_comment_input);

            imgLayout = findViewById(R.id.imgLayout);
            img = findViewById(R.id.image);

            // With picking turned off the button is removed from the layout, so its click listener
            // can never fire.
            if (!pickPictureEnabled) ((AppCompatTextView) findViewById(R.id.pickPicture)).setVisibility(View.GONE);

            Window window = getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Bottom gravity and full width give the sheet look; this runs after
                // setContentView so the window already exists.
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }

            ((AppCompatEditText) findViewById(R.id.input)).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Send is usable only while the input holds at least one character. Until the
                    // first edit, its state is whatever the layout sets.
                    if (s.length() > 0) {
                        ((AppCompatTextView) findViewById(R.id.send)).setTextColor(ContextCompat.getColor(getContext(), R.color.colorYellow));
                        ((AppCompatTextView) findViewById(R.id.send)).setClickable(true);
                        ((AppCompatTextView) findViewById(R.id.send)).setEnabled(true);

                    }else {
                        ((AppCompatTextView) findViewById(R.id.send)).setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
                        ((AppCompatTextView) findViewById(R.id.send)).setClickable(false);
                        ((AppCompatTextView) findViewById(R.id.send)).setEnabled(false);
                    }
                }
            });

            ((AppCompatTextView) findViewById(R.id.send)).setOnClickListener(v -> {
                if (listener != null) {
                    // The text is read at tap time, and the image count is derived only from
                    // whether a bitmap was ever shown.
                    listener.onCommentSubmitted(bitmap == null ? 0 : 1, String.valueOf(((AppCompatEditText) findViewById(R.id.input)).getText()));
                }
                // The keyboard is hidden and the field cleared before dismissing, so a reused
                // dialog opens empty.
                CommonUtils.hideSoftInput((AppCompatEditText) findViewById(R.id.input));
                ((AppCompatEditText) findViewById(R.id.input)).setText("");
                // dismiss, unlike cancel, does not run the cancel listener, so the hidden
                // soft-input mode is not applied on this path.
                dismiss();
            });

            ((AppCompatTextView) findViewById(R.id.pickPicture)).setOnClickListener(v -> {
                if (listener != null) {
                    listener.onPickPictureClicked();
                }
            });

            ((AppCompatEditText) findViewById(R.id.input)).setOnFocusChangeListener((v, hasFocus) -> {
                // Forcing the keyboard visible on focus pairs with the requestFocus at the end of
                // onCreate, so it opens with the dialog.
                if (hasFocus) {
                    Window window1 = getWindow();
                    if (window1 != null) {
                        window1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    }
                }
            });

            // Runs on back press or an outside touch and stops the keyboard from staying up after
            // the sheet closes.
            setOnCancelListener(dialog -> {
                Window window12 = getWindow();
                if (window12 != null) {
                    window12.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                }
            });
            ((AppCompatEditText) findViewById(R.id.input)).requestFocus();
        }

        /**
         * Assigned in onCreate alongside img; showImage makes it visible.
         */
        public LinearLayout imgLayout;

        public interface CommentListener {
            /**
             * imageCount is 1 when a bitmap was shown through showImage, otherwise 0.
             */
            void onCommentSubmitted(int imageCount, String comment);
            void onPickPictureClicked();
        }
    }
