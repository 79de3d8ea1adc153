/*
 * Abstract data-binding holder for a news summary layout. The constructor takes many views, runs
 * ViewDataBinding's constructor and keeps final references to the title, summary, circular avatar
 * and date views; it also declares a @Bindable news field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import net.galsavo.gaming.data.entities.News;

public abstract class NewsSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView summaryView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView dateView;

  @Bindable
  public News news;

  public NewsSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bottomIndicator, AppCompatImageView favoriteView, TextView timeView,
      TextView commentView, TextView voiceView, LinearLayout buttonsLayout,
      TextView audioDurationView, TextView footerView, TextView titleView, TextView summaryView,
      AppCompatImageView imageView, CircleImageView avatarView, TextView dateView,
      TextView menuView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.summaryView = summaryView;
    this.avatarView = avatarView;
    this.dateView = dateView;
  }
}
