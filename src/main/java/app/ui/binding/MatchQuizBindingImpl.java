/*
 * Binds a MatchQuiz title to the title view. The constructor maps a four-slot array and clears the
 * root and title tags. setVariable with id 10 stores the quiz, sets bit 1 and requests a rebind,
 * and invalidateAll sets bit 2. executeBindings takes and clears the flags under the lock, then
 * writes getTitle() into title, or null when the quiz is null.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import net.galsavo.gaming.data.entities.MatchQuiz;

public class MatchQuizBindingImpl extends MatchQuizBinding3 {
	// views
	@Nullable
	public static final  SparseIntArray     sViewsWithIds;
	public               long               dirtyFlags          = -1;
	@NonNull
	public final         ConstraintLayout   RootContainer;
	
	static {
		sViewsWithIds = new SparseIntArray();
		// Slots 2 and 3 are found by view id. Slot 0 (root) and slot 1 (title) are missing here
		// and are the views whose tags are cleared in the constructor.
		sViewsWithIds.put(2131296678, 2);
		sViewsWithIds.put(2131296954, 3);
	}
	
	
	public MatchQuizBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}
	
	private MatchQuizBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0,
				(ImageView) bindings[2],
				(RecyclerView) bindings[3],
				(TextView) bindings[1]);
		// root container
		RootContainer = ((ConstraintLayout) bindings[0]);
		RootContainer.setTag(null);
		// The title's tag is cleared because it is a view this binding writes to.
		this.title.setTag(null);
		// assign root layout
		setRootTag(root);
		// Sets bit 2, so the first pass writes the title even before a quiz is set.
		invalidateAll();
	}
	
	@Override
	public void executeBindings() {
		long dirtyFlags;
		MatchQuiz matchQuiz;
		String titleGetTitle = null;
		synchronized (this) {
			// The flags are copied and zeroed together under the lock, so a setVariable that runs
			// during this pass leaves a bit for the next one.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		matchQuiz = this.matchQuiz;
		
		// Both bits pass mask 0x3. For example, after setVariable the flags are 1 or 3, and either
		// value writes the title.
		if((dirtyFlags & 0x3L) != 0) {
			if((dirtyFlags & 0x3L) != 0) {
				if(matchQuiz != null) {
					// get title
					titleGetTitle = matchQuiz.getTitle();
				}
			}
			
			if((dirtyFlags & 0x3L) != 0) {
				TextViewBindingAdapter.setText(this.title, titleGetTitle);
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
		// This class has no setter method, so id 10 assigns the field here directly, then marks
		// bit 1 and notifies with the same id.
		if(10 == variableId) {
			this.matchQuiz = (MatchQuiz) variable;
			synchronized (this) {
				dirtyFlags |= 1;
			}
			notifyPropertyChanged(10);
			super.requestRebind();
		} else {
			// Returning false for other ids tells the caller the variable was not stored.
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2;
		}
		requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
