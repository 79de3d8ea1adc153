package app.client.common.ui.mine.speaker;

import java.util.List;

import net.galsavo.gaming.data.entities.Result;

import o0.a.e0.f_2;

public final class SpeakerListObserver<T> implements f_2 {

    public final SpeakerPresenter presenter;

    public SpeakerListObserver(SpeakerPresenter speakerPresenter) {
        this.presenter = speakerPresenter;
    }

    @Override
    public void accept(Object obj) {
        Result result = (Result) obj;
        if (result.OK()) {
            SpeakerView view = this.presenter.view;
            if (view != null) {
                // data is cast unchecked, so a non-List payload throws here. A null payload
                // reaches the view as null.
                view.showRecommends((List) result.getData());
            }
        } else {
            // A failed list load never reaches the view. The view keeps whatever it showed before.
            v0.a.a.a(this.presenter.tag).b(result.getDescription());
        }
    }
}
