/*
 * Shows the title of a NewsDetail.MoreNews item in a TextView. setMoreNews stores the value, sets
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings copies and
 * clears the flags under the lock. If either bit was set, it writes the item's title into
 * titleView, or null when no item is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.galsavo.gaming.data.entities.NewsDetail;

public class NewsDetailMoreNewsBindingImpl extends NewsDetailMoreNewsBinding  {

    @NonNull
    public final ConstraintLayout rootLayout;

    public NewsDetailMoreNewsBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // No id table is passed, so only the root and the title view, located through their layout
        // tags, fill the two slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    // Receives the views found by the public constructor.
    private NewsDetailMoreNewsBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root,
                                          final Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        // Cleared like the root's tag, because this view too was placed by mapBindings without an
        // id entry.
        titleView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        boolean variableSet = true;
        // 13 is the only id accepted; any other id leaves the binding unchanged and returns false.
        if (13 == variableId) {
            setMoreNews((NewsDetail.MoreNews) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; together with 0x1 from setMoreNews, the mask 0x3 used
            // in executeBindings covers both.
            mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object,
                                 final int fieldId) {
        boolean rebind = false;

        return rebind;
    }

    @Override
    public void executeBindings() {

        final long dirtyFlags;

        synchronized (this) {
            // The flags are read and reset in one locked block, so a setMoreNews that arrives
            // after the reset leaves 0x1 set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        NewsDetail.MoreNews moreNews = this.moreNews;
        String newsDetailMoreNewsTitle = null;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is non-zero, so the title
        // is read even before any item has been set.
        if(((dirtyFlags & (0x3L)) != 0)){

            if(moreNews != null){

                newsDetailMoreNewsTitle = moreNews.getTitle();
            }
        }

        if(((dirtyFlags & (0x3L)) != 0)){

            // With no item this passes null, which replaces any title shown by an earlier item.
            TextViewBindingAdapter.setText(this.titleView, newsDetailMoreNewsTitle);
        }
    }

    /**
     * All ones until the constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setMoreNews(@Nullable final NewsDetail.MoreNews MoreNews) {
        this.moreNews = MoreNews;
        synchronized (this) {
            // ORed in so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about id 13 before the rebind is scheduled.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

}
