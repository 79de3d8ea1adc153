/*
 * Abstract base for a plain text layout that passes only the root view and field count to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlainTextBinding extends ViewDataBinding {
	
	public PlainTextBinding(Object bindingComponent, View root, int localFieldCount, TextView title, TextView subtitle) {
		super(bindingComponent, root, localFieldCount);
		
	}
	
}
