/*
 * Wires a bubble item layout that has no data expressions. The constructor maps the view tree into
 * a four-slot array by id, hands icon, bubble and label to BubbleItemBinding, and keeps the root
 * ConstraintLayout. Because nothing is bound, executeBindings only clears the flag that
 * invalidateAll set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.galsavo.gaming.R;

import net.galsavo.gaming.widgets.bubble.BubbleTextView;

public class BubbleItemBindingImpl extends BubbleItemBinding {
	
	// views
	@Nullable
	public static final  SparseIntArray     sViewsWithIds;
	public               long               dirtyFlags          = -1;
	@NonNull
	public final         ConstraintLayout   RootContainer;
	
	static {
		sViewsWithIds = new SparseIntArray();
		// Slots 1 to 3 are found by view id, and slot 0 is the root. The slot numbers must match
		// the casts in the private constructor.
		sViewsWithIds.put(2131296379, 1);
		sViewsWithIds.put(2131296828, 2);
		sViewsWithIds.put(R.id.content, 3);
	}
	
	public BubbleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The length 4 is the highest slot, 3, plus one.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}
	
	private BubbleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0,
				(AppCompatImageView) bindings[1],
				(BubbleTextView) bindings[3],
				(AppCompatTextView) bindings[2]);
		// root container
		RootContainer = ((ConstraintLayout) bindings[0]);
		RootContainer.setTag(null);
		// assign root layout
		setRootTag(root);
		// Sets the flag to 1, so hasPendingBindings reports true until the first executeBindings.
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
		// Returns true for every id without storing anything, because this layout reads no
		// variables.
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
