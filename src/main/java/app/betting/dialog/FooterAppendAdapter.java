/*
 * Concatenates the given adapters and appends one extra StateAdapter last, which serves as a
 * footer. An observer on this adapter re-runs updateFooterVisibility after every data change. That
 * method toggles the footer's hasContent flag so the footer shows only while the other adapters
 * have items. setFooterEnabled separately switches the footer's state between 2 and 0 and rebinds
 * it.
 */
package app.betting.dialog;

import androidx.recyclerview.widget.RecyclerView;

public class FooterAppendAdapter extends ConcatenatedAdapter {
    public StateAdapter footerAdapter;

    public FooterAppendAdapter(RecyclerView.Adapter<?>... adapters) {
        super(appendFooter(adapters));

        // The cast holds because appendFooter always puts a new StateAdapter in the final slot.
        // The first call sets the initial flag before any observer is registered.
        footerAdapter = (StateAdapter) adapterArray[adapterArray.length - 1];
        updateFooterVisibility();

        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                updateFooterVisibility();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                updateFooterVisibility();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                updateFooterVisibility();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                updateFooterVisibility();
            }

            @Override
            public void onChanged() {
                updateFooterVisibility();
            }
        });
    }

    // Adds a new footer adapter after the given adapters
    private static RecyclerView.Adapter[] appendFooter(RecyclerView.Adapter<?>[] adapters) {

        RecyclerView.Adapter[] extended = new RecyclerView.Adapter[adapters.length + 1];
        System.arraycopy(adapters, 0, extended, 0, adapters.length);
        extended[adapters.length] = (RecyclerView.Adapter) new StateAdapter();

        return extended;

    }

    public void setFooterEnabled(boolean enabled) {
        StateAdapter footer = footerAdapter;

        int state;
        if (false == enabled) {
            state = 2;
        } else {
            state = 0;
        }

        // Only a real state change triggers a refresh, and only while the footer row is shown. A
        // bound holder is rebound directly; otherwise position 0 of the footer is marked changed.
        if (footer.state != state) {
            footer.state = state;
            if (footer.hasContent) {
                StateAdapter.StateViewHolder holder = footer.boundHolder;
                if (holder != null) {
                    footer.bindHolder(holder);
                } else {
                    footer.notifyItemChanged(0);
                }
            }
        }

    }

    // Shows the footer only while the other adapters have items
    public final void updateFooterVisibility() {

        // The footer counts as one item while hasContent is set, so it is subtracted. For example,
        // 3 data rows plus a visible footer give 4, minus 1 is 3, so the footer stays; an empty
        // list with a visible footer gives 1 minus 1, which is 0, so the footer is removed.
        int count = getItemCount() - (footerAdapter.hasContent ? 1 : 0);
        boolean hasContent = count > 0;

        StateAdapter footer = footerAdapter;
        // Notifying only when the flag flips makes repeated calls from the observer no-ops.
        if (footer.hasContent != hasContent) {

            footer.hasContent = hasContent;

            if (hasContent) {

                footer.notifyItemInserted(0);

            } else {

                footer.notifyItemRemoved(0);

            }
        }

    }

}
