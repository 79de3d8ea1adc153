package app.client.common.ui.mine.speaker;

import o0.a.e0.f_2;

public final class SpeakerListErrorObserver<T> implements f_2 {

    public final SpeakerPresenter presenter;

    public SpeakerListErrorObserver(SpeakerPresenter speakerPresenter) {
        this.presenter = speakerPresenter;
    }

    @Override
    public void accept(Object obj) {
        // Only the tagged handler gets the throwable. The view is not told.
        v0.a.a.a(this.presenter.tag).c((Throwable) obj);
    }
}
