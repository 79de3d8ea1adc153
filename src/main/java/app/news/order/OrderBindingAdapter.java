/*
 * Binds NewsDetail.PushOrder items into list_give_score_item rows through BindingItemAdapter. Each
 * bind sets the order on the binding, shows the compound button first only for orders whose isbets
 * is "1", and syncs its checked state from the order. It also fills the option name and odds from
 * the selected option. Clicks on first go through OrderClickListener, which toggles the order and
 * notifies the OrderCheckListener given at construction.
 */
package app.news.order;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.ListGiveScoreItemBinding;

import net.galsavo.gaming.R;

import net.galsavo.gaming.data.entities.NewsDetail;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class OrderBindingAdapter extends BindingItemAdapter<ViewDataBinding, NewsDetail.PushOrder> {
    public final OrderCheckListener listener;

    public OrderBindingAdapter(OrderCheckListener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(ViewDataBinding binding, NewsDetail.PushOrder any, int position) {
        ListGiveScoreItemBinding orderBinding = (ListGiveScoreItemBinding) binding;
        NewsDetail.PushOrder order = (NewsDetail.PushOrder) any;
        orderBinding.setPushOrder(order);
        // areEqual is null-safe, so a missing isbets hides the button like any value other than
        // "1".
        if (!Intrinsics.areEqual(order.getIsbets(), "1")) {
            orderBinding.first.setVisibility(View.GONE);
        } else {
            orderBinding.first.setVisibility(View.VISIBLE);
        }
        // The checked-change listener is removed before setChecked so that rebinding a recycled
        // row cannot fire a stale listener.
        orderBinding.first.setOnCheckedChangeListener(null);
        orderBinding.first.setChecked(order.isSelected());
        // Selection is reported from a click listener rather than a checked-change listener, so
        // the setChecked call in bind never reports a change.
        orderBinding.first.setOnClickListener(new OrderClickListener(this, order));
        // Show the selected option only when the index points inside the option list
        if (order.getOption() != null && order.getSelect() != null && !StringsKt.isBlank(order.getSelect())
                && order.getOption().size() >= Integer.parseInt(order.getSelect()) + 1) {
            // Example: select "1" with two options passes 2 >= 2 and shows option 1's title and
            // odds, while select "2" with two options falls through to blank text.
            orderBinding.optionName.setText(((NewsDetail.Option) order.getOption().get(Integer.parseInt(order.getSelect()))).getTitle());
            orderBinding.times.setText(((NewsDetail.Option) order.getOption().get(Integer.parseInt(order.getSelect()))).getOdds());
        } else {
            // Clearing both fields keeps a recycled row from showing the previous order's option.
            orderBinding.optionName.setText("");
            orderBinding.times.setText("");
        }
    }

    @Override
    public int layoutId() {
        return R.layout.list_give_score_item;
    }

    /**
     * Receives the order and its new selected state after each click toggles it.
     */
    public interface OrderCheckListener {
        void onOrderChecked(NewsDetail.PushOrder order, boolean isChecked);
    }
}
