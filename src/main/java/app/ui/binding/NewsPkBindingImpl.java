/*
 * Concrete binding for a linear layout whose content is two included layouts, a news-info item and
 * a pk item, held as the header and footer bindings. It binds no expressions of its own.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings forward to both
 * children, and a change reported by a child sets dirty bit 0x1 for the footer or 0x2 for the
 * header.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NewsPkBindingImpl extends ContainerBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the three binding slots. setIncludes on slot 0 records that the root holds two
        // included layouts, whose bindings go to slots 1 and 2 and are matched by the given layout
        // names and resource ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"list_news_info_item", "view_pk_item"},
            new int[] {1, 2},
            new int[] {net.galsavo.gaming.R.layout.list_news_info_item,
                net.galsavo.gaming.R.layout.view_pk_item});
        // No extra views are looked up by id; only the root and the two includes are captured.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public NewsPkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NewsPkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two local field slots; onFieldChange maps id 0 to the footer and id 1 to the
        // header.
        super(bindingComponent, root, 2
            , (app.ui.binding.NewsBaseBinding) bindings[1]
            , (app.ui.binding.VictoryProgressBinding) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit. Both children are invalidated too, so their views are
                // rewritten on the same pass.
                mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own bits first and then each child, because the children's pending work runs
        // from this binding's executeBindings.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (13 == variableId) {
                // the news variable is accepted but not stored
                net.galsavo.gaming.data.entities.News news = (net.galsavo.gaming.data.entities.News) variable;
            }
            else {
                variableSet = false;
            }
        
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings, so they follow this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the footer and 1 is the header; any other id is ignored.
                return onChangeFooter((app.ui.binding.VictoryProgressBinding) object, fieldId);
            case 1 :
                return onChangeHeader((app.ui.binding.NewsBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooter(app.ui.binding.VictoryProgressBinding Footer, int fieldId) {
        // Only field id 0 marks this binding dirty, and returning true reports the change as
        // relevant; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(app.ui.binding.NewsBaseBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is cleared but never tested: nothing here depends on the bits, and both
            // children are executed on every pass.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(header);
        // The header's pending bindings run before the footer's, within the same pass as this
        // binding.
        executeBindingsOn(footer);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): footer
        flag 1 (0x2L): header
        flag 3 (0x8L): null
    flag mapping end*/
}
