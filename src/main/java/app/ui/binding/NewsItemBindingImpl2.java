/*
 * Binds one news row and shows the item's title in subtitleText. setNews, or setVariable with id
 * 13, stores the item, sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings snapshots and clears the flags under the lock; if either bit was set, it writes
 * the title, or null when there is no item, into subtitleText.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.galsavo.gaming.R;

import net.galsavo.gaming.data.entities.News;

public class NewsItemBindingImpl2 extends NewsBinding {

    @Nullable
    public static final  SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bit 1 marks a changed news item and bit 2 a full invalidation; executeBindings acts when
     * either is set.
     */
    public long dirtyFlags;

    public NewsItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, NewsItemBindingImpl2.sViewsWithIds));
    }

    private NewsItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (AppCompatCheckBox) bindings[3], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[6], (TextView) bindings[5], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // subtitleText sits in slot 1, which the id table does not list, so its binding tag is
        // cleared here as the root's is.
        this.subtitleText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setNews(@Nullable News news) {
        this.news = news;
        synchronized (this) {
            // OR keeps an invalidation bit that is already set: after construction the flags go
            // from 2 to 3.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        News news = this.news;
        String s0 = null;
        // Mask 3 covers both bits: it is 2 after construction alone and 1 or 3 after setNews, and
        // in each case the text is refreshed.
        long news2 = dirtyFlags & 3L;
        // A null item leaves s0 null, so the view receives null text rather than a title.
        if (news2 != 0L && news != null) {
            s0 = news.getTitle();
        }
        if (news2 != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, s0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops bit 1, but bit 2 alone still passes the mask of
            // 3 in executeBindings.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int arg2, @Nullable Object object) {
        boolean b = true;
        // Only id 13 is handled; any other id returns false without touching the binding.
        if (13 == arg2) {
            this.setNews((News) object);
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public boolean onFieldChange(int arg2, Object object, int arg3) {
        return false;
    }

    // Maps view ids to their index in the bindings array
    static {
        (sViewsWithIds = new SparseIntArray()).put(2131296407, 2);
        NewsItemBindingImpl2.sViewsWithIds.put(2131296439, 3);
        NewsItemBindingImpl2.sViewsWithIds.put(R.id.image, 4);
        NewsItemBindingImpl2.sViewsWithIds.put(R.id.time, 5);
        NewsItemBindingImpl2.sViewsWithIds.put(2131297098, 6);
    }
}
