/*
 * Notice screen contract: LoadingFlag events go to showRecords, and counts go to showNoticeCount.
 */
package app.mine.notice;

import app.bus.LoadingFlag;
import app.base.BaseView;

import net.galsavo.gaming.data.entities.NoticeCount;

public interface NoticeView extends BaseView {
    void showRecords(LoadingFlag flag);

    void showNoticeCount(NoticeCount noticeCount);
}
