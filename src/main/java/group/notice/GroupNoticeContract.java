/*
 * Empty interface implemented by GroupNoticePresenter; it declares no methods.
 */
package group.notice;

public interface GroupNoticeContract {

}
