/*
 * Modal agreement dialog that shows an HTML-formatted text, a linked protocol text and two
 * buttons. onCreate lays out the window, then wires the link callback and the two buttons, which
 * share the public listener field through AgreementClickListener. Each use checks listener for
 * null, so without one the buttons only cancel the dialog.
 */
package app.betting.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import net.galsavo.gaming.R;
import net.galsavo.gaming.widgets.AutoLinkTextView;

/**
 * <p>描述：协议对话框</p>
 */
public final class AgreementDialog extends Dialog {
    /**
     * Read at click time, not at creation, so it can be set or replaced after the dialog is shown.
     */
    public AgreementListener listener;

    public AgreementDialog(Context context) {
        super(context, 2131820795);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493020);

        Window window = this.getWindow();
        if (window != null) {
            View view = window.getDecorView();
            if (view != null) {
                // Padding is in pixels and keeps the full-width content 40 px off the left, right
                // and bottom edges.
                view.setPadding(40, 0, 40, 40);
            }
        }

        WindowManager.LayoutParams attributes = null;
        if (window != null) {
            attributes = window.getAttributes();
        }

        // Full width and content height are written into the attributes before setAttributes so
        // the window picks them up.
        if (attributes != null) {
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        }
        if (attributes != null) {
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        if (window != null) {
            window.setAttributes(attributes);
        }
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }

        ((TextView) findViewById(R.id.content)).setText(Html.fromHtml(getContext().getString(2131755451)));
        ((AutoLinkTextView) findViewById(R.id.protocol)).setOnClickCallBack(new AutoLinkTextView.OnLinkClickListener() {
            @Override
            public final void onLinkClick(int pos) {
                // Only link position 0 is forwarded; clicks on other link positions are ignored.
                if (pos == 0) {
                    AgreementListener agreementListener = listener;
                    if (agreementListener != null) {
                        agreementListener.onLinkClicked();
                    }
                }
            }
        });

        ((TextView) findViewById(R.id.notAgree)).setOnClickListener(new AgreementClickListener(0, this));

        ((TextView) findViewById(R.id.agree)).setOnClickListener(new AgreementClickListener(1, this));
    }

    public interface AgreementListener {
        void onAgreeClicked();

        void onDisagreeClicked();

        void onLinkClicked();
    }
}
