/*
 * Shared click handler for OrderDialog's buttons, where the index picks the action: 0 dismisses
 * the dialog, and 1 passes its selections to the submit listener if one is set.
 */
package app.mine.order;

import android.view.View;

public final class OrderDialogClickListener implements View.OnClickListener {
    // data
    public final Object owner;
    public final int index;

    public OrderDialogClickListener(final int index, final Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override public final void onClick(final View view) {
        switch (index) {
            case 0:
                ((OrderDialog) owner).dismiss();
                break;
            case 1:
                OrderDialog dialog = (OrderDialog) owner;
                if (dialog.listener != null) {
                    dialog.listener.onSubmit(dialog.selections);
                }
                break;
            // Any other index throws a NullPointerException, because throw null throws one.
            default: throw null;
        }
    }
}
