/*
 * Declares the message TextView of an empty-state item and a bindable EmptyItem field. Subclasses
 * implement setEmptyItem to supply the value that their bindings read.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.galsavo.gaming.data.entities.EmptyItem;

public abstract class EmptyItemBinding extends ViewDataBinding {
	@NonNull
	public final TextView message;
	
	@Bindable
	public EmptyItem emptyItem;
	
	public EmptyItemBinding(Object bindingComponent, View root, int localFieldCount, TextView message) {
		super(bindingComponent, root, localFieldCount);
		
		this.message = message;
	}
	
	public abstract void setEmptyItem(@Nullable EmptyItem emptyItem);
	
}
