/*
 * Binds a News item's title to the bodyText view. mapBindings resolves the views, the constructor
 * hands them to NewsBaseBinding and calls invalidateAll, which sets the full-rebind bit. setNews
 * stores the value, sets the news bit, notifies property 13 and requests a rebind. executeBindings
 * later takes and clears the flags under the lock and, when either bit is set, writes the title to
 * bodyText.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.galsavo.gaming.R;

public class NewsItemBinding6 extends NewsBaseBinding {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Ids fill slots 2 to 5; slot 1 is absent here and is the view passed on as bodyText,
        // whose tag the constructor clears.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.image, 2);
        viewIds.put(2131296506, 3);
        viewIds.put(R.id.time, 4);
        viewIds.put(2131297098, 5);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NewsItemBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root at 0, bodyText at 1 and the ids at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private NewsItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, e.g. the first text view
        // is slot 3 and the last is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clearing these tags before setRootTag keeps only this binding's own tag on the root.
        this.bodyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit 0x2 and drops any pending 0x1; the 0x3 mask in
                // executeBindings covers both, so nothing is lost.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the property id for news, the same one setNews passes to notifyPropertyChanged;
        // any other id is rejected with false.
        if (13 == variableId) {
            setNews((net.galsavo.gaming.data.entities.News) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable net.galsavo.gaming.data.entities.News News) {
        this.news = News;
        synchronized(this) {
            // OR keeps a pending 0x2, e.g. right after construction flags 0x2 become 0x3.
            dirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that property 13 changed, then the next line
        // schedules the rebind that applies it.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing inside the lock means a setNews arriving during this pass sets
            // a fresh bit and gets its own rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String newsTitle = null;
        net.galsavo.gaming.data.entities.News news = this.news;

        // Either bit triggers the update: after construction 0x2 & 0x3 = 0x2, after setNews 0x1 &
        // 0x3 = 0x1, both non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null news the title stays null and null is what reaches setText.
                if (news != null) {
                    newsTitle = news.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Writes the title read above into bodyText through the data-binding TextView adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, newsTitle);
        }
    }
    // dirty flag: 0x1L news changed, 0x2L rebind everything
    public long dirtyFlags = 0xffffffffffffffffL;
}
