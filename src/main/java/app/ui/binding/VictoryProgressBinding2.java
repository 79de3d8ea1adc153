/*
 * Wires a victory progress layout that has no data expressions. The constructor maps a five-slot
 * array by view id, passes three TextViews and the VictoryProgressBar to VictoryProgressBinding,
 * and keeps the root ConstraintLayout in its own rootLayout field. The dirty flag is set by
 * invalidateAll and cleared by executeBindings, and is the only state that changes.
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

import net.galsavo.gaming.widgets.VictoryProgressBar;

public class VictoryProgressBinding2 extends VictoryProgressBinding {
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	public long dirtyFlags = -1;
	
	static {
		sViewsWithIds = new SparseIntArray();
		// Slots 1 to 4 are found by view id, and slot 0 is the root. The length 5 passed to
		// mapBindings follows from the highest slot, 4.
		sViewsWithIds.put(2131296734, 1);
		sViewsWithIds.put(2131296506, 2);
		sViewsWithIds.put(2131296973, 3);
		sViewsWithIds.put(2131296918, 4);
	}
	
	@NonNull
	public final ConstraintLayout      rootLayout;
	
	public VictoryProgressBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
	}
	
	private VictoryProgressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the parent's parameter order, so slot 2 comes before slot 1. Slot 4
		// must hold the VictoryProgressBar for its cast to succeed.
		super(bindingComponent, root, 0,
				((TextView) bindings[2]),
				((TextView) bindings[1]),
				((VictoryProgressBar) bindings[4]),
				((TextView) bindings[3]));
		
		this.rootLayout = ((ConstraintLayout) bindings[0]);
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Flag 1 stays set until the first executeBindings, so hasPendingBindings is true right
		// after construction.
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
		// Returns true for any id without storing a value, since nothing in this layout reads one.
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
