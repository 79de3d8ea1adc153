/*
 * Binds popup menu entries to RecyclerView rows, each a single TextView that shows a title or
 * subtitle with an optional compound icon. Styling comes from public fields the popup sets before
 * binding. Every bound row gets a fresh ItemClickListener, which toggles the row's icon and text
 * through applyIcon and stateMap, then closes the popup and calls the listener.
 */
package app.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wanglu.lib.R;

import java.util.HashMap;
import java.util.List;

public final class PopupAdapter extends RecyclerView.Adapter {
    public List<PopupItem> items;
    public OnItemClickListener listener;
    /**
     * Boxed so it may be null; null or any value outside -1 to -4 makes applyIcon leave the row's
     * drawables untouched.
     */
    public Integer iconMode;
    /**
     * Key under which ItemClickListener reads and writes the toggle state in stateMap.
     */
    public int selectedIndex;
    public boolean animate;
    public final PopupController popup;
    public int textColor;
    /**
     * In scaled pixels, the default unit of TextView.setTextSize(float).
     */
    public int textSize;
    /**
     * In dp; converted to pixels during binding.
     */
    public int iconPadding;
    /**
     * Toggle state per key: 0 shows the normal icon and title, while a missing or non-zero entry
     * shows the selected icon and subtitle when the item has them.
     */
    public final HashMap<Integer, Integer> stateMap;

    public PopupAdapter(PopupController popupController) {
        this.popup = popupController;
        this.textColor = Color.parseColor("#ffffff");
        this.textSize = 14;
        this.iconPadding = 10;
        this.stateMap = new HashMap<>();
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View view;
        public final TextView titleView;

        public ItemViewHolder(View view) {
            super(view);
            this.view = view;
            // The inflated layout must contain a TextView with id mTvItem; otherwise the cast
            // fails here or later calls on titleView fail.
            this.titleView = (TextView) view.findViewById(R.id.mTvItem);
        }
    }

    // iconMode: -3 bottom, -4 top, -1 left, -2 right
    public final void applyIcon(ItemViewHolder itemViewHolder, Drawable drawable) {
        // Each icon goes into one compound drawable slot and the other three are cleared;
        // setCompoundDrawablesWithIntrinsicBounds sizes it by the drawable's own bounds.
        if (this.iconMode == null || this.iconMode.intValue() != -3) {
            if (this.iconMode == null || this.iconMode.intValue() != -4) {
                if (this.iconMode == null || this.iconMode.intValue() != -1) {
                    Integer mode = this.iconMode;
                    if (mode != null && mode.intValue() == -2) {
                        itemViewHolder.titleView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
                        return;
                    }
                    // A null or unmatched mode returns here without changing the TextView.
                    return;
                }
                itemViewHolder.titleView.setCompoundDrawablesWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
                return;
            }
            itemViewHolder.titleView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, drawable, (Drawable) null, (Drawable) null);
            return;
        }
        itemViewHolder.titleView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, drawable);
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty popup instead of throwing.
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        TextView titleView = holder.titleView;
        titleView.setText(this.items.get(i).title);
        titleView.setTextColor(this.textColor);
        titleView.setTextSize((float) this.textSize);
        // The listener captures the bind-time position i, so a row whose item moves keeps the old
        // index until it is rebound.
        holder.view.setOnClickListener(new ItemClickListener(this, i, holder));
        if (this.items.get(i).subtitle.length() > 0) {
            // The displayed state is read under key 0, not selectedIndex: a missing or non-zero
            // entry shows the subtitle, and 0 shows the title.
            Integer state = this.stateMap.get(0);
            holder.titleView.setText((state == null || state.intValue() != 0) ? this.items.get(i).subtitle : this.items.get(i).title);
        } else {
            holder.titleView.setText(this.items.get(i).title);
        }
        // Items whose icon is -1 get no icon and no padding change.
        if (this.items.get(i).icon != -1) {
            Drawable drawable;
            Integer iconState = this.stateMap.get(0);
            // The selected icon is used only when the state is missing or non-zero and the item
            // defines one; otherwise the normal icon is used.
            if ((iconState == null || iconState.intValue() != 0) && this.items.get(i).selectedIcon != -1) {
                drawable = holder.view.getContext().getResources().getDrawable(this.items.get(i).selectedIcon);
            } else {
                drawable = holder.view.getContext().getResources().getDrawable(this.items.get(i).icon);
            }
            applyIcon(holder, drawable);
            TextView textView = holder.titleView;
            Context context = textView.getContext();
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the padding scales with density. For
            // example, the default 10 dp on a 2.0-density screen becomes 20 px, truncated by the
            // int cast.
            textView.setCompoundDrawablePadding((int) TypedValue.applyDimension(1, (float) this.iconPadding, context.getResources().getDisplayMetrics()));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches rows itself; passing the parent
        // still supplies the right layout params.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_common_item, viewGroup, false);
        return new ItemViewHolder(inflate);
    }
}
