/*
 * Abstract holder for an expandable item's views: an expandable description, a circular avatar,
 * name, date, status and action texts, and a nested header binding. A concrete subclass finds the
 * views and passes them in. The constructor stores each one in a final field and links the header
 * binding to this one.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import net.galsavo.gaming.widgets.ExpandTextView;

public abstract class ExpandableItemBinding extends ViewDataBinding {
    @NonNull
    public final ExpandTextView description;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final AppCompatTextView name;
    @NonNull
    public final AppCompatTextView date;
    @NonNull
    public final AppCompatTextView status;
    @NonNull
    public final ExpandableTextBaseBinding header;
    @NonNull
    public final AppCompatTextView action;

    public ExpandableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ExpandTextView description, CircleImageView avatar, AppCompatTextView name,
        AppCompatTextView date, AppCompatTextView status, ExpandableTextBaseBinding header,
        AppCompatTextView action) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.avatar = avatar;
        this.name = name;
        this.date = date;
        this.status = status;
        this.header = header;
        // Marks the header binding as contained in this binding, so its rebinding is driven
        // through this parent. It must come after the header field is assigned because it reads
        // that field.
        setContainedBinding(this.header);
        this.action = action;
    }
}
