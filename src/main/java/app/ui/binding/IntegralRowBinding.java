// The base of CircleHeaderBindingImpl (list_group_integral_item), with the fields IntegralItemBinder reads.
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The concrete binding finds the eight row views in its layout and passes them in the constructor
 * order below.
 */
public abstract class IntegralRowBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView integral;

  @NonNull
  public final TextView lose;

  @NonNull
  public final TextView sort;

  @NonNull
  public final TextView scene;

  /**
   * A CircleImageView from the hdodenhof library, so the logo shows clipped to a circle.
   */
  @NonNull
  public final CircleImageView logo;

  @NonNull
  public final LinearLayout teamLayout;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final TextView win;

  /**
   * Six of the eight views are TextViews. If the subclass swaps two of them, the code still
   * compiles but writes into the wrong column.
   */
  public IntegralRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView integral,
      TextView lose,
      TextView sort,
      TextView scene,
      CircleImageView logo,
      LinearLayout teamLayout,
      TextView teamName,
      TextView win) {
    // The superclass is built first, with the root and the count of observed local fields. Each
    // view field is final and is set only in this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.integral = integral;
    this.lose = lose;
    this.sort = sort;
    this.scene = scene;
    this.logo = logo;
    this.teamLayout = teamLayout;
    this.teamName = teamName;
    this.win = win;
  }
}
