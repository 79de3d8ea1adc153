/*
 * Binds a reply row to ReplyBinding: two avatar images and four text views come from the id table,
 * and the root ConstraintLayout from slot 0. The class tracks one dirty bit, which invalidateAll
 * sets and executeBindings clears without updating any view, since it has no variables or observed
 * fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import net.galsavo.gaming.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReplyBindingImpl extends ReplyBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six ids fill slots 1 to 6; with the root, that gives the seven slots requested from
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time, 1);
        sViewsWithIds.put(2131297127, 2);
        sViewsWithIds.put(2131296730, 3);
        sViewsWithIds.put(2131296995, 4);
        sViewsWithIds.put(2131296969, 5);
        sViewsWithIds.put(2131297131, 6);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public ReplyBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Receives the views found by the public constructor.
    private ReplyBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root,
                             final Object[] bindings) {
        // The two CircleImageView casts take slots 3 and 5, and the text views take slots 4, 2, 6
        // and 1 in the superclass parameter order.
        super(bindingComponent, root, 0, (CircleImageView) bindings[3], (CircleImageView) bindings[5],
                (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[1]);

        rootLayout = (ConstraintLayout) bindings[0];
        // Drops the tag that mapBindings used to find the root, before setRootTag attaches this
        // binding.
        rootLayout.setTag(null);

        setRootTag(root);

        // Must run after the field initializers, or the 0x1 would be overwritten by all ones.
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
            // Assigns 0x1, so hasPendingBindings reports true until the next executeBindings.
            mDirtyFlags = 0x1L;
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

        synchronized (this) {
            // Clears the flag; no view is written.
            mDirtyFlags = 0;
        }

    }

    /**
     * Starts as all ones and becomes 0x1 during construction.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
