/*
 * Fills a news row from a News value: the option's title, the news title and the option's second
 * title go to three text views. setVariable stores the News for id 13, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears the flags, then
 * writes all three texts when either bit is set. The eight-slot view array holds the root in slot
 * 0, the three bound text views in slots 1 to 3 and four more views, taken from the id table, in
 * slots 4 to 7.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import net.galsavo.gaming.R;

import net.galsavo.gaming.data.entities.News;
import net.galsavo.gaming.data.entities.Option;

public class NewsItemBindingImpl extends NewsItemBinding2 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only slots 4 to 7 come from ids; slots 1 to 3 are the bound text views, which have no
        // entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(2131297152, 5);
        sViewsWithIds.put(2131296689, 6);
        sViewsWithIds.put(R.id.time, 7);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public NewsItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Receives the views found by the public constructor.
    private NewsItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root,
                                final Object[] bindings) {
        // Slots 1, 3 and 2 become optionTitleView, titleView and subtitleView through the
        // superclass parameter order.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (TextView) bindings[6],
                (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[3],
                (TextView) bindings[2]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        // The three bound views had their slots found without an id entry, so their tags are
        // cleared like the root's.
        optionTitleView.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        boolean variableSet = true;
        if (13 == variableId) {
            // The value is stored and flagged inline here rather than through a separate setter.
            news = (News) value;
            synchronized (this) {
                // ORed in so that a pending 0x2 from invalidateAll survives.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(13);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            // Snapshot and reset happen under one lock, so a setVariable that lands after the
            // reset keeps its 0x1 for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String newsTitle = null;
        News news = this.news;
        Option newsOption = null;
        String optionTitle = null;
        String optionTitle2 = null;

        // Example: with news set but its option null, newsTitle gets the title while both option
        // strings stay null, so only titleView shows text.
        if (((dirtyFlags & (0x3L))) != 0) {

            if (news != null) {

                newsTitle = news.getTitle();

                newsOption = news.getOption();
            }

            // Checked separately from news, so both a null news and a news without an option leave
            // the option strings null.
            if (newsOption != null) {

                optionTitle = newsOption.getTitle();

                optionTitle2 = newsOption.getTitle2();
            }
        }

        if (((dirtyFlags & (0x3L))) != 0) {

            // All three texts are written together, even when only one source value changed.
            TextViewBindingAdapter.setText(this.optionTitleView, optionTitle);

            TextViewBindingAdapter.setText(this.titleView, newsTitle);
            TextViewBindingAdapter.setText(this.subtitleView, optionTitle2);
        }
    }

    /**
     * All ones until the constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

}
