/*
 * Binds a ProfileItem to a profile row. The title text goes to title, and getId() is used as the
 * avatar's image resource. setProfile, or setVariable with id 9, stores the item, sets bit 1 and
 * requests a rebind, and invalidateAll sets bit 2. executeBindings takes and clears the flags
 * under the lock, then writes both views from the same snapshot of the profile field.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.galsavo.gaming.data.entities.ProfileItem;

public class ProfileItemBindingImpl extends ProfileItemBinding {
	
	// views
	@Nullable
	public static final  SparseIntArray     sViewsWithIds;
	public               long               dirtyFlags          = -1;
	@NonNull
	public final         ConstraintLayout   RootContainer;
	
	static {
		sViewsWithIds = new SparseIntArray();
		// Only the divider, in slot 3, is found by view id. Slot 0 (root), slot 1 (avatar) and
		// slot 2 (title) are the views whose tags are cleared in the constructor.
		sViewsWithIds.put(2131296524, 3);
	}
	
	public ProfileItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}
	
	private ProfileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0,
				(TextView) bindings[2],
				(View) bindings[3],
				(AppCompatImageView) bindings[1]);
		this.title.setTag(null);
		this.avatar.setTag(null);
		// root container
		RootContainer = ((ConstraintLayout) bindings[0]);
		RootContainer.setTag(null);
		// assign root layout
		setRootTag(root);
		// Sets bit 2, so the first pass writes the title and the avatar resource even with no
		// profile.
		invalidateAll();
	}
	
	@Override
	public void executeBindings() {
		long dirtyFlags;
		ProfileItem profile;
		String titleGetTitle = null;
		// The default 0 is what setImageResource receives when profile is null.
		int avatarGetId = 0;
		synchronized (this) {
			// The flags are copied and zeroed together under the lock, so a setProfile that runs
			// during binding leaves bit 1 for the next pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		profile = this.profile;
		
		// Mask 0x3 accepts bit 1 or bit 2. For example, after setProfile the flags are 1, and 1 &
		// 3 = 1, so both views are updated.
		if((dirtyFlags & 0x3L) != 0) {
			if((dirtyFlags & 0x3L) != 0) {
				if(profile != null) {
					// get title
					titleGetTitle = profile.getTitle();
					// get id
					avatarGetId = profile.getId();
				}
			}
			
			if((dirtyFlags & 0x3L) != 0) {
				TextViewBindingAdapter.setText(this.title, titleGetTitle);
				// The profile's id is passed directly as a drawable resource id, so getId() must
				// return a valid resource or 0.
				avatar.setImageResource(avatarGetId);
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
		// Only id 9 is accepted, the same id that setProfile notifies with.
		if(9 == variableId) {
			setProfile((ProfileItem) variable);
		} else {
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
	public void setProfile(@Nullable ProfileItem profile) {
		this.profile = profile;
		synchronized (this) {
			dirtyFlags |= 1;
		}
		// Id 9 matches the one checked in setVariable.
		notifyPropertyChanged(9);
		super.requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
