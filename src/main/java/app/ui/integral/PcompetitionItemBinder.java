/*
 * Renders a Pcompetition entry into a contact-style row with a Glide-loaded, centre-cropped
 * avatar.
 */
package app.ui.integral;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.ContactItemBinding;

import net.galsavo.gaming.data.entities.Pcompetition;
import app.bus.GlideApp;

public final class PcompetitionItemBinder extends BindingItemAdapter {

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        ContactItemBinding contactBinding = (ContactItemBinding) binding;
        Pcompetition pcompetition = (Pcompetition) item;
        // View names don't follow the data: titleView shows the sort value, timeView the short
        // title and subtitleView the rate.
        contactBinding.titleView.setText(pcompetition.getSort());
        // The picture name is passed to Glide unchanged, unlike IntegralItemBinder's extension
        // check.
        GlideApp.with(contactBinding.avatarView).load(pcompetition.getPicname()).centerCrop().placeholder(2131099924).into(contactBinding.avatarView);
        contactBinding.timeView.setText(pcompetition.getShorttitle());
        contactBinding.subtitleView.setText(pcompetition.getRate());
    }

    @Override
    public int layoutId() {
        return 2131493174;
    }
}
