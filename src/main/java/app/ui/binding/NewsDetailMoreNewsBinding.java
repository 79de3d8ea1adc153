/*
 * Exposes the title view of a related-news row and the MoreNews value bound to it; subclasses
 * decide how setMoreNews stores the value and refreshes the view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.galsavo.gaming.data.entities.NewsDetail;

public abstract class NewsDetailMoreNewsBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    /**
     * Read by the subclass during executeBindings; going through setMoreNews rather than writing
     * the field directly is what flags the change.
     */
    @Bindable
    public NewsDetail.MoreNews moreNews;

    public NewsDetailMoreNewsBinding(Object _bindingComponent, View _root,
                                     int _localFieldCount, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setMoreNews(@Nullable NewsDetail.MoreNews moreNews);
}
