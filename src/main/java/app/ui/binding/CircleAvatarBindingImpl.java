/*
 * Binds a layout whose root view is itself the CircleImageView: mapBindings with no id map returns
 * a one-slot array whose slot 0 becomes avatar. After tagging the root, the constructor marks the
 * binding dirty and requests a rebind; executeBindings only clears dirtyFlags.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import de.hdodenhof.circleimageview.CircleImageView;

public class CircleAvatarBindingImpl extends CircleAvatarBinding  {

    public long dirtyFlags = -1L;

    public CircleAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With a null id map only tagged views are found, so slot 0 holds the root itself.
        super(bindingComponent, root, 0, (CircleImageView) mapBindings(bindingComponent, root, 1, null, null)[0]);

        this.avatar.setTag(null);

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
        return true;
    }

}
