/*
 * Wires an expandable item layout: mapBindings scans the root into nine slots, using viewIdMap for
 * slots 1 to 8 and the root's tag for slot 0, and the private constructor casts each slot into the
 * parent's typed fields and keeps slot 0 as rootLayout. It then clears the root tag, registers the
 * binding on the root and marks everything dirty. dirtyFlags, guarded by this object's lock, is
 * the only state the overridden methods share.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import net.galsavo.gaming.R;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import net.galsavo.gaming.widgets.ExpandTextView;

public class ExpandableItemBindingImpl extends ExpandableItemBinding2  {

    /**
     * Keys mix named id constants and numeric ids; each value is the array slot mapBindings fills
     * when it finds a view with that id.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.icon, 1);
        viewIdMap.put(2131296828, 2);
        viewIdMap.put(2131296768, 3);
        viewIdMap.put(R.id.time, 4);
        viewIdMap.put(2131296740, 5);
        viewIdMap.put(R.id.content, 6);
        viewIdMap.put(R.id.image, 7);
        viewIdMap.put(2131296954, 8);
    }

    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ExpandableItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    // Receives the views found by mapBindings so the layout is scanned only once.
    private ExpandableItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are routed by position rather than in order: slot 6 becomes expandText, slot 1
        // avatar, slot 7 icon and slot 8 list, so changing viewIdMap means updating this call too.
        super(bindingComponent, root, 0, (ExpandTextView) bindings[6], (CircleImageView) bindings[1], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (RecyclerView) bindings[8], (AppCompatTextView) bindings[4]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Sets dirtyFlags to 1 and schedules a rebind, so a new binding starts out pending.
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
            // Only resets the flags; no view is updated from data here.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Reports every variable id as accepted without storing anything.
        return true;
    }

}
