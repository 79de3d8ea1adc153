/*
 * Notice list contract. The page number comes back on both success and error, so the view knows
 * which load finished.
 */
package app.mine.notice.list;

import java.util.List;

import app.base.BaseView;

import net.galsavo.gaming.data.entities.Notice;
import net.galsavo.gaming.data.entities.NoticeCount;

public interface NoticeListView extends BaseView {
    void showNotices(List<Notice> notices, NoticeCount noticeCount, int page);

    void showError(String code, String description, int page);
}
