/*
 * Screen callbacks for a successful or failed invite, extending BaseView.
 */
package app.invite;

import app.base.BaseView;

public interface InviteView extends BaseView {

    void onInviteSuccess(String data, String share);

    void onInviteError(String code, String description);

}
