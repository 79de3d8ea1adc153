package f.a.a.a.c.addchat;

/**
 * Empty marker contract that AddChatPresenter implements.
 */
public interface AddChatContract {
}
