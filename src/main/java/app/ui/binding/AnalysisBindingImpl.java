/*
 * Binds an AnalysisProgress to a progress-item layout and writes its title into titleText. The
 * constructor maps the view tree into a seven-slot array, passes the views to ProgressItemBinding
 * and marks everything dirty. setAnalysis, or setVariable with id 18, stores the object, sets bit
 * 1 of dirtyFlags and requests a rebind. executeBindings later takes and clears the flags under
 * the lock, then writes the title. The other views are only exposed as fields.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import net.galsavo.gaming.R;

import net.galsavo.gaming.data.entities.AnalysisProgress;
import net.galsavo.gaming.widgets.VictoryProgressBar;

public class AnalysisBindingImpl extends ProgressItemBinding {
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	
	static {
		sViewsWithIds = new SparseIntArray();
		// Each entry maps a view id to its slot in the bindings array. Slot 0 (root layout) and
		// slot 1 (titleText) are absent because they are the views whose tags the constructor
		// clears.
		sViewsWithIds.put(2131297115, 2);
		sViewsWithIds.put(2131297119, 3);
		sViewsWithIds.put(2131296918, 4);
		sViewsWithIds.put(R.id.left, 5);
		sViewsWithIds.put(R.id.right, 6);
	}
	
	public long dirtyFlags = -1;
	
	public AnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The array length 7 is the highest slot, 6, plus one.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
	}
	
	private AnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0,
				((TextView) bindings[5]),
				((VictoryProgressBar) bindings[4]),
				((ConstraintLayout) bindings[0]),
				((TextView) bindings[1]),
				((TextView) bindings[6]),
				((TextView) bindings[2]),
				((TextView) bindings[3]));
		
		this.rootLayout.setTag(null);
		this.titleText.setTag(null);
		setRootTag(root);
		// Sets bit 2, so the first executeBindings writes the title even if no analysis was ever
		// set.
		invalidateAll();
	}
	
	@Override
	public void executeBindings() {
		long dirtyFlags;
		AnalysisProgress analysis;
		String titleTextGetTitle = null;
		// The flags are copied and zeroed in one locked step. A setAnalysis that runs during
		// binding then sets a fresh bit that the next pass sees, and that bit is not lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		analysis = this.analysis;
		
		// Mask 0x3 covers bit 1 (analysis changed) and bit 2 (invalidateAll). For example, right
		// after construction the flags are 2, 2 & 3 = 2, so the title is written.
		if((dirtyFlags & 0x3L) != 0) {
			if((dirtyFlags & 0x3L) != 0) {
				// With a null analysis, titleTextGetTitle stays null and setText receives null.
				if(analysis != null) {
					// get title
					titleTextGetTitle = analysis.getTitle();
				}
			}
			
			if((dirtyFlags & 0x3L) != 0) {
				TextViewBindingAdapter.setText(this.titleText, titleTextGetTitle);
			}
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
		boolean variableSet = true;
		// Only variable id 18 is accepted. Any other id returns false so the caller knows nothing
		// was stored.
		if(18 == variableId) {
			setAnalysis((AnalysisProgress) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assignment rather than OR, so any pending bit 1 is replaced by bit 2, which still
			// passes the 0x3 mask.
			dirtyFlags = 2;
		}
		requestRebind();
	}
	
	@Override
	public void setAnalysis(@Nullable AnalysisProgress Analysis) {
		this.analysis = Analysis;
		synchronized (this) {
			dirtyFlags |= 1;
		}
		// Uses the same id, 18, that setVariable matches.
		notifyPropertyChanged(18);
		super.requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so field changes never schedule a rebind.
		return false;
	}
}
