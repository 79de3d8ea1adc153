/*
 * Connects the input panel's listener to the private-chat screen. Non-empty text goes to the
 * delegate's presenter as a send request, hiding the panel collapses the bottom layout, and the
 * attach action asks the delegate for storage permission. Text changes are ignored.
 */
package app.privatechat.ui;

import android.view.View;
import android.widget.LinearLayout;

import app.betting.dialog.input.InputListener;

import net.galsavo.gaming.R;
import net.galsavo.gaming.main.mine.notice.privates.chat.PrivateChatDelegate;

/**
 * 私聊界面消息输入回调
 */
public final class ChatInputCallback implements InputListener {

    public final PrivateChatDelegate delegate;

    public ChatInputCallback(PrivateChatDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onTextChanged(String text) {
        // nop
    }

    /**
     * 发送消息
     */
    @Override
    public void onSendText(String text) {
        // Empty input is dropped here, so this path never sends a blank message; a null text would
        // throw on length().
        if (text.length() > 0) {
            // The cast requires the delegate's presenter to be a PrivateChatPresenter; any other
            // Presenter implementation makes this throw ClassCastException.
            final Presenter presenter = delegate.presenter;
            ((PrivateChatPresenter) presenter)
                    .sendMessage(
                            text,
                            1,
                            delegate.getCurrentUserOf().getUid(),
                            "9013", null);
        }
    }

    @Override
    public void onHidePanel() {
        // The panel is looked up from the delegate's root view, so the delegate's view must exist
        // when this is called.
        final LinearLayout panel = (LinearLayout) delegate.requireView().findViewById(R.id.bottom);
        panel.setVisibility(View.GONE);
    }

    @Override
    public void onAttachClick() {
        delegate.requestStoragePermission();
    }
}
