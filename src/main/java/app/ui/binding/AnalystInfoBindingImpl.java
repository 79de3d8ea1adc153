/*
 * Concrete binding for the analyst-info layout. The constructor resolves a twelve-slot view array
 * through mapBindings and the viewIds table, then calls invalidateAll to schedule a first pass.
 * setAnalystInfo, or setVariable with id 22, stores the entity and sets dirty bit 0x1;
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears those bits, then copies the
 * entity's description into subtitleText and its title into statusText. Each read and write of
 * mDirtyFlags in the methods happens inside synchronized(this), so a setter on one thread and the
 * binding pass on another share it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.galsavo.gaming.R;

public class AnalystInfoBindingImpl extends AnalystInfoBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        // Maps layout ids to slots 3 through 11 of the binding array. Slots 1 and 2 have no entry,
        // so mapBindings finds those two views by their tags, and slot 0 is the root.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.top_guide, 3);
        viewIds.put(R.id.icon_image, 4);
        viewIds.put(R.id.top_space, 5);
        viewIds.put(R.id.tag_view, 6);
        viewIds.put(R.id.count_text, 7);
        viewIds.put(R.id.date_text, 8);
        viewIds.put(R.id.bottom_guide, 9);
        viewIds.put(R.id.line, 10);
        viewIds.put(R.id.space, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AnalystInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root at 0, two tagged views at 1 and 2, and nine id-mapped
        // views at 3 to 11. There are no included layouts, hence the null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIds));
    }
    private AnalystInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (net.galsavo.gaming.widgets.tag.TagView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and the two text views this
        // binding writes.
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2, replacing the all-ones starting value, and requests a rebind.
        // The first pass therefore writes null into both texts until an entity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because executeBindings treats any bit
                // inside 0x3 the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means some dirty bit is still set, that is, a change was recorded and
            // executeBindings has not run since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 22 is accepted, and its value must be an AnalystInfo or the cast throws.
            // Other ids return false, so callers can tell the variable does not belong to this
            // layout.
            if (22 == variableId) {
                setAnalystInfo((net.galsavo.gaming.data.entities.AnalystInfo) variable);
            }
            else {
                variableSet = false;
            }
        
        return variableSet;
    }

    @Override
    public void setAnalystInfo(@Nullable net.galsavo.gaming.data.entities.AnalystInfo AnalystInfo) {
        // The field is written before the locked bit update, so a pass that later takes the lock
        // and sees bit 0x1 also sees the new entity.
        this.mAnalystInfo = AnalystInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks registered on this binding for id 22, then asks for a
        // rebind.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so every change report is
        // ignored and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock: a setter that runs after this point sets its bit
            // again and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.galsavo.gaming.data.entities.AnalystInfo analystInfo = mAnalystInfo;
        java.lang.String analystInfoTitle = null;
        java.lang.String analystInfoDescription = null;

        // 0x3 covers the entity bit and the invalidate bit. Example: right after construction the
        // flags are 0x2, and 0x2 & 0x3 = 2, so the texts are written even with no entity.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entity both strings stay null, and the two views are cleared.
                if (analystInfo != null) {
                    // read analystInfo.title
                    analystInfoTitle = analystInfo.getTitle();
                    // read analystInfo.description
                    analystInfoDescription = analystInfo.getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, analystInfoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, analystInfoTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): analystInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
