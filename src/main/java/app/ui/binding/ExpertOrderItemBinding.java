// The base of NewsItemBinding3 (view_expert_order_item, included by the expert order rows), with the fields the expert NewsBinder reads.
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The concrete binding finds these views in the inflated layout and hands them to the constructor
 * below.
 */
public abstract class ExpertOrderItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppCompatImageView gameIcon;

  @NonNull
  public final TextView matchTitle;

  @NonNull
  public final TextView homeTeam;

  @NonNull
  public final TextView awayTeam;

  /**
   * Typed as a FrameLayout, so only container calls apply to it.
   */
  @NonNull
  public final FrameLayout textView16;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView optionTitle;

  /**
   * The views must arrive in this parameter order. Several share the TextView type, so a swapped
   * pair still compiles but binds the wrong view.
   */
  public ExpertOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView gameIcon,
      TextView matchTitle,
      TextView homeTeam,
      TextView awayTeam,
      FrameLayout textView16,
      TextView startTime,
      TextView optionTitle) {
    // ViewDataBinding receives the root and the count of observed local fields before the views
    // are stored. Each view field is final and is set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.gameIcon = gameIcon;
    this.matchTitle = matchTitle;
    this.homeTeam = homeTeam;
    this.awayTeam = awayTeam;
    this.textView16 = textView16;
    this.startTime = startTime;
    this.optionTitle = optionTitle;
  }
}
