/*
 * Callback that receives a clicked user's id, which may be null.
 */
package app.mine.notice.list;

public interface UserClickListener {
    void onUserClick(String userId);
}
