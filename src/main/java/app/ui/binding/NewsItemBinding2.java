/*
 * Holds the text views of a news row that a subclass fills from a News value: an option title, a
 * title and a subtitle, plus the News itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.galsavo.gaming.data.entities.News;

public abstract class NewsItemBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView optionTitleView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    /**
     * Set by the subclass in setVariable and read back in its executeBindings.
     */
    @Bindable
    public News news;

    /**
     * Fields are assigned by name from the parameters, so a subclass must pass its slots in this
     * parameter order.
     */
    public NewsItemBinding2(Object _bindingComponent, View _root,
                            int _localFieldCount, AppCompatImageView iconView, TextView messageView,
                            TextView optionTitleView, TextView overlineView, TextView timeView,
                            TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionTitleView = optionTitleView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
