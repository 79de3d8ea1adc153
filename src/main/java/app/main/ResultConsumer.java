/*
 * Stores the server's show flag: a successful Result with a non-empty data string sets isNeedShow
 * in UserPreferences, and a failed one is logged as a warning under the presenter's tag.
 */
package app.main;

import net.galsavo.gaming.data.entities.Result;

import app.generated.binding.UserPreferences;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

public final class ResultConsumer<T> implements Consumer<Result<String>> {
    public final MainPresenter presenter;

    public ResultConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Result<String> result) {
        if (result.OK()) {
            if (result.getData() != null) {
                if (result.getData().length() > 0) {
                    UserPreferences preferences = UserPreferences.INSTANCE;
                    // Only the exact string "1" yields true; "0", "true" or " 1" store false. Null
                    // or empty data leaves the stored value unchanged.
                    boolean needShow = Intrinsics.areEqual(result.getData(), "1");
                    UserPreferences.isNeedShowDelegate.setValue(preferences, UserPreferences.properties[9], needShow);
                }
            }
        } else {
            Logger.tag(presenter.TAG).warn(result.getDescription());
        }
    }
}
