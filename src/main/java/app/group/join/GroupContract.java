// Contract of the join-group screen's presenter (GroupPresenterImpl); the screen casts to the implementation for its members.
package app.group.join;

public interface GroupContract {
}
