/*
 * Binds a news item layout with a ConstraintLayout root and four views found by id, and has no
 * variables to bind. The public constructor maps the tree into five slots, and a private one
 * passes them to the parent. After that, the flag methods only track whether a pass is due, since
 * executeBindings sets no view values.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import net.galsavo.gaming.R;

import de.hdodenhof.circleimageview.CircleImageView;

import net.galsavo.gaming.widgets.SpanTouchTextView;

public class NewsItemBinding extends NewsItemBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot: the icon to 1, the view passed on as label to 2, time to
        // 3 and content to 4. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(2131296828, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.content, 4);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    public NewsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tree once and delegates, so one array can feed both the super call, which must
        // come first, and the rootLayout field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private NewsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SpanTouchTextView) bindings[4],
            (CircleImageView) bindings[1], (AppCompatTextView) bindings[2],
            (AppCompatTextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding, then invalidates so a first pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

}
