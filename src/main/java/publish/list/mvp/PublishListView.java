/*
 * Callbacks that the presenter's consumers invoke: paired success and error methods for actions,
 * likes, text and rows, plus showNewPublish for filter events.
 */
package publish.list.mvp;

import java.util.List;

import app.bus.FilterState;

import app.base.BaseView;

import net.galsavo.gaming.data.entities.CircleLikes;

public interface PublishListView extends BaseView {

    void showActionSuccess(String msg);

    void showActionError(String code, String msg);

    public void showLikes(CircleLikes v);

    public void showLikesError(String code, String msg);

    void showText(String text);

    void showTextError(String code, String msg);

    /**
     * rows may be null when the result carried no Rows payload, and type echoes the int given to
     * the consumer.
     */
    void showRows(List<? extends Object> rows, int type);

    void showRowsError(String code, String msg, int type);

    void showNewPublish(FilterState f);
}
