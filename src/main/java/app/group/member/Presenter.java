// Contract of the group member screen's presenter (GroupMemberPresenter).
package app.group.member;

public interface Presenter {
    void detach();
}
