/*
 * Empty interface implemented by TalkManagePresenter; it declares no methods.
 */
package talk.manage;

public interface TalkManageContract {

}
