package app.main;

import net.galsavo.gaming.data.entities.Result;

import app.generated.binding.UserPreferences;

import logging.a;

public final class ResultConsumer<T> implements o0.a.e0.f_2<Result<String>> {
    public final MainPresenter presenter;

    public ResultConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Result<String> result) {
        // Null or empty data leaves the stored flag unchanged. The flag is set from a comparison
        // with "1".
        if (result.OK()) {
            if (result.getData() != null) {
                if (result.getData().length() > 0) {
                    UserPreferences preferences = UserPreferences.INSTANCE;
                    boolean needShow = d0.a0.c.i.a(result.getData(), "1");
                    UserPreferences.isNeedShowDelegate.a(preferences, UserPreferences.properties[9], needShow);
                }
            }
        } else {
            // A failure only logs its description under the presenter's tag.
            a.a(presenter.TAG).b(result.getDescription());
        }
    }
}
