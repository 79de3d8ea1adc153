/*
 * Concrete binding for a news list item with a circular image, a LinearLayout and several text
 * views, all inside a ConstraintLayout root. It binds no variables: setVariable stores nothing and
 * executeBindings writes no view, so the ten views reached through the parent's fields are filled
 * by calling code. The constructor maps the views by id, while invalidateAll and executeBindings
 * only set and clear mDirtyFlags, which hasPendingBindings reports.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import net.galsavo.gaming.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewsItemBinding4 extends NewsItemBindingBase {
    // view ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // All ten views at indexes 1 to 10 are resolved through this map; index 0 is the root.
        sViewsWithIds.put(2131296591, 1);
        sViewsWithIds.put(2131296592, 2);
        sViewsWithIds.put(2131297099, 3);
        sViewsWithIds.put(2131296605, 4);
        sViewsWithIds.put(2131297015, 5);
        sViewsWithIds.put(2131297154, 6);
        sViewsWithIds.put(2131296943, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(2131296708, 9);
        sViewsWithIds.put(R.id.time, 10);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public NewsItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Eleven slots: the root plus the ten mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    private NewsItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // The argument order follows the parent constructor, not the index order; for example
        // index 3, the LinearLayout, is passed seventh. A type mismatch here fails the cast when
        // the binding is built.
        super(bindingComponent, view, 0,
                (CircleImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (AppCompatTextView) bindings[9],
                (TextView) bindings[7],
                (TextView) bindings[5],
                (LinearLayout) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[10],
                (TextView) bindings[8]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole bind pass; without it hasPendingBindings would keep
        // returning true.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A single flag value is enough because there are no variables to track
                // separately.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
