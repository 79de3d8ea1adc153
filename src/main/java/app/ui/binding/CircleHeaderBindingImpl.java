/*
 * Wires a header row with no data expressions. The constructor maps nine slots by view id, passes
 * eight views to IntegralRowBinding and keeps the root ConstraintLayout. Only the dirty flag
 * changes after that: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class CircleHeaderBindingImpl extends IntegralRowBinding {
	
	// views
	@Nullable
	public static final  SparseIntArray     sViewsWithIds;
	public               long               dirtyFlags          = -1;
	@NonNull
	public final         ConstraintLayout   RootContainer;
	
	static {
		sViewsWithIds = new SparseIntArray();
		// Slots 1 to 8 are located by view id, and slot 0 is the root. The array length 9 passed
		// to mapBindings is the highest slot plus one.
		sViewsWithIds.put(2131296940, 1);
		sViewsWithIds.put(2131297126, 2);
		sViewsWithIds.put(2131297125, 3);
		sViewsWithIds.put(2131297128, 4);
		sViewsWithIds.put(2131296983, 5);
		sViewsWithIds.put(2131297262, 6);
		sViewsWithIds.put(2131296757, 7);
		sViewsWithIds.put(2131296696, 8);
	}
	
	public CircleHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
	}
	
	private CircleHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The arguments follow the parent's parameter order, not slot order. Slot 8 goes first and
		// slot 1 third, and slot 3 is the only CircleImageView. Changing a slot number without
		// changing its position here breaks the cast.
		super(bindingComponent, root, 0,
				(TextView) bindings[8],
				(TextView) bindings[7],
				(TextView) bindings[1],
				(TextView) bindings[5],
				(CircleImageView) bindings[3],
				(LinearLayout) bindings[2],
				(TextView) bindings[4],
				(TextView) bindings[6]);
		// root container
		RootContainer = ((ConstraintLayout) bindings[0]);
		RootContainer.setTag(null);
		// assign root layout
		setRootTag(root);
		// Leaves flag 1 set until the first executeBindings clears it.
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
		// Accepts any variable id without storing it, since no view here reads a variable.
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
