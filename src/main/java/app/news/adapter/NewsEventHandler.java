package app.news.adapter;

/**
 * Requests of a news list screen: its rows, its rows headed by the first PK items, and a follow.
 */
public interface NewsEventHandler {
    void loadRows(String id, String gid, String tid, String attention, int page, String tag, boolean dis_ad);

    void loadRowsWithFirstKiller(String id, String gid, String tid, String attention, int page, String tag, boolean dis_ad);

    void follow(String userId, String followId);
}
