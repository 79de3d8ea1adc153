/*
 * Data binding for a settings row that shows a SettingItem in two text views. setSetting, or
 * setVariable with id 19, stores the item and raises flag 0x1, while invalidateAll sets 0x2 for
 * the first full bind. executeBindings copies and clears the flags under the lock and, when either
 * is set, writes the item's desc into titleText and its title into valueText.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SettingItemBinding6 extends BaseSettingBinding  {

    /**
     * Root layout from slot 0; the base class receives only the two text views, from slots 2 and
     * 1.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SettingItemBinding6(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots and no id table: 0 is the root, 1 and 2 the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private SettingItemBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so it replaces a pending 0x1; both lead to the same
                // update because executeBindings tests 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 19 is left alone and reported as false.
        if (19 == variableId) {
            setSetting((net.galsavo.gaming.data.entities.SettingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetting(@Nullable net.galsavo.gaming.data.entities.SettingItem Setting) {
        this.mSetting = Setting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock lets a setSetting made during the view updates raise
        // a fresh flag for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.galsavo.gaming.data.entities.SettingItem setting = mSetting;
        java.lang.String settingTitle = null;
        java.lang.String settingDesc = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // A null setting leaves both strings null, and the adapter then clears the views'
                // text.
                if (setting != null) {
                    // read setting.title
                    settingTitle = setting.getTitle();
                    // read setting.desc
                    settingDesc = setting.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, settingDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, settingTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setting
        flag 1 (0x2L): null
    flag mapping end*/
}
