/*
 * Shows the rows of several child adapters one after another by delegating all work to a wrapped
 * ConcatAdapter. An observer on that ConcatAdapter passes its change events on to this adapter's
 * own observers, so a RecyclerView bound to the wrapper sees them. Before an insert or remove is
 * passed on, the item counts are checked, and a full refresh is forced when they disagree.
 */
package app.betting.dialog;

// Adapter showing the rows of several adapters one after another (androidx ConcatAdapter is final, so it is wrapped).

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

public class ConcatenatedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the very varargs array given to the constructor, and Arrays.asList below is backed
     * by it, so both views see the same adapters in the same order.
     */
    public final RecyclerView.Adapter[] adapterArray;
    private final ConcatAdapter concat;

    @SuppressWarnings("unchecked")
    public ConcatenatedAdapter(RecyclerView.Adapter... adapters) {
        this.adapterArray = adapters;
        List list = Arrays.asList(adapters);
        this.concat = new ConcatAdapter(list);
        // Without this observer the wrapper's own observers would never hear of changes in the
        // child adapters, because only the ConcatAdapter listens to them.
        this.concat.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // A range event is passed on only when the counts agree. Otherwise recount has
                // already set off a full refresh.
                if (!recount()) notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                if (!recount()) notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // Each moved item is sent as its own move at the same offset. Example: from 2 to 5
                // with count 2 gives 2→5 and then 3→6.
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(fromPosition + i, toPosition + i);
                }
            }
        });
    }

    /**
     * Adds up the children's current counts and compares the sum with the ConcatAdapter's total.
     * Example: children of 3 and 2 against a total of 5 returns false. On a mismatch, every child
     * gets notifyDataSetChanged, which comes back through onChanged as a full refresh of the
     * wrapper, and the method returns true.
     */
    private boolean recount() {
        int live = 0;
        for (RecyclerView.Adapter a : adapterArray) live += a.getItemCount();
        if (live == concat.getItemCount()) return false;
        for (RecyclerView.Adapter a : adapterArray) a.notifyDataSetChanged();
        return true;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types come from concat.getItemViewType, so creation must go through the same
        // ConcatAdapter, which maps those types back to the child that owns them.
        return concat.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        concat.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        return concat.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return concat.getItemCount();
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Lifecycle callbacks are forwarded so the ConcatAdapter can pass each holder on to the
        // child adapter that created it.
        concat.onViewRecycled(holder);
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        return concat.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        concat.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        concat.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Attach and detach are forwarded so the ConcatAdapter passes them on to its child
        // adapters.
        concat.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        concat.onDetachedFromRecyclerView(recyclerView);
    }
}
