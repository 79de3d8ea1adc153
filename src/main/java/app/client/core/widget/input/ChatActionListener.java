// Callbacks of the chat input dialog as the group chat screen takes them.
package app.client.core.widget.input;

public interface ChatActionListener {
    void onGroupPlanClick(String text);

    void hideBottomBar();

    void onSendText(String text);

    void onImageRequest();
}
