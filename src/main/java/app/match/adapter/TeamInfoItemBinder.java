/*
 * Binds one TeamInfoItem row for TeamInfoListBinder's list. The item's title goes to the subtitle
 * view and its content to the title view.
 */
package app.match.adapter;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.StatusTextBinding;

import net.galsavo.gaming.data.entities.TeamInfoItem;

public final class TeamInfoItemBinder extends BindingItemAdapter {
    @Override
    public int layoutId() {
        return(2131493172);
    }

    @Override
    public void bind(ViewDataBinding viewBinding, Object item, int position) {
        StatusTextBinding binding = (StatusTextBinding) viewBinding;
        TeamInfoItem data = (TeamInfoItem) item;

        binding.subtitle.setText(data.getTitle());
        binding.title.setText(data.getContent());


    }

}
