/*
 * Error callback for the notice-add request that only logs the Throwable under the speaker
 * presenter's tag and shows nothing on the view.
 */
package app.client.common.ui.mine.speaker;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class NoticeErrorConsumer<T> implements Consumer {

    public final SpeakerPresenterImpl presenter;

    public NoticeErrorConsumer(SpeakerPresenterImpl speakerPresenter) {
        this.presenter = speakerPresenter;
    }

    @Override
    public void accept(Object obj) {
        Logger.tag(this.presenter.tag).logThrowable((Throwable) obj);
    }
}
