/*
 * Binds a ConstraintLayout with three TextViews and no variables, so each pass only clears the
 * dirty flag. The public constructor maps the views once by id. The private one passes the
 * TextViews to the base, keeps the root, clears its tag, attaches to the root and requests a first
 * pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import net.galsavo.gaming.R;

public class TitleBinding extends TwoTextBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Slot 1 uses R.id.title and slots 2 and 3 use raw ids; slot 0, the root, is not in the
        // map.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(2131296481, 2);
        viewIdMap.put(2131296943, 3);
    }

    public long mDirtyFlags = (long) -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    public TitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    // Takes the views mapped once by the public constructor.
    private TitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The slots go to the base in the order 2, 3, 1, so the view with R.id.title becomes the
        // base's third TextView.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
           return mDirtyFlags != 0L;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
