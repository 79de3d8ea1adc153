/*
 * Marker interface with no methods, implemented by PrivatePresenter.
 */
package app.mine.notice.privates;

public interface PrivateMvpPresenter {
}
