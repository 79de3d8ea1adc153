// The base of OrderDetailBinding (list_expert_order_item), with the fields the expert NewsBinder reads.
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Eleven view references for one expert-order row, held as NonNull public final fields set once by
 * the constructor. There is no bindable variable, so callers fill the views through these fields.
 */
public abstract class OrderDetailBaseBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppCompatImageView trend;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView firstLabel;

  /**
   * orderItem is typed as a binding, not a View, so the nested layout is reached through that
   * binding object rather than through this class's own view fields.
   */
  @NonNull
  public final ExpertOrderItemBinding orderItem;

  @NonNull
  public final TextView winRate;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final LinearLayout labels;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView pubDate;

  @NonNull
  public final TextView title;

  /**
   * Parameters are positional and several share a type, so callers must pass them in exactly this
   * order; a swap compiles but binds the wrong view.
   */
  public OrderDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView trend,
      CircleImageView avatar,
      TextView userName,
      TextView firstLabel,
      ExpertOrderItemBinding orderItem,
      TextView winRate,
      TextView secondLabel,
      LinearLayout labels,
      TextView textView9,
      TextView pubDate,
      TextView title) {
    // super must run first, as Java requires; the assignments after it only copy the arguments
    // into the final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.trend = trend;
    this.avatar = avatar;
    this.userName = userName;
    this.firstLabel = firstLabel;
    this.orderItem = orderItem;
    this.winRate = winRate;
    this.secondLabel = secondLabel;
    this.labels = labels;
    this.textView9 = textView9;
    this.pubDate = pubDate;
    this.title = title;
  }
}
