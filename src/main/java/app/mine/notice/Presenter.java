/*
 * Marker interface with no methods, implemented by NoticePresenter.
 */
package app.mine.notice;

public interface Presenter {
}
