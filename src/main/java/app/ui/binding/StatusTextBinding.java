/*
 * Exposes the subtitle and title TextViews of a status text layout, with no bindable variable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatusTextBinding extends ViewDataBinding {
	@NonNull
	public final TextView subtitle;
	
	@NonNull
	public final TextView title;
	
	/**
	 * Stores the two views as given and passes localFieldCount unchanged to ViewDataBinding.
	 */
	public StatusTextBinding(Object bindingComponent, View root, int localFieldCount, TextView subtitle, TextView title) {
		super(bindingComponent, root, localFieldCount);
		
		this.subtitle = subtitle;
		this.title = title;
	}
	
}
