/*
 * Exposes the value and title TextViews of a settings row and a bindable SettingItem field named
 * set. Subclasses implement setSetting to supply it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.galsavo.gaming.data.entities.SettingItem;

public abstract class SettingItemBinding3 extends ViewDataBinding {
	@NonNull
	public final TextView value;
	
	@NonNull
	public final TextView title;
	
	/**
	 * Read by subclass bindings and null until setSetting is called.
	 */
	@Bindable
	public SettingItem set;
	
	/**
	 * Stores value before title, following the parameter order that subclasses pass their slots
	 * in.
	 */
	public SettingItemBinding3(Object bindingComponent, View root, int localFieldCount, TextView value, TextView title) {
		super(bindingComponent, root, localFieldCount);
		
		this.value = value;
		this.title = title;
	}
	
	public abstract void setSetting(@Nullable SettingItem set);
	
}
