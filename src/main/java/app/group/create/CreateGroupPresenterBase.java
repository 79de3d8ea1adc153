/*
 * Marker type with no members; CreateGroupPresenter implements it.
 */
package app.group.create;

public interface CreateGroupPresenterBase {
}
