/*
 * Handles a tap on one popup row. When the row has both a normal and a selected icon, it flips a
 * shared on/off state, swaps the row's text and icon to match, and may play a short scale pulse on
 * the title. It then schedules the popup to close and reports the tap to the adapter's listener.
 * The state lives in the adapter's stateMap under the adapter's selectedIndex key, and
 * onBindViewHolder reads it back under key 0 when rows are rebound.
 */
package app.popup;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

public final class ItemClickListener implements View.OnClickListener {
    public final int position;
    public final PopupAdapter.ItemViewHolder holder;
    public final PopupAdapter adapter;

    public ItemClickListener(PopupAdapter popupAdapter, int position, PopupAdapter.ItemViewHolder itemViewHolder) {
        this.adapter = popupAdapter;
        this.position = position;
        this.holder = itemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Drawable drawable;
        // With no listener set, the tap is ignored entirely: no toggle, no text change and no
        // dismiss.
        if (this.adapter.listener != null) {
            if (this.adapter.items.get(this.position).icon != -1 && this.adapter.items.get(this.position).selectedIcon != -1) {
                String str;
                Integer num = this.adapter.stateMap.get(this.adapter.selectedIndex);
                // A missing or non-zero state counts as selected, so the tap switches to the
                // normal icon and title and stores 0. A stored 0 switches to the selected icon and
                // to the subtitle, or to the title when the subtitle is empty, and stores 1.
                // Example: the first tap with no entry stores 0, and the second stores 1.
                if (num == null || num.intValue() != 0) {
                    drawable = this.adapter.popup.config.activity.getResources().getDrawable(this.adapter.items.get(this.position).icon);
                    str = this.adapter.items.get(this.position).title;
                    this.adapter.stateMap.put(this.adapter.selectedIndex, 0);
                } else {
                    drawable = this.adapter.popup.config.activity.getResources().getDrawable(this.adapter.items.get(this.position).selectedIcon);
                    str = this.adapter.items.get(this.position).subtitle.length() > 0 ? this.adapter.items.get(this.position).subtitle : this.adapter.items.get(this.position).title;
                    this.adapter.stateMap.put(this.adapter.selectedIndex, 1);
                }
                if (this.adapter.animate) {
                    TextView titleView = this.holder.titleView;
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.setDuration(200);
                    if (animatorSet.isRunning()) {
                        animatorSet.cancel();
                    }
                    // Scales the title from 1.2 back to 1.0 on both axes over the 200 ms set
                    // above, so the new text appears to pop.
                    animatorSet.playTogether(ObjectAnimator.ofFloat(titleView, View.SCALE_X, new float[]{1.2f, 1.0f}),
                            ObjectAnimator.ofFloat(titleView, View.SCALE_Y, new float[]{1.2f, 1.0f}));
                    animatorSet.start();
                }
                this.holder.titleView.setText(str);
                this.adapter.applyIcon(this.holder, drawable);
            }
            // dismiss the popup shortly after the click
            new Handler() {
                @Override
                public void handleMessage(Message message) {
                    super.handleMessage(message);
                    ItemClickListener.this.adapter.popup.dismiss();
                }
            }.sendEmptyMessageDelayed(1, 220);
            // The listener runs synchronously, so it always finishes before the delayed dismiss
            // fires.
            OnItemClickListener listener = this.adapter.listener;
            listener.onItemClick(this.holder.view, this.position);
        }
    }
}
