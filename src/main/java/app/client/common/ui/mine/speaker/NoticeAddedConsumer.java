/*
 * Reports a notice-add Result to the speaker view. Success shows the description. Failure shows
 * the code and description and also logs the description as a warning.
 */
package app.client.common.ui.mine.speaker;

import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class NoticeAddedConsumer<T> implements Consumer {

    public final SpeakerPresenterImpl presenter;

    public NoticeAddedConsumer(SpeakerPresenterImpl speakerPresenter) {
        this.presenter = speakerPresenter;
    }

    @Override
    public void accept(Object obj) {

        Result result = (Result) obj;
        if (result.OK()) {
            SpeakerView view = this.presenter.view;
            if (view != null) {
                view.showSuccess(result.getDescription());
            }
        } else {
            SpeakerView view = this.presenter.view;
            if (view != null) {
                view.showError(result.getCode(), result.getDescription());
            }
            // Logged whether or not a view is attached, so a failure after detach still leaves a
            // trace.
            Logger.tag(this.presenter.tag).warn(result.getDescription());
        }
    }
}
