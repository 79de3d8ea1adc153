/*
 * Declares the five views of a comment row as fields, so code can reach them directly instead of
 * looking them up; subclasses supply the views through the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CommentItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView contentView;

    @NonNull
    public final CircleImageView iconView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView dateView;

    @NonNull
    public final AppCompatTextView timeView;

    /**
     * Fields are assigned by position, so a subclass must pass the views in this order: content,
     * icon, title, date, time.
     */
    public CommentItemBinding(Object _bindingComponent, View _root,
                              int _localFieldCount, AppCompatTextView contentView,
                              CircleImageView iconView, AppCompatTextView titleView,
                              AppCompatTextView dateView, AppCompatTextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.dateView = dateView;
        this.timeView = timeView;
    }
}
