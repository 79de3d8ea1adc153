/*
 * Base for a news item binding. It holds five views (three TextViews and two AppCompatImageViews)
 * and a bindable News field that subclasses fill through setNews. Subclasses find the views, pass
 * them to the constructor and supply the logic that moves News data into them.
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

public abstract class NewsBaseBinding extends ViewDataBinding {

    @Bindable
    public News news;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatImageView arrowView;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView bodyText;

    public NewsBaseBinding(Object _bindingComponent, View _root,int _localFieldCount
        ,TextView titleText
        ,AppCompatImageView iconView
        ,AppCompatImageView arrowView
        ,TextView dateText
        ,TextView bodyText
) {    super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.dateText = dateText;
        this.bodyText = bodyText;
    }

    public abstract void setNews(@Nullable News News);

}
