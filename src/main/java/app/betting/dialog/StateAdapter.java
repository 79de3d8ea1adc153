/*
 * Supplies at most one full-width row that shows a content-state layout for a list with no items,
 * and keeps a reference to the bound holder. hasContent decides whether the row exists at all, and
 * state is pushed into the layout on each bind. Clearing boundHolder on recycle keeps the
 * reference from outliving the view.
 */
package app.betting.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import net.galsavo.gaming.R;
import net.galsavo.gaming.widgets.ContentStateLayout;

public class StateAdapter extends RecyclerView.Adapter {


        /**
         * Animation is turned on only when state is 0, and the holder is remembered so later
         * updates can reach it.
         */
        public void bindHolder(@NonNull StateAdapter.StateViewHolder holder) {
            holder.stateLayout.setAnimationEnabled(this.state == 0);
            holder.stateLayout.setState(this.state);
            this.boundHolder = holder;
        }

        @Override
        public int getItemCount() {
            // Zero or one row. The caller must notify the adapter after changing hasContent for
            // the count to take effect.
            return this.hasContent ? 1 : 0;
        }

        @Override
        public long getItemId(int position) {
            // A constant id is enough with stable ids on, since at most one row ever exists.
            return 0L;
        }

        @Override
        public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
            // Clears the reference whichever holder is recycled, since there is only one.
            this.boundHolder = null;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            this.bindHolder((StateAdapter.StateViewHolder) holder);
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            StateAdapter.StateViewHolder holder = new StateAdapter.StateViewHolder(d0.a.a.a.v0.l.c1.b.g0(R.layout.content_state_item, parent));
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            // In a staggered grid the row spans all columns; other layout managers keep their
            // default parameters.
            if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            }

            // The message is set once at creation and is not changed by later binds.
            holder.messageView.setText(R.string.txt_empty);
            return holder;
        }

        public boolean hasContent;
        /**
         * Starts at 2. Changing it after binding requires a rebind or a direct update through
         * boundHolder.
         */
        public int state = 2;
        /**
         * Null before the first bind and after a recycle.
         */
        public StateAdapter.StateViewHolder boundHolder;

        public static class StateViewHolder extends RecyclerView.ViewHolder {


            public StateViewHolder(View itemView) {
                super(itemView);
                this.stateLayout = (ContentStateLayout) itemView.findViewById(R.id.stateLayout);
                this.messageView = (TextView) itemView.findViewById(R.id.messageView);
            }

            public ContentStateLayout stateLayout;
            public TextView messageView;
        }

        public StateAdapter() {
            // Turned on in the constructor, since stable ids cannot change once observers are
            // registered.
            this.setHasStableIds(true);
        }
}
