/*
 * Binds a match card layout of sixteen views: mapBindings fills slots 1 to 15 from viewIdMap and
 * slot 0 from the root tag, and the private constructor casts every slot and hands them to
 * MatchCardBinding in the order its constructor expects. The binding then clears the root tag,
 * registers itself on the root and requests an initial rebind. dirtyFlags, guarded by this
 * object's lock, tracks pending work; executeBindings only clears it, so no view text is set from
 * a Match here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import net.galsavo.gaming.R;

import de.hdodenhof.circleimageview.CircleImageView;

import net.galsavo.gaming.data.entities.Match;

public class MatchCardBindingImpl extends MatchCardBinding  {

    /**
     * Fifteen entries fill slots 1 to 15; slot 0 is left for the tagged root ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131297116, 1);
        viewIdMap.put(2131297120, 2);
        viewIdMap.put(2131297117, 3);
        viewIdMap.put(2131297121, 4);
        viewIdMap.put(2131296631, 5);
        viewIdMap.put(2131296774, 6);
        viewIdMap.put(2131297074, 7);
        viewIdMap.put(2131296524, 8);
        viewIdMap.put(R.id.time, 9);
        viewIdMap.put(2131296872, 10);
        viewIdMap.put(2131296744, 11);
        viewIdMap.put(2131296929, 12);
        viewIdMap.put(2131297118, 13);
        viewIdMap.put(2131297122, 14);
        viewIdMap.put(2131296433, 15);
    }

    public long dirtyFlags = -1L;

    public MatchCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIdMap));
    }

    // Receives the views found by mapBindings so the layout is scanned only once.
    private MatchCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 15 is passed first
        // and slot 0, the ConstraintLayout, sixth. Many share the TextView or AppCompatImageView
        // type, so a misordered argument compiles and binds the wrong view.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[5], (View) bindings[11], (TextView) bindings[6], (ConstraintLayout) bindings[0], (TextView) bindings[10], (TextView) bindings[12], (AppCompatImageView) bindings[7], (CircleImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[13], (CircleImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[14], (TextView) bindings[9]);

        // Clears the binding tag on rootLayout after the super call has run.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the full-rebind bit; bit 1 is never set in this class, so 2 is the only
            // non-zero value after construction.
            this.dirtyFlags = 2;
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
        boolean variableSet = true;

        // Only id 10 is accepted; the cast throws ClassCastException for a non-Match value, and
        // since no flag is set, no rebind follows.
        if (10 == variableId) {
            Match match = (Match) object;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

}
