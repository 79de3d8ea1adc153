/*
 * Binds a FrameLayout holding a Banner: mapBindings scans the root into a two-slot array, with
 * slot 1 found by view id and slot 0 being the tagged root, and the constructor stores both before
 * requesting an initial rebind. The dirtyFlags field, read and written under the object's lock, is
 * the only record of pending work; running the bindings clears it without touching either view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.youth.banner.Banner;

public class BannerBindingImpl extends BannerBinding  {

    /**
     * Only slot 1 is found by id; slot 0 comes from the root's binding tag.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131296384, 1);
    }

    public long dirtyFlags = -1L;

    @NonNull
    public final FrameLayout container;

    public BannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    // Receives the views found by mapBindings so the layout is scanned only once.
    private BannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Banner) bindings[1]);

        this.container = (FrameLayout) bindings[0];
        // Clears the root's binding tag now that container holds the reference.
        this.container.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Returns true for any variable id without storing the value.
        return true;
    }

}
