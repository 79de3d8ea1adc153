/*
 * Binds a News item to a row showing its title, its user's avatar and name, and an included
 * order-item layout. mDirtyFlags uses bit 1 for changes reported by the included binding, bit 2
 * for a new news value and bit 4 for a full refresh. setVariable and invalidateAll set bits and
 * request a rebind. executeBindings takes and clears the flags under the lock, then copies values
 * into the views. The included binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed along with this one.
 */
package app.ui.binding;

import net.galsavo.gaming.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import net.galsavo.gaming.widgets.ImageBindingAdapters;

import de.hdodenhof.circleimageview.CircleImageView;

import net.galsavo.gaming.data.entities.News;
import net.galsavo.gaming.data.entities.User;

public class NewsBinding5 extends BaseNewsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Nine slots: root at 0, three tagged views at 1 to 3, the included layout at 4 and four
        // id-mapped views at 5 to 8.
        includes = new ViewDataBinding.IncludedLayouts(9);
        // Index 0 is the layout that holds the include; the included view_order_item binding goes
        // into slot 4.
        includes.setIncludes(0, new String[]{"view_order_item"}, new int[]{4}, new int[]{R.layout.view_order_item});

        viewIdMap = new SparseIntArray();
        viewIdMap.put(net.galsavo.gaming.R.id.image, 5);
        viewIdMap.put(R.id.subTitleLayout, 6);
        viewIdMap.put(R.id.leaguesText, 7);
        viewIdMap.put(R.id.postText, 8);
    }

    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;


    public NewsBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    private NewsBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because local field 0 is the included binding, as onFieldChange
        // expects.
        super(bindingComponent, root, 1, (NewsBinding2) bindings[4], (TextView) bindings[7], (AppCompatImageView) bindings[5], (TextView) bindings[8], (LinearLayout) bindings[6], (TextView) bindings[1], (CircleImageView) bindings[2], (TextView) bindings[3]);
        mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 1 to 3 were found by their lookup tags; clearing the tags leaves them free for
        // other use.
        this.titleText.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-refresh bit. It is assigned, not OR-ed, so earlier bits are replaced,
            // yet 4 & 6 still makes executeBindings rebind every view.
            mDirtyFlags = 4L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        orderItem.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included layout observe lifecycle-aware data with the
        // same owner.
        orderItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 13 is the binding id of the news variable
        if (13 == variableId) {
            this.news = (News) variable;
            synchronized (this) {
                // Bit 2 marks a new news value; OR keeps any other pending bits.
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(13);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts too; it is checked after this binding's lock
        // is released.
        if (orderItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String title = null;
        News news;
        synchronized (this) {
            // Flags are copied and cleared together under the lock. A setVariable arriving during
            // the work sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String displayName = null;
        User user = null;
        // news is read once, and the views are filled from this local copy.
        news = this.news;
        String avatarUrl = null;

        // Mask 6 covers bit 2 (new news) and bit 4 (full refresh). A change reported only by the
        // included binding (flags 1) gives 1 & 6 = 0 and skips this block.
        if ((dirtyFlags & 6L) != 0L) {
            // A null news leaves title and user null, so the title, avatar URL and name below are
            // all bound as null.
            if (news != null) {
                title = news.getTitle();
                user = news.getUser();
            }
            if (user != null) {
                avatarUrl = user.getAvatar();
                displayName = user.getUname();
            }
        }
        if ((dirtyFlags & 6L) != 0L) {
            // The same news object is forwarded to the included binding, which binds its own views
            // from it.
            this.orderItem.setNews(news);
            TextViewBindingAdapter.setText(this.titleText, title);
            ImageBindingAdapters.loadImage(this.avatarImage, avatarUrl);
            TextViewBindingAdapter.setText(this.nameText, displayName);
        }
        // Runs the included binding's pending bindings on every pass, even when only bit 1 was
        // set.
        ViewDataBinding.executeBindingsOn(this.orderItem);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                NewsBinding2 changedItem = (NewsBinding2) object;
                // Only the all-properties notification sets bit 1 and returns true; a notification
                // for a specific property sets nothing and returns false.
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            default:
                // Only local field 0 exists, so any other id is ignored.
                return false;
        }
    }
}
