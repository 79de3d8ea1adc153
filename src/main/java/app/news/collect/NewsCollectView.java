/*
 * Callbacks the collection presenter drives: delete success or failure, and a page of collected
 * news or a failure for that page.
 */
package app.news.collect;

import java.util.List;

import net.galsavo.gaming.data.entities.News;

import app.base.BaseView;

public interface NewsCollectView extends BaseView {

    void showDeleteSuccess(String info);
    void showDeleteError(String err, String errMsg);
    void showCollection(List<News> data,int page);
    void showMyCollectionError(String err, String errMsg, int page);
}
