/*
 * Abstract holder for a news item's views: content text in a SpanTouchTextView, a circular icon,
 * and label and time texts. A concrete subclass finds the views and passes them to the
 * constructor, which stores each one in a final field. The base data-binding class keeps the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import net.galsavo.gaming.widgets.SpanTouchTextView;

public abstract class NewsItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final SpanTouchTextView content;
    @NonNull
    public final CircleImageView icon;
    @NonNull
    public final AppCompatTextView label;
    @NonNull
    public final AppCompatTextView time;

    public NewsItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SpanTouchTextView content, CircleImageView icon, AppCompatTextView label,
        AppCompatTextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.icon = icon;
        this.label = label;
        this.time = time;
    }
}
