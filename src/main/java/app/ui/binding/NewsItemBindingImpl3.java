/*
 * Binds a News item to a news layout. The short title goes to shortTitle and getTitle() goes to
 * caption, while image, summary and badge are only exposed. setNews, or setVariable with id 13,
 * stores the item, sets bit 1 and requests a rebind, and invalidateAll sets bit 2. executeBindings
 * takes and clears the flags under the lock, then writes both texts from the same snapshot of the
 * news field.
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

import net.galsavo.gaming.R;

import net.galsavo.gaming.data.entities.News;

public class NewsItemBindingImpl3 extends NewsItemBinding5 {
	// views
	@Nullable
	public static final  SparseIntArray     sViewsWithIds;
	public               long               dirtyFlags          = -1;
	@NonNull
	public final         ConstraintLayout   RootContainer;
	
	static {
		sViewsWithIds = new SparseIntArray();
		// Slots 3 to 5 are found by view id. Slot 0 (root), slot 1 (caption) and slot 2
		// (shortTitle) are absent, and they match the three tags cleared in the constructor.
		sViewsWithIds.put(R.id.image, 3);
		sViewsWithIds.put(2131297074, 4);
		sViewsWithIds.put(2131297098, 5);
	}
	
	public NewsItemBindingImpl3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The array length 6 is the highest slot, 5, plus one.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
	}
	
	private NewsItemBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0,
				(TextView) bindings[2],
				(AppCompatImageView) bindings[3],
				(TextView) bindings[4],
				(AppCompatImageView) bindings[5],
				(TextView) bindings[1]);
		// root container
		RootContainer = ((ConstraintLayout) bindings[0]);
		this.RootContainer.setTag(null);
		this.caption.setTag(null);
		this.shortTitle.setTag(null);
		// assign root layout
		setRootTag(root);
		// Sets bit 2, so both texts are written on the first pass even with no news.
		invalidateAll();
	}
	
	@Override
	public void executeBindings() {
		long dirtyFlags;
		News news;
		String shortTitleGetShortTitle = null;
		String captionGetTitle = null;
		synchronized (this) {
			// The flags are copied and zeroed under one lock, so a setNews that runs during
			// binding leaves bit 1 for the next pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		news = this.news;
		
		// Mask 0x3 accepts bit 1 (news set) or bit 2 (invalidateAll). For example, flags of 2
		// after construction write null into both views.
		if((dirtyFlags & 0x3L) != 0) {
			if((dirtyFlags & 0x3L) != 0) {
				// When news is null, both strings stay null and both views receive null.
				if(news != null) {
					// get short title
					shortTitleGetShortTitle = news.getShortTitle();
					// get title
					captionGetTitle = news.getTitle();
				}
			}
			
			if((dirtyFlags & 0x3L) != 0) {
				// Caption shows getTitle() while shortTitle shows getShortTitle(), so the field
				// names do not line up with the getter names.
				TextViewBindingAdapter.setText(this.shortTitle, shortTitleGetShortTitle);
				TextViewBindingAdapter.setText(this.caption, captionGetTitle);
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
		// Only id 13 is accepted, the same id setNews notifies with.
		if(13 == variableId) {
			setNews((News) variable);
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
	public void setNews(@Nullable News news) {
		this.news = news;
		synchronized (this) {
			dirtyFlags |= 1;
		}
		// Notification uses id 13 to match setVariable.
		notifyPropertyChanged(13);
		super.requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
