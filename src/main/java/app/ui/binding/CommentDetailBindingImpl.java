/*
 * Binds a comment-detail row whose root is a ConstraintLayout holding six id-mapped views and one
 * included layout, and hands them to ExpandableItemBinding. The public constructor runs
 * mapBindings with the static include and id tables to fill an eight-slot array. The private
 * constructor casts each slot into the super constructor and then resets the dirty state. The
 * nested binding stored as header is driven from here: invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner all forward to it, and a whole-binding change it reports
 * sets bit 0x1 in mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import net.galsavo.gaming.R;

import de.hdodenhof.circleimageview.CircleImageView;

import net.galsavo.gaming.widgets.ExpandTextView;

public class CommentDetailBindingImpl extends ExpandableItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots in all: slot 0 is the root layout, slot 1 the included layout, and slots 2
        // to 7 the views listed in sViewsWithIds; this count must match the 8 passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the view in slot 0 and its binding is placed in slot 1; the
        // three arrays run in parallel, one entry per include.
        sIncludes.setIncludes(
                0, new String[]{"view_comment_detail_original_item"},
                new int[]{1},
                new int[]{2131493277});
        // Keys are view ids and values are slot indexes; each index from 2 to 7 appears once, so
        // slot 1 is left to the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(2131296828, 3);
        sViewsWithIds.put(2131296768, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(2131296740, 6);
        sViewsWithIds.put(R.id.content, 7);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public CommentDetailBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, CommentDetailBindingImpl.sIncludes, CommentDetailBindingImpl.sViewsWithIds));
    }

    // Receives the views found by the public constructor.
    private CommentDetailBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root,
                                     final Object[] bindings) {
        // Slot 1 holds the included binding, which becomes header in the superclass; the argument
        // order here, not the slot order, decides which view lands in which field.
        super(bindingComponent, root, 1, (ExpandTextView) bindings[7], (CircleImageView) bindings[2],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3],
                (ExpandableTextBaseBinding) bindings[1], (AppCompatTextView) bindings[5]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);

        // This also invalidates the nested binding, so header must already be set by the
        // super constructor.
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped and only the full-refresh bit
            // 0x2 remains.
            mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, so a caller waiting on
        // this binding also waits for header.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object,
                                 final int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed local field, which matches the field count of 1
                // given to the super constructor.
                return onChangeOriginalItem((ExpandableTextBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOriginalItem(final ExpandableTextBaseBinding binding, final int fieldId) {
        // 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {

        synchronized (this) {
            // The flags are cleared without being read, so every pass rebinds header whichever bit
            // was set.
            mDirtyFlags = 0;
        }

        executeBindingsOn(header);

    }

    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x2 right after
     * this initializer runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // Forwarded so that the included binding works with the same lifecycle owner as this one.
        header.setLifecycleOwner(lifecycleOwner);
    }
}
