/*
 * Connects the card layout to BaseCardBinding without any data variables. Views are collected into
 * a slot array by id and passed to the base class by slot. The only state is a dirty flag that
 * records whether a rebind is pending. executeBindings clears that flag without touching any view,
 * so callers fill the views through the public fields.
 */
package app.ui.binding;

import net.galsavo.gaming.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import de.hdodenhof.circleimageview.CircleImageView;

public class CardBinding2 extends BaseCardBinding {
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root layout.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.avatarImage, 1);
        viewIdMap.put(R.id.subtitleText, 2);
        viewIdMap.put(R.id.labelText, 3);
        viewIdMap.put(R.id.iconImage, 4);
    }


    public CardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is one more than the highest slot used (4), so mapBindings returns an array
        // with indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private CardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the view with id labelText, becomes nameText; slots 4, 1 and 2 supply the icon,
        // avatar and subtitle.
        super(bindingComponent, root, 0, (TextView) bindings[3], (AppCompatImageView) bindings[4], (CircleImageView) bindings[1], (TextView) bindings[2]);
        mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag used to find the root during mapping; setRootTag then records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
