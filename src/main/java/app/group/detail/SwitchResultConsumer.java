/*
 * Holds the switch state that was requested when it was built, so the view learns which state the
 * update concerned. Unlike the other result consumers, a failure here is not logged.
 */
package app.group.detail;

import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;

/**
 * Reports the outcome of a switch update with the requested state.
 */
public final class SwitchResultConsumer<T> implements Consumer<Result<? extends Object>> {
  public final GroupDetailPresenter presenter;
  public final boolean enabled;

  public SwitchResultConsumer(GroupDetailPresenter presenter, boolean enabled) {
    super();
    this.presenter = presenter;
    this.enabled = enabled;
  }

  @Override
  public void accept(Result<? extends Object> result) {
    Result<? extends Object> it = result;
      // Both branches report the stored state, not anything in the result; e.g. a failed switch to
      // true calls onSwitchUpdateFailed(true, code, description).
      if (it.OK()) {
        GroupDetailView view = this.presenter.view;
        if (view != null) {
          view.onSwitchUpdated(this.enabled);
        }
      } else {
        GroupDetailView view2 = this.presenter.view;
        if (view2 != null) {
          view2.onSwitchUpdateFailed(this.enabled, it.getCode(), it.getDescription());
        }
      }

  }
}
