// Bottom input dialog of the group and private chat screens: text, send, photo and (group role "31") post-plan actions.
package net.galsavo.gaming.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.betting.dialog.input.InputListener;
import app.common.core.widget.SimpleTextWatcher;
import app.client.core.widget.input.ChatActionListener;

import net.galsavo.gaming.R;

/**
 * Both listener fields are optional and independent: each action notifies actions and then
 * listener, skipping whichever is null.
 */
public final class ChatInputDialog extends Dialog {
    /**
     * Read in onCreate to decide whether the plan button is added.
     */
    public final String type;
    public ChatActionListener actions;
    public InputListener listener;

    public ChatInputDialog(Context context, String type) {
        super(context, R.style.InputDialog);
        this.type = type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_talk_view);
        // getWindow() is null-checked; when a window exists it is pinned to the bottom at full
        // width.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
        final AppCompatEditText input = findViewById(R.id.input);
        final View send = findViewById(R.id.send);
        // Send starts disabled and the watcher enables it for any non-empty text, spaces included,
        // so an empty message cannot be sent by tap.
        send.setEnabled(false);
        input.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                send.setEnabled(editable.length() > 0);
                if (listener != null) {
                    listener.onTextChanged(editable.toString());
                }
            }
        });
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getText() may return null, in which case the empty string is sent.
                String text = input.getText() != null ? input.getText().toString() : "";
                if (actions != null) {
                    actions.onSendText(text);
                }
                if (listener != null) {
                    listener.onSendText(text);
                }
                // Clearing the input fires the watcher again, which disables send and reports
                // onTextChanged("") to listener before the dialog closes.
                input.setText("");
                dismiss();
            }
        });
        findViewById(R.id.photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike send, photo closes the dialog before notifying and hands over no text.
                dismiss();
                if (actions != null) {
                    actions.onImageRequest();
                }
                if (listener != null) {
                    listener.onAttachClick();
                }
            }
        });
        // onCreate runs once for a Dialog, on its first show, so actions must already be set by
        // then; setting it later never adds the button.
        if ("31".equals(type) && actions != null) {
            TextView plan = new TextView(getContext());
            plan.setText("方案");
            // Padding is 16 raw pixels on each side, not scaled by density.
            plan.setPadding(16, 16, 16, 16);
            plan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (actions != null) {
                        actions.onGroupPlanClick(input.getText() != null ? input.getText().toString() : "");
                    }
                }
            });
            ((LinearLayout) send.getParent()).addView(plan, 1);
        }
        // Each time the dialog shows, the bottom bar or panel is hidden and the input takes focus.
        setOnShowListener(dialog -> {
            if (actions != null) {
                actions.hideBottomBar();
            }
            if (listener != null) {
                listener.onHidePanel();
            }
            input.requestFocus();
        });
    }
}
