/*
 * Extends a multi-type RecyclerView adapter so that each bound row reports taps, and optionally
 * long presses, together with its item and position. Both bind entry points attach the click
 * listener; the two-argument one then forwards to the payload variant with an empty payload list,
 * which also attaches the long-press handler and hands off to the base binding.
 */
package app.betting.dialog;

import androidx.recyclerview.widget.RecyclerView;

import app.bus.OnItemClickListener;

import com.drakeet.multitype.MultiTypeAdapter;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.collections.CollectionsKt;

public class SelectableAdapter extends MultiTypeAdapter {


        /**
         * Read when a row is tapped, so it may be set or replaced after binding.
         */
        public OnItemClickListener itemClickListener;
        /**
         * Must return a Boolean; it is checked only at bind time, so setting it later affects only
         * rows bound afterwards.
         */
        public Function3 itemLongClickListener;

        public SelectableAdapter() {
            super();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The position is captured at bind time, and the item is looked up by it again when
            // the row is tapped.
            holder.itemView.setOnClickListener(view -> {
                if (itemClickListener != null)
                    itemClickListener.onItemClick(holder.itemView, getItems().get(position), position);
            });

            // An empty payload list asks the base adapter for a full bind.
            onBindViewHolder(holder, position, CollectionsKt.emptyList());
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
            holder.itemView.setOnClickListener(view -> {
                if (itemClickListener != null)
                    itemClickListener.onItemClick(holder.itemView, getItems().get(position), position);
            });
            // When the listener is null, an earlier long-press handler on a recycled view is not
            // removed.
            if (itemLongClickListener != null)
                holder.itemView.setOnLongClickListener(view -> (Boolean) itemLongClickListener.invoke(holder.itemView, getItems().get(position), position));

            // Called last, so the base binding runs after these listeners are in place.
            super.onBindViewHolder(holder, position, payloads);
        }

}
