/*
 * Abstract binding that exposes seven views of a content card: an ExpandTextView, a circular icon,
 * title, subtitle and time texts, a nested RecyclerView and a footer text. It declares no bindable
 * variables, so calling code fills these views directly, and any adapter for the nested list is
 * attached outside this class.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import net.galsavo.gaming.widgets.ExpandTextView;

public abstract class ExpandableContentBinding extends ViewDataBinding {
    @NonNull
    public final ExpandTextView expandableText;
    @NonNull
    public final CircleImageView iconImage;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView timeText;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final AppCompatTextView footerText;

    /**
     * The views are stored unchanged in the order they are declared; the component, root and local
     * field count go straight to ViewDataBinding.
     */
    public ExpandableContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ExpandTextView expandableText, CircleImageView iconImage, AppCompatTextView titleText
        , AppCompatTextView subtitleText, AppCompatTextView timeText
        , RecyclerView recyclerList, AppCompatTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandableText = expandableText;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.recyclerList = recyclerList;
        this.footerText = footerText;
    }
}
