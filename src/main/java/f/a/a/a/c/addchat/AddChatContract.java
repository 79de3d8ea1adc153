package f.a.a.a.c.addchat;

/**
 * Contract that AddChatPresenter implements.
 */
public interface AddChatContract {
    AddChatView getView();

    void setView(AddChatView view);

    void detachView();
}
