/*
 * RecyclerView adapter base that owns the item list and pairs each list change with the matching
 * fine-grained or full notification. Subclasses provide the views and choose stable ids;
 * getItemCount reads the same list.
 */
package app.betting.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * <p>描述：基本适配器</p>
 */
public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Public, but changes should go through the methods below, or the adapter's notifications fall
     * out of step with the list.
     */
    @NonNull
    public final List<T> items = new ArrayList<>();

    @SuppressWarnings("unused")
    public BaseListAdapter() {
        // isStableIdsEnabled runs inside this constructor, before any subclass constructor body,
        // so an override must not rely on subclass fields.
        setHasStableIds(isStableIdsEnabled());
    }

    @SuppressWarnings("unused")
    public void addItems(@Nullable Collection<? extends T> newItems) {
        if (newItems == null) return;
        // The old size is the first inserted position: 3 items plus 2 new ones gives
        // notifyItemRangeInserted(3, 2).
        final int startPos = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(startPos, newItems.size());
    }

    @SuppressWarnings("unused")
    public void clearItems() {
        // The count is taken before clear, since afterwards the size is 0 and no removal range
        // would be reported.
        final int count = items.size();
        items.clear();
        notifyItemRangeRemoved(0, count);
    }

    /**
     * Delete the item at the specified index
     *
     * @param index The index to delete the item
     * @return Return the deleted item
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public T removeItemAt(int index) {
        // An index outside 0..size-1 throws IndexOutOfBoundsException from the list before any
        // notification is sent.
        if (index == 0) {
            final T item = items.remove(index);
            notifyItemRemoved(index);
            return item;
        }
        final T item = items.remove(index);
        notifyItemRemoved(index);
        return item;
    }

    public void replaceItems(@Nullable Collection<? extends T> item) {
        // Null leaves the current items and display untouched; an empty collection clears
        // everything.
        if (item == null) return;
        items.clear();
        items.addAll(item);
        notifyDataSetChanged();
    }

    @SuppressWarnings("unused")
    public void setItemAt(int index, @Nullable T newItem) {
        items.set(index, newItem);
        notifyItemChanged(index);
    }

    public abstract boolean isStableIdsEnabled();

    @Override
    public int getItemCount() {
        return items.size();
    }
}
