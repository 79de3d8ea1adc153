/*
 * Receives LoadingFlag events for NoticePresenter and forwards each one to the view's showRecords,
 * doing nothing while no view is attached.
 */
package app.mine.notice;

import app.bus.LoadingFlag;
import io.reactivex.functions.Consumer;

public final class NoticeEventConsumer<T> implements Consumer {
    public final NoticePresenter presenter;

    public NoticeEventConsumer(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        LoadingFlag flag = (LoadingFlag) o;
        NoticeView view = presenter.view;
        if (view != null) {
            view.showRecords(flag);
        }
    }

}
