package app.circle.addchat;

/**
 * Contract that AddChatPresenter implements.
 */
public interface AddChatContract {
    AddChatView getView();

    void setView(AddChatView view);

    void detachView();
}
