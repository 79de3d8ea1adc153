/*
 * Bottom share sheet with six share targets and a cancel button, all handled by the dialog's own
 * onClick. A click on a target passes a fixed integer share type to the listener, and every click
 * then dismisses the dialog.
 */
package app.betting.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import net.galsavo.gaming.R;

/**
 * <p>描述：分享对话框</p>
 */
public final class ShareDialog2 extends Dialog implements View.OnClickListener {
    /**
     * May be null, as with the one-argument constructor, and clicks then only dismiss; being
     * public, it can also be set after construction.
     */
    public ShareListener listener;

    public ShareDialog2(Context context, ShareListener listener, int radius) {
        super(context, 2131820795);
        this.listener = listener;
    }

    public ShareDialog2(Context context) {
        // Delegates with a null listener.
        this(context, null, 2);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; each target id maps to one of the codes 1, 2, 3, 4,
        // 5 and 7, and an id with no case passes nothing to the listener.
        switch (v.getId()) {
            case 2131296416:
                this.dismiss();
                break;
            case 2131296442:
                if (listener != null) {
                    listener.onShareTypeSelected(2);
                }
                break;
            case 2131296641:
                if (listener != null) {
                    listener.onShareTypeSelected(7);
                }
                break;
            case 2131296927:
                if (listener != null) {
                    listener.onShareTypeSelected(3);
                }
                break;
            case 2131296938:
                if (listener != null) {
                    listener.onShareTypeSelected(4);
                }
                break;
            case 2131297032:
                if (listener != null) {
                    listener.onShareTypeSelected(5);
                }
                break;
            case 2131297258:
                if (listener != null) {
                    listener.onShareTypeSelected(1);
                }
                break;
        }
        // Runs after every branch, so the sheet closes after any click, whether or not a listener
        // was set.
        this.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCanceledOnTouchOutside(true);
        setContentView(2131493304);

        Window window = this.getWindow();
        if (window != null) {
            View view = window.getDecorView();
            if (view != null) {
                // Padding is in pixels: 50 px on the left, right and bottom, none on top.
                view.setPadding(50, 0, 50, 50);
            }
        }

        WindowManager.LayoutParams attributes = null;
        if (window != null) {
            attributes = window.getAttributes();
        }

        // Width, height and bottom gravity are applied only when the attributes could be read;
        // otherwise the window keeps its current layout.
        if (attributes != null) {
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;

            if (window != null) {
                window.setAttributes(attributes);
            }
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
            }
        }

        ((AppCompatImageView) findViewById(R.id.group)).setOnClickListener(this);
        ((AppCompatImageView) findViewById(R.id.circle)).setOnClickListener(this);
        ((AppCompatImageView) findViewById(R.id.wechat)).setOnClickListener(this);
        ((AppCompatImageView) findViewById(R.id.sina)).setOnClickListener(this);
        ((AppCompatImageView) findViewById(R.id.qq)).setOnClickListener(this);
        ((AppCompatImageView) findViewById(R.id.qzone)).setOnClickListener(this);
        ((TextView) findViewById(R.id.cancel)).setOnClickListener(this);
    }

    public interface ShareListener {
        void onShareTypeSelected(int type);
    }
}
