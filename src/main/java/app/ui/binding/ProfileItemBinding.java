/*
 * Exposes the title, divider and avatar views of a profile row, and a bindable ProfileItem field.
 * Subclasses implement setProfile to supply the item whose title and id they bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.galsavo.gaming.data.entities.ProfileItem;

public abstract class ProfileItemBinding extends ViewDataBinding {
	@NonNull
	public final TextView title;
	
	
	@NonNull
	public final View divider;
	
	@NonNull
	public final AppCompatImageView avatar;
	
	@Bindable
	public ProfileItem profile;
	
	/**
	 * The divider is typed as a plain View, while the avatar must be an AppCompatImageView.
	 */
	public ProfileItemBinding(Object bindingComponent, View root, int localFieldCount, TextView title, View divider, AppCompatImageView avatar) {
		super(bindingComponent, root, localFieldCount);
		
		this.title = title;
		this.divider = divider;
		this.avatar = avatar;
	}
	
	/**
	 * Left abstract so each implementation decides how a new profile triggers its rebind.
	 */
	public abstract void setProfile(@Nullable ProfileItem profile);
	
}
