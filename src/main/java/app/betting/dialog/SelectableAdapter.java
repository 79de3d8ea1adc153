package app.betting.dialog;

import androidx.recyclerview.widget.RecyclerView;

import app.bus.OnItemClickListener;

import java.util.List;

/**
 * Adds item-click reporting to every bound row. It passes the row view, the item at the bound
 * position, and that position.
 */
public class SelectableAdapter extends y.i.a.h {


        public OnItemClickListener itemClickListener;

        public SelectableAdapter() {
            super(null, 0, null, 7);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The position is captured at bind time. A click reports the position from the last
            // bind, not a live one.
            holder.itemView.setOnClickListener(view -> {
                if (itemClickListener != null)
                    itemClickListener.onItemClick(holder.itemView, a_4.get(position), position);
            });

            // The payload overload sets the same listener again, so either bind path leaves
            // exactly one listener.
            onBindViewHolder(holder, position, d0.v.m.a_4);
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<?> payloads) {
            holder.itemView.setOnClickListener(view -> {
                if (itemClickListener != null)
                    itemClickListener.onItemClick(holder.itemView, a_4.get(position), position);
            });

            super.onBindViewHolder(holder, position, payloads);
        }

}
