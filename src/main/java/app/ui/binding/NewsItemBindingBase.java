// The base of NewsItemBinding4 (list_prediction_item), with the fields the prediction NewsBinder reads.
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Ten view references for one prediction row, held as NonNull public final fields assigned once in
 * the constructor. There is no bindable variable, so a caller fills the views itself through these
 * fields.
 */
public abstract class NewsItemBindingBase extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView label1;

  @NonNull
  public final AppCompatTextView optionTitle;

  @NonNull
  public final TextView winRate;

  @NonNull
  public final TextView label2;

  /**
   * labelContainer is a LinearLayout, so children added to it are laid out in one row or column,
   * as its orientation sets.
   */
  @NonNull
  public final LinearLayout labelContainer;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView pubDate;

  @NonNull
  public final TextView title;

  /**
   * Arguments are positional and several share the type TextView, so a swap still compiles but
   * binds the wrong view; the caller's order must match this one.
   */
  public NewsItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar,
      TextView userName,
      TextView label1,
      AppCompatTextView optionTitle,
      TextView winRate,
      TextView label2,
      LinearLayout labelContainer,
      TextView textView9,
      TextView pubDate,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.userName = userName;
    this.label1 = label1;
    this.optionTitle = optionTitle;
    this.winRate = winRate;
    this.label2 = label2;
    this.labelContainer = labelContainer;
    this.textView9 = textView9;
    this.pubDate = pubDate;
    this.title = title;
  }
}
