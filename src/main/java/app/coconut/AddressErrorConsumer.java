/*
 * RxJava error callback for the coconut address request that only logs the throwable under the
 * presenter's tag and leaves the view untouched.
 */
package app.coconut;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class AddressErrorConsumer<T> implements Consumer<Throwable> {
    public final CoconutPresenterImpl presenter;

    @Override
    public final void accept(Throwable e) {
        Logger.tag(this.presenter.tag).logThrowable(e);
    }

    public AddressErrorConsumer(CoconutPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
