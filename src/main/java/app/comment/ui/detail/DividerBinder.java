/*
 * Row binder for Divider items, such as the ones CommentDetailPresenter puts after each reply. It
 * inflates its layout and sets nothing, so every divider row looks the same; the casts only
 * require the matching binding and item types.
 */
package app.comment.ui.detail;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.PlaceholderBaseBinding;
import app.bus.BindingItemAdapter;

import net.galsavo.gaming.data.entities.Divider;

public final class DividerBinder extends BindingItemAdapter {
    @Override
    public int layoutId() {
        return 2131493289;
    }

    @Override
    public void bind(ViewDataBinding viewDataBinding, Object item, int position) {
        PlaceholderBaseBinding placeholderBaseBinding = (PlaceholderBaseBinding) viewDataBinding;
        Divider divider = (Divider) item;
    }
}
