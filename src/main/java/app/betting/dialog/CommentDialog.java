/*
 * Bottom comment box with a text input, a send button and an optional photo button. The
 * constructor fixes the three callbacks; onCreate anchors the window to the bottom, enables send
 * only while the input has text, and routes send and photo clicks through CommentClickListener.
 * The send path, the photo path and a cancel by back or outside touch each end with onCancel2, so
 * callers get that signal on each of these three ways of closing.
 */
package app.betting.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import net.galsavo.gaming.R;

/**
 * <p>描述：评论对话框</p>
 */
public final class CommentDialog extends Dialog {
    /**
     * Chosen once at construction; onCreate shows the photo button or removes it from the layout
     * with GONE.
     */
    public final boolean showPhoto;
    /**
     * Any of the three callbacks may be null; each use checks before calling.
     */
    public final SendListener sendListener;
    public final PhotoListener photoListener;
    public final CancelListener cancelListener;

    public CommentDialog(Context context, boolean showPhoto, SendListener sendListener, PhotoListener photoListener, CancelListener cancelListener) {
        super(context, 2131820870);
        this.showPhoto = showPhoto;
        this.sendListener = sendListener;
        this.photoListener = photoListener;
        this.cancelListener = cancelListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets a tap outside cancel the dialog, which runs the cancel listener set near the end of
        // onCreate.
        this.setCanceledOnTouchOutside(true);
        setContentView(2131493022);

        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Gravity is set in the attributes rather than with setGravity, so the same
            // setAttributes call applies it together with the full width.
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }

        if (showPhoto) {
            ((AppCompatImageView) findViewById(R.id.photo)).setVisibility(View.VISIBLE);
        } else {
            ((AppCompatImageView) findViewById(R.id.photo)).setVisibility(View.GONE);
        }

        ((AppCompatEditText) findViewById(R.id.input)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // do nothing
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Send is enabled and recoloured on any non-empty text, including whitespace only;
                // until the first edit the send view keeps the state its layout gives it.
                if (editable.length() > 0) {
                    ((AppCompatTextView) findViewById(R.id.send)).setTextColor(ContextCompat.getColor(getContext(), 2131099709));
                    ((AppCompatTextView) findViewById(R.id.send)).setClickable(true);
                    ((AppCompatTextView) findViewById(R.id.send)).setEnabled(true);
                } else {
                    ((AppCompatTextView) findViewById(R.id.send)).setTextColor(ContextCompat.getColor(getContext(), 2131099794));
                    ((AppCompatTextView) findViewById(R.id.send)).setClickable(false);
                    ((AppCompatTextView) findViewById(R.id.send)).setEnabled(false);
                }
            }
        });

        ((AppCompatTextView) findViewById(R.id.send)).setOnClickListener(new CommentClickListener(0, this));

        ((AppCompatImageView) findViewById(R.id.photo)).setOnClickListener(new CommentClickListener(1, this));

        ((AppCompatEditText) findViewById(R.id.input)).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View v, boolean hasFocus) {
                // Focus is requested at the end of onCreate, so this runs as the dialog opens and
                // asks for the keyboard; losing focus leaves the soft input mode unchanged.
                if (hasFocus) {
                    Window window = getWindow();
                    if (window != null) {
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    }
                }
            }
        });

        this.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public final void onCancel(DialogInterface dialog) {
                // Runs on a cancel, such as back or an outside touch, not on the dismiss used by
                // the buttons, which call onCancel2 themselves.
                CancelListener cancelListener = CommentDialog.this.cancelListener;
                if (cancelListener != null) {
                    cancelListener.onCancel2();
                }

                Window window = getWindow();
                if (window != null) {
                    // Switches the mode to hidden so the keyboard does not stay up after the
                    // dialog goes.
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                }
            }
        });

        ((AppCompatEditText) findViewById(R.id.input)).requestFocus();
    }

    public interface SendListener {
        /**
         * Receives the input text as a String at the moment send is clicked.
         */
        void onSend(String text);
    }

    public interface CancelListener {
        void onCancel2();
    }

    public interface PhotoListener {
        void onPhotoClick();
    }
}
