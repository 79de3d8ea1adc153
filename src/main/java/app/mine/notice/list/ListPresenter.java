/*
 * Marker interface with no methods, implemented by NoticeListPresenter.
 */
package app.mine.notice.list;

public interface ListPresenter {
}
