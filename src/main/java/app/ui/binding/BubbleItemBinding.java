/*
 * Holds the icon, bubble and label views of a bubble item layout as public final fields. There is
 * no bindable variable, so subclasses only supply the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import net.galsavo.gaming.widgets.bubble.BubbleTextView;

public abstract class BubbleItemBinding extends ViewDataBinding {
	@NonNull
	public final AppCompatImageView icon;
	
	@NonNull
	public final BubbleTextView bubble;
	
	@NonNull
	public final AppCompatTextView label;
	
	/**
	 * localFieldCount goes straight to ViewDataBinding, and the three views are stored in the
	 * order given.
	 */
	public BubbleItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView icon, BubbleTextView bubble, AppCompatTextView label) {
		super(bindingComponent, root, localFieldCount);
		
		this.icon = icon;
		this.bubble = bubble;
		this.label = label;
	}
	
}
