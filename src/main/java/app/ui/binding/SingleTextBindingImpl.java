/*
 * Binds a layout whose root is a single AppCompatTextView and which has no bound variables. The
 * view goes to TitleTextBinding, and the binding only tracks a dirty flag that invalidateAll sets
 * to 1 and executeBindings clears without writing any view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTextBindingImpl extends TitleTextBinding {

    public long dirtyFlags;

    public SingleTextBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0, (AppCompatTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // The -1 is overwritten by invalidateAll three lines below; the flag then stays 1 until
        // the first executeBindings.
        this.dirtyFlags = -1;
        this.textView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int arg2, @Nullable final Object object) {
        return true;
    }

    @Override
    public boolean onFieldChange(final int arg2, final Object object, final int arg3) {
        return false;
    }
}
