/*
 * Abstract data-binding holder for a detail screen of a News value. It keeps final references to
 * the title, images, date, source, author, body, count, time, link, avatar, container and footer
 * views, and declares a @Bindable news field with an abstract setNews. Subclasses decide how a
 * News value set through setNews reaches these views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import net.galsavo.gaming.data.entities.News;

public abstract class NewsDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView thumbView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView sourceView;

  @NonNull
  public final TextView authorView;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView linkView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView footerView;

  @Bindable
  public News news;

  public NewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, AppCompatImageView imageView, AppCompatImageView thumbView,
      TextView dateView, TextView sourceView, TextView authorView, TextView bodyView,
      TextView boldView, TextView countView, TextView timeView, TextView linkView,
      CircleImageView avatarView, LinearLayout containerLayout, TextView footerView) {
    // Base initialisation must come first; the assignments after it only keep the references
    // passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.imageView = imageView;
    this.thumbView = thumbView;
    this.dateView = dateView;
    this.sourceView = sourceView;
    this.authorView = authorView;
    this.bodyView = bodyView;
    this.countView = countView;
    this.timeView = timeView;
    this.linkView = linkView;
    this.avatarView = avatarView;
    this.containerLayout = containerLayout;
    this.footerView = footerView;
  }

  /**
   * Concrete subclasses define how the value is stored and pushed to the views; the parameter may
   * be null.
   */
  public abstract void setNews(@Nullable News news);
}
