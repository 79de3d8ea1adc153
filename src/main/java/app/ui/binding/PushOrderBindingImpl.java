/*
 * Shows a NewsDetail.PushOrder's number and title in two text views. setVariable or setPushOrder
 * store the order, set dirty bit 1 and schedule a rebind, while invalidateAll sets bit 2.
 * executeBindings then snapshots and clears the flags under the lock, reads the order's title and
 * number, and writes them to titleText and numberText when either bit is set. dirtyFlags is the
 * state shared by the setter, the pending check and the binding pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.galsavo.gaming.data.entities.NewsDetail;

public class PushOrderBindingImpl extends ListGiveScoreItemBinding  {

    /**
     * Only slots 3 to 5 come from view ids; slots 0 to 2 are located through binding tags.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131296870, 3);
        viewIdMap.put(2131297166, 4);
        viewIdMap.put(2131296605, 5);
    }

    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public PushOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // Receives the views found by mapBindings so the layout is scanned only once.
    private PushOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (AppCompatCheckBox) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1]);

        // numberText and titleText, the views written in executeBindings, have their binding tags
        // cleared, as does the root.
        this.numberText.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.titleText.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 requests a full rebind; together with bit 1 from setPushOrder, the mask 3 in
            // executeBindings covers both.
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
        long dirtyFlags;
        java.lang.String pushOrderNumber = null;
        java.lang.String pushOrderTitle = null;
        NewsDetail.PushOrder pushOrder;

        synchronized (this) {
            // Copying and then zeroing under one lock means a setPushOrder call during the pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;
        }

        // The order is read outside the lock, so the pass uses whichever value was stored last.
        pushOrder = this.pushOrder;

        // Mask 3 tests bits 1 and 2: after setPushOrder the flags are 1 (1 & 3 = 1) and after
        // invalidateAll they are 2 (2 & 3 = 2), so either path rereads the order; a null order
        // leaves both strings null.
        if ((dirtyFlags & (3L)) != 0L) {
            if (pushOrder != null) {
                pushOrderTitle = pushOrder.getTitle();

                pushOrderNumber = pushOrder.getNumber();
            }
        }

        if ((dirtyFlags & (3L)) != 0L) {
            // The same mask gates the writes, so a null order passes null to both views.
            TextViewBindingAdapter.setText(this.numberText, pushOrderNumber);

            TextViewBindingAdapter.setText(this.titleText, pushOrderTitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;

        // Id 16 goes through setPushOrder, so the flag, notification and rebind happen exactly as
        // for a direct call; other ids return false.
        if (16 == variableId) {
            setPushOrder((NewsDetail.PushOrder) object);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setPushOrder(@Nullable NewsDetail.PushOrder pushOrder) {
        this.pushOrder = pushOrder;

        synchronized (this) {
            // OR keeps any pending bit 2 from invalidateAll while adding bit 1.
            this.dirtyFlags |= 1L;
        }

        // Notifies observers of property 16 before scheduling the rebind that refreshes the two
        // texts.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

}
