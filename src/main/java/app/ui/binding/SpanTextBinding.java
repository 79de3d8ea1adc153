/*
 * Binds a layout of an image and a SpanTouchTextView under a root ConstraintLayout, with no
 * variables of its own. The public constructor scans the root once into a three-slot array. The
 * private one casts slots 2 and 1 to the image and text views and keeps slot 0 as rootLayout.
 * invalidateAll sets 0x1 and requests a rebind; executeBindings only clears the flags, so the
 * content comes from whatever code uses the public view fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.galsavo.gaming.R;

import net.galsavo.gaming.widgets.SpanTouchTextView;

public class SpanTextBinding extends SpanTextBaseBinding  {


    public long dirtyFlags = -1;

    @NonNull
    public final ConstraintLayout rootLayout;

    public SpanTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndexes));
    }

    // the views are looked up once and handed to the super constructor
    private SpanTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 2 holds the image and slot 1 the text view, the reverse of the parameter order,
        // because the slots follow viewIdIndexes.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (SpanTouchTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        }

    /**
     * R.id.image maps to slot 2, which the constructor casts to AppCompatImageView; the other id
     * fills slot 1, the SpanTouchTextView.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(2131296804, 1);
        viewIdIndexes.put(R.id.image, 2);
    }
}
