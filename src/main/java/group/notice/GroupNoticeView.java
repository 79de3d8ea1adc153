/*
 * Callbacks for GroupNoticePresenter and ApplyResultConsumer: a loaded application list, one
 * application result with its row position, and load or application errors.
 */
package group.notice;

import java.util.List;

import app.base.BaseView;

import net.galsavo.gaming.data.entities.GroupApply;

public interface GroupNoticeView extends BaseView {


    public void showApplys(List<GroupApply> applys);

    public void showApplyResult(GroupApply apply, int postion);

    public void showApplyError(String code, String description);

    public void showLoadError(String code, String description);

}
