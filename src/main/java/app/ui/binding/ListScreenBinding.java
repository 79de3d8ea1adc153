/*
 * Abstract holder giving typed, non-null access to a screen's title, subtitle and footer texts and
 * its RecyclerView. A concrete subclass finds these views and passes them to the constructor,
 * which stores them in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView footer;

    public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView title, TextView subtitle, TextView extraView, RecyclerView list, TextView footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        this.list = list;
        this.footer = footer;
    }
}
