/*
 * Renders one GroupIntegral standings row into its own views: the sort value, a team logo loaded
 * with Glide, the team name, and the scene, win, lose and integral values.
 */
package app.ui.integral;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bus.BindingItemAdapter;
import app.bus.BindingViewHolder;
import app.ui.binding.IntegralRowBinding;

import kotlin.text.StringsKt;

import net.galsavo.gaming.data.entities.GroupIntegral;
import app.bus.GlideApp;

public final class IntegralItemBinder extends BindingItemAdapter {

    @Override
    public long getItemId(Object item) {
        GroupIntegral integral = (GroupIntegral) item;
        // The position in the adapter list, with the first match winning on duplicates.
        return getAdapter().getItems().indexOf(integral);
    }

    /**
     * Clearing the logo when the holder is recycled stops a reused row from showing the previous
     * team's image while the new one loads.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        ((IntegralRowBinding) ((BindingViewHolder) holder).binding).logo.setImageDrawable(null);
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        IntegralRowBinding integralRowBinding = (IntegralRowBinding) binding;
        // The logo check below tests only the name's ending, case-sensitively and without a dot:
        // "logo.png" and "teamjpg" load as they are, while "logo.PNG" becomes "logo.PNG64.jpg".
        GroupIntegral integral = (GroupIntegral) item;
        integralRowBinding.sort.setText(integral.getSort());
        // Names without a jpg/png extension get the 64px jpg variant
        GlideApp.with(integralRowBinding.logo)
                .load(integral.getPicname() != null && (StringsKt.endsWith(integral.getPicname(), "jpg", false)
                || StringsKt.endsWith(integral.getPicname(), "png", false)) ? integral.getPicname()
                : integral.getPicname() + "64.jpg").centerCrop().placeholder(2131099924).into(integralRowBinding.logo);
        integralRowBinding.teamName.setText(integral.getTname());
        integralRowBinding.scene.setText(integral.getScene());
        integralRowBinding.win.setText(integral.getWin());
        integralRowBinding.lose.setText(integral.getLose());
        integralRowBinding.integral.setText(integral.getIntegral());
    }

    @Override
    public int layoutId() {
        return 2131493080;
    }
}
