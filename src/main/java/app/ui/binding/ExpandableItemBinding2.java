/*
 * Declares the eight view references of an expandable item row: an ExpandTextView, a
 * CircleImageView, an AppCompatImageView, four AppCompatTextViews and a RecyclerView. All are
 * final and non-null, set once by the constructor from its arguments, so which view each field
 * names depends entirely on the order in which a caller passes them.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import net.galsavo.gaming.widgets.ExpandTextView;

public abstract class ExpandableItemBinding2 extends ViewDataBinding  {

    @NonNull public final ExpandTextView expandText;

    @NonNull public final CircleImageView avatar;

    @NonNull public final AppCompatImageView icon;

    @NonNull public final AppCompatTextView primaryText;

    @NonNull public final AppCompatTextView secondaryText;

    @NonNull public final AppCompatTextView tertiaryText;

    @NonNull public final RecyclerView list;

    @NonNull public final AppCompatTextView footerText;

    /**
     * Four arguments share the AppCompatTextView type, so swapping two of them still compiles yet
     * binds the wrong view; keep callers in step with this parameter list.
     */
    public ExpandableItemBinding2(Object bindingComponent, View root, int localFieldCount, ExpandTextView expandText, CircleImageView avatar, AppCompatImageView icon, AppCompatTextView primaryText, AppCompatTextView secondaryText, AppCompatTextView tertiaryText, RecyclerView list, AppCompatTextView footerText) {
        super(bindingComponent, root, localFieldCount);

        this.expandText = expandText;

        this.avatar = avatar;

        this.icon = icon;

        this.primaryText = primaryText;

        this.secondaryText = secondaryText;

        this.tertiaryText = tertiaryText;

        this.list = list;

        this.footerText = footerText;
    }

}
