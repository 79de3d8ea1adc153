/*
 * Exposes the subtitle and title TextViews of an info text layout, with no bindable variable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InfoTextBinding extends ViewDataBinding {
	@NonNull
	public final TextView subtitle;
	
	@NonNull
	public final TextView title;
	
	/**
	 * Stores the views in the order given and passes localFieldCount unchanged to ViewDataBinding.
	 */
	public InfoTextBinding(Object bindingComponent, View root, int localFieldCount, TextView subtitle, TextView title) {
		super(bindingComponent, root, localFieldCount);
		
		this.subtitle = subtitle;
		this.title = title;
	}
	
}
