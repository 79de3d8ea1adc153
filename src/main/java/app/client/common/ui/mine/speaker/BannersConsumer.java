/*
 * Delivers the recommend list from an OK Result to the attached speaker view. A failed Result only
 * logs its description as a warning and leaves the view unchanged.
 */
package app.client.common.ui.mine.speaker;

import java.util.List;

import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class BannersConsumer<T> implements Consumer {

    public final SpeakerPresenterImpl presenter;

    public BannersConsumer(SpeakerPresenterImpl speakerPresenter) {
        this.presenter = speakerPresenter;
    }

    @Override
    public void accept(Object obj) {
        Result result = (Result) obj;
        if (result.OK()) {
            SpeakerView view = this.presenter.view;
            if (view != null) {
                // Raw List cast; an OK result whose data is not a List throws here.
                view.showRecommends((List) result.getData());
            }
        } else {
            Logger.tag(this.presenter.tag).warn(result.getDescription());
        }
    }
}
