/*
 * Holds a round icon and a text view inside a ConstraintLayout root without binding any data. Two
 * child ids are mapped to slots 1 and 2, and the constructor hands the CircleImageView and
 * AppCompatTextView to the base class, keeping the root in mboundView0. No variables exist, so the
 * dirty flag only tracks a requested rebind and executeBindings just clears it; the views get
 * their content from code outside this class.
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
import net.galsavo.gaming.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class IconTextBinding extends AvatarTextBinding {
    @Nullable
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Slot 1 is the icon, slot 2 the text; slot 0 is the root.
        sparseIntArray.put(R.id.icon, 1);
        viewIds.put(2131297243, 2);
    }

    public IconTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, icon and text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private IconTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CircleImageView) bindings[1], (AppCompatTextView) bindings[2]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Only the root tag is cleared; the children are found by id and carry no lookup tag.
        constraintLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; the argument is ignored.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because nothing else can mark this binding dirty.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole binding step, which ends hasPendingBindings returning
        // true.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
