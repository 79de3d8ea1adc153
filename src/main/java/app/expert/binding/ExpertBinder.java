/*
 * Binds an Expert to an avatar row: the picture loads round-cropped with a placeholder, the title
 * goes to the subtitle view and the short title to the title view.
 */
package app.expert.binding;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bus.BindingItemAdapter;
import app.bus.BindingViewHolder;
import app.ui.binding.AvatarRowBinding;

import net.galsavo.gaming.data.entities.Expert;
import app.bus.GlideApp;

public final class ExpertBinder extends BindingItemAdapter {

    @Override
    public long getItemId(Object item) {
        Expert expert = (Expert)item;
        // The numeric aid is the stable ID; a non-numeric aid throws NumberFormatException.
        return Long.parseLong(expert.getAid());
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        AvatarRowBinding b = (AvatarRowBinding)((BindingViewHolder)viewHolder).binding;
        // Clearing the icon leaves a recycled row with no image until bindItem loads the next one.
        b.icon.setImageDrawable(null);
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        AvatarRowBinding b = (AvatarRowBinding)binding;
        Expert expert = (Expert)item;
        GlideApp.with(b.icon).load(expert.getPicname()).circleCrop().placeholder(2131099931).into(b.icon);
        b.subtitle.setText(expert.getTitle());
        b.title.setText(expert.getShorttitle());
    }

    @Override
    public int layoutId() {
        return 2131493067;
    }
}
