/*
 * Concrete binding for a news row that shows a News item's option title and second title in two
 * text views of a ConstraintLayout root. setNews, or setVariable with id 13, stores the item in
 * the parent's field, sets dirty bit value 1, notifies property 13 and requests a rebind.
 * executeBindings then copies both titles from the item's option into titleView and subtitleView.
 * Six other views are located by id and passed to the parent with no binding logic here, and
 * mDirtyFlags, guarded by synchronized(this), is the only state shared between the setter and the
 * bind pass.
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
import net.galsavo.gaming.data.entities.Option;

public class NewsBinding3 extends NewsBinding2 {
    // view ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indexes 3 to 8 come from these ids; indexes 1 and 2 have no entry, so mapBindings fills
        // them from binding tags in the layout.
        sViewsWithIds.put(2131296663, 3);
        sViewsWithIds.put(2131297149, 4);
        sViewsWithIds.put(2131297153, 5);
        sViewsWithIds.put(2131296689, 6);
        sViewsWithIds.put(2131296664, 7);
        sViewsWithIds.put(R.id.time, 8);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public NewsBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Nine slots: the root at 0, two tagged views at 1 and 2, and the six id-mapped views at 3
        // to 8.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    private NewsBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // Each index must match the parent constructor's parameter position; swapping two entries
        // would put a view in the wrong field or fail the cast at runtime.
        super(bindingComponent, view, 0,
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[8],
                (TextView) bindings[2]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These two views are the ones the text expressions write to; their binding tags are
        // dropped once mapping is done.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 is handled; any other id returns false.
        if (13 == variableId) {
            setNews((News) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNews(@Nullable News News) {
        this.news = News;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final News News = this.news;

        final String __newsOptionTitle;
        final String __newsOptionTitle2;
        final Option __newsOption;
        // Two null guards apply: a null item or an item whose option is null both lead to null for
        // the two titles, so neither title getter runs on null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (News != null) {
                    // read News.option
                    __newsOption = News.getOption();
                }
                else {
                    __newsOption = null;
                }


                if (__newsOption != null) {
                    // read News.option.title
                    __newsOptionTitle = __newsOption.getTitle();
                    // read News.option.title2
                    __newsOptionTitle2 = __newsOption.getTitle2();
                }
                else {
                    __newsOptionTitle = null;
                    __newsOptionTitle2 = null;
                }
        }
        else {
            __newsOptionTitle = null;
            __newsOptionTitle2 = null;
        }
        // Example: setNews(n) leaves the flags at 1, and 1 & 3 is nonzero, so both text views are
        // written; right after construction the flags are 2, which also passes; with flags 0
        // nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, __newsOptionTitle);
            TextViewBindingAdapter.setText(this.subtitleView, __newsOptionTitle2);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Value 2 is the full-invalidate bit, separate from the bit value 1 set by
                // setNews; both fall inside the 0x3 mask used by executeBindings.
                mDirtyFlags = 2;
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
}
