/*
 * On click, deletes one order from the presenter's adapter list, notifies the adapter of the
 * removal and the shifted rows, and then tells the select listener which order went away.
 */
package app.betting;

import android.view.View;

import java.util.List;

import net.galsavo.gaming.data.entities.NewsDetail;

public final class RemoveClickListener implements View.OnClickListener {
    public final OrderBinding presenter;
    public final NewsDetail.PushOrder order;
    /**
     * Captured when the listener is created; the removal is reported at this index, so it must
     * still match the item's place in the list.
     */
    public final int position;

    public RemoveClickListener(OrderBinding presenter, NewsDetail.PushOrder order, int position) {
        this.presenter = presenter;
        this.order = order;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        List items = presenter.getAdapter().getItems();
        // Nothing happens when the order is already gone, so repeated clicks remove it only once.
        if (items.remove(order)) {
            presenter.getAdapter().notifyItemRemoved(position);
            // Rebinds the rows after the gap so their positions shift. For example, with 5 items,
            // removing position 1 leaves 4 items and refreshes 3 rows starting at position 1.
            presenter.getAdapter().notifyItemRangeChanged(position, presenter.getAdapter().getItemCount() - position);
            OrderBinding.OrderSelectListener selectListener = presenter.selectListener;
            if (selectListener != null) {
                selectListener.onSelect(order);
            }
        }
    }

}
