/*
 * Vertical LinearLayoutManager that adds a HeaderDecoration to its RecyclerView while attached and
 * removes it on detach. On each draw pass, if the adapter implements StickyHeaderCallback, the
 * decoration walks back from the first visible item to the nearest header position. It binds that
 * position into one private ViewHolder kept outside the list and draws it at the top over the
 * items. An adapter data observer discards the bound position on any change so the header is
 * rebound on the next frame. The next header on screen shifts the pinned one up as it reaches it.
 */
package net.galsavo.gaming.widgets.sticky;

// A vertical list layout whose adapter, when it is a StickyHeaderCallback, keeps the header of the
// section at the top pinned over the list; the next header pushes it up as it arrives.

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.betting.dialog.sticky.StickyHeaderCallback;

public class StickyHeadersLinearLayoutManager extends LinearLayoutManager {
    private final HeaderDecoration decoration = new HeaderDecoration();

    public StickyHeadersLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Removing before adding keeps a repeated attach from installing the decoration twice.
        view.removeItemDecoration(decoration);
        view.addItemDecoration(decoration);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        view.removeItemDecoration(decoration);
        // Stops the adapter from notifying this decoration after detach; observing starts again in
        // onDrawOver on the next draw.
        decoration.stopObserving();
        super.onDetachedFromWindow(view, recycler);
    }

    private static final class HeaderDecoration extends RecyclerView.ItemDecoration {
        /**
         * header is the single holder reused for the pinned view. headerPosition is the adapter
         * position bound into it, and NO_POSITION means it must be rebound.
         */
        private RecyclerView.ViewHolder header;
        private int headerPosition = RecyclerView.NO_POSITION;
        private RecyclerView.Adapter observed;
        private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Any data change may alter the header's content even at the same position, so the
                // cached binding is dropped rather than adjusted.
                headerPosition = RecyclerView.NO_POSITION;
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                onChanged();
            }
        };

        private void stopObserving() {
            if (observed != null) {
                observed.unregisterAdapterDataObserver(observer);
                observed = null;
            }
        }

        @Override
        public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            RecyclerView.Adapter adapter = parent.getAdapter();
            if (!(adapter instanceof StickyHeaderCallback) || parent.getChildCount() == 0) {
                return;
            }
            StickyHeaderCallback callback = (StickyHeaderCallback) adapter;
            // The observer is registered on first draw and follows adapter swaps: it moves to the
            // new adapter and the old binding is dropped.
            if (adapter != observed) {
                stopObserving();
                adapter.registerAdapterDataObserver(observer);
                observed = adapter;
                headerPosition = RecyclerView.NO_POSITION;
            }
            // The first child can lack an adapter position during data changes before the next
            // layout; nothing is pinned on that frame.
            int first = parent.getChildAdapterPosition(parent.getChildAt(0));
            if (first == RecyclerView.NO_POSITION) {
                return;
            }
            int position = first;
            // Example: with headers at 0 and 5 and item 7 first on screen, the loop checks 7, 6
            // and 5 and pins header 5. With no header at or before the first item, position ends
            // at -1 and nothing is drawn.
            while (position >= 0 && !callback.isHeader(position)) {
                position--;
            }
            if (position < 0) {
                return;
            }
            View view = headerView(parent, adapter, position);
            // The next header on screen pushes the pinned one up once they touch.
            int offset = 0;
            for (int i = 1; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int childPosition = parent.getChildAdapterPosition(child);
                // Only a header after the pinned one counts, and only the first such child in
                // layout order, starting from the second child.
                if (childPosition != RecyclerView.NO_POSITION && childPosition > position && callback.isHeader(childPosition)) {
                    if (child.getTop() < view.getHeight()) {
                        // Example: with a pinned header 60 tall and the next header's top at 40,
                        // offset is -20, so the pinned header is drawn 20px higher and its bottom
                        // meets the next header.
                        offset = child.getTop() - view.getHeight();
                    }
                    break;
                }
            }
            int save = canvas.save();
            // Shifting by the list's padding lines the header up with the content area. Since this
            // runs in onDrawOver, it is drawn above the items.
            canvas.translate(parent.getPaddingLeft(), parent.getPaddingTop() + offset);
            view.draw(canvas);
            canvas.restoreToCount(save);
        }

        @SuppressWarnings("unchecked")
        private View headerView(RecyclerView parent, RecyclerView.Adapter adapter, int position) {
            int type = adapter.getItemViewType(position);
            // A new holder is created only when the view type differs from the one held, and
            // creating one forces a rebind.
            if (header == null || header.getItemViewType() != type) {
                header = adapter.createViewHolder(parent, type);
                headerPosition = RecyclerView.NO_POSITION;
            }
            // Binding only on a changed or reset position means scrolling within one section does
            // not rebind every frame.
            if (headerPosition != position) {
                adapter.bindViewHolder(header, position);
                headerPosition = position;
            }
            View view = header.itemView;
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // A fixed height in the header's layout params is used exactly; otherwise the header
            // takes its natural height at the list's inner width.
            int heightSpec = params != null && params.height > 0
                    ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
            // The view is never added to the list, so it is measured and laid out here by hand
            // before being drawn.
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            return view;
        }
    }
}
