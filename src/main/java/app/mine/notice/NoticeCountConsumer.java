/*
 * Handles a Result for NoticePresenter. When the result is OK and a view is attached, it passes
 * the type of the Rows payload to showNoticeCount, or null when there is no payload. Results that
 * are not OK are dropped.
 */
package app.mine.notice;

import io.reactivex.functions.Consumer;
import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.Rows;

public final class NoticeCountConsumer<T> implements Consumer {
    public final NoticePresenter presenter;

    public NoticeCountConsumer(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        Result result = (Result) o;
        if (result.OK()) {
            NoticeView view = presenter.view;
            if (view != null) {
                Rows data = (Rows) result.getData();
                view.showNoticeCount(data != null ? data.getType() : null);
            }
        }
    }

}
