// Callbacks of the chat input dialog as the private chat screen takes them.
package app.betting.dialog.input;

public interface InputListener {
    void onTextChanged(String text);

    void onSendText(String text);

    void onHidePanel();

    void onAttachClick();
}
