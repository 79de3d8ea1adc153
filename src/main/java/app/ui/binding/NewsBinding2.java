/*
 * Abstract binding for a news item layout. It keeps a bindable News value and the title and
 * subtitle TextViews, taken from the views the constructor receives; subclasses implement setNews
 * to store the item.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.galsavo.gaming.data.entities.News;

public abstract class NewsBinding2 extends ViewDataBinding {

    /**
     * Null until a subclass's setNews stores an item.
     */
    @Bindable
    public News news;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    public NewsBinding2(final Object bindingComponent, final View root, final int localFieldCount, final AppCompatImageView imageView, final AppCompatImageView selectView, final TextView countView, final TextView titleView, final TextView timeView, final TextView tagView, final TextView statusView, final TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setNews(@Nullable final News news);
}
