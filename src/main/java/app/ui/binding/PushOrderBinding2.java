/*
 * Binds a push order form of eleven views and shows the title of a NewsDetail.PushOrder in
 * titleText. setPushOrder sets bit 0x1 of mDirtyFlags and invalidateAll sets bit 0x2. A pass reads
 * and clears both under the lock and sets the title when either was set. The constructor maps the
 * views once, hands ten of them to the base, keeps the root in rootLayout and requests a first
 * pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.galsavo.gaming.data.entities.NewsDetail;
import net.galsavo.gaming.widgets.expansion.ExpansionLayout;
import net.galsavo.gaming.widgets.keyboard.SingleKeyboard;

public class PushOrderBinding2 extends PushOrderBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Slots 2 to 10 are found by view id. Slot 0 is the root, and slot 1, titleText, is found
        // through its tag.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131296732, 2);
        viewIdMap.put(2131297112, 3);
        viewIdMap.put(2131297166, 4);
        viewIdMap.put(2131296554, 5);
        viewIdMap.put(2131296665, 6);
        viewIdMap.put(2131296381, 7);
        viewIdMap.put(2131296410, 8);
        viewIdMap.put(2131296589, 9);
        viewIdMap.put(2131296716, 10);
    }

    public long mDirtyFlags = (long) -1;
    @NonNull
    public final LinearLayout rootLayout;

    public PushOrderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    // Takes the views mapped once by the public constructor.
    private PushOrderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The local field count is 0, so onFieldChange never has work to do.
        super(bindingComponent, root, 0, (TextView) bindings[7], (AppCompatImageView) bindings[8],
                (AppCompatEditText) bindings[5], (ExpansionLayout) bindings[9], (TextView) bindings[6],
                (SingleKeyboard) bindings[10], (LinearLayout) bindings[2], (TextView) bindings[1],
                (TextView) bindings[3], (TextView) bindings[4]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // titleText is bound by tag rather than by id, so its mapping tag is cleared after
        // mapping.
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released. A concurrent setPushOrder sets bit 0x1 again and
        // schedules another pass.
        NewsDetail.PushOrder pushOrderPushOrder = pushOrder;
        String titlePushOrderTitle = null;

        // Mask 0x3 accepts either bit. Example: the constructor leaves the flags at 0x2, so the
        // first pass sets the title, which is null while no push order is set. A later
        // setPushOrder gives 0x1, and the title is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            titlePushOrderTitle = ((pushOrderPushOrder) != null) ? pushOrderPushOrder.getTitle() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titlePushOrderTitle);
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
            // Assigns 0x2 outright; a pass treats 0x2 like 0x1, so no earlier bit needs keeping.
            mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 15 is the property id that setPushOrder notifies. Other ids return false, so the caller
        // knows the variable was not taken.
        if (15 == variableId) {
            setPushOrder((NewsDetail.PushOrder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPushOrder(@Nullable NewsDetail.PushOrder PushOrder) {
        // Stored before the flag is raised, so the scheduled pass sees the new value.
        this.pushOrder = PushOrder;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding with the same id that setVariable matches.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
