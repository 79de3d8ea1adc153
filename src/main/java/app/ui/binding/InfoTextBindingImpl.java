/*
 * Wires an info text layout that has no data expressions. The constructor maps a three-slot array
 * by view id, passes slot 2 as subtitle and slot 1 as title to InfoTextBinding, and keeps the root
 * ConstraintLayout. The dirty flag is set by invalidateAll and cleared by executeBindings, and is
 * the only state that changes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.galsavo.gaming.R;

public class InfoTextBindingImpl extends InfoTextBinding {
	
	// views
	@Nullable
	public static final  SparseIntArray     sViewsWithIds;
	public               long               dirtyFlags          = -1;
	@NonNull
	public final         ConstraintLayout   RootContainer;
	
	static {
		sViewsWithIds = new SparseIntArray();
		// Slot 1 becomes title and slot 2 becomes subtitle, and slot 0 is the root. The length 3
		// passed to mapBindings follows from the highest slot, 2.
		sViewsWithIds.put(2131297231, 1);
		sViewsWithIds.put(R.id.content, 2);
	}
	
	public InfoTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}
	
	private InfoTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0,
				(TextView) bindings[2],
				(TextView) bindings[1]);
		// root container
		RootContainer = ((ConstraintLayout) bindings[0]);
		RootContainer.setTag(null);
		// assign root layout
		setRootTag(root);
		// Flag 1 stays set until the first executeBindings, so hasPendingBindings is true after
		// construction.
		invalidateAll();
	}
	
	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if(dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Returns true for any id and keeps nothing.
		return true;
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
