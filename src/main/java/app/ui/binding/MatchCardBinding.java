// The base of MatchCardBindingImpl (list_match_item), with the fields MatchListAdapter2 reads.
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Keeps sixteen view references for one match card as public final fields, each marked NonNull and
 * assigned once by the constructor in the order of its parameters. It declares no bindable
 * variable and no setter, so callers fill these views themselves.
 */
public abstract class MatchCardBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppCompatImageView matchImage;

  @NonNull
  public final AppCompatImageView centerView;

  @NonNull
  public final AppCompatImageView gameIconImage;

  /**
   * statusLayout is typed as plain View, so only View methods such as setVisibility are available
   * on it without a cast.
   */
  @NonNull
  public final View statusLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView withinCountText;

  @NonNull
  public final TextView pushCountText;

  @NonNull
  public final AppCompatImageView statusImage;

  /**
   * The two team icons use CircleImageView from the hdodenhof library, which draws its image
   * clipped to a circle.
   */
  @NonNull
  public final CircleImageView leftCompetitionIconImage;

  @NonNull
  public final TextView leftNameText;

  @NonNull
  public final TextView leftScoreText;

  @NonNull
  public final CircleImageView rightCompetitionIconImage;

  @NonNull
  public final TextView rightNameText;

  @NonNull
  public final TextView rightScoreText;

  @NonNull
  public final TextView timeText;

  /**
   * The parameters are positional: swapping two arguments of the same type, such as two TextViews
   * or two AppCompatImageViews, still compiles but binds the wrong view, so the caller must pass
   * them in exactly this order.
   */
  public MatchCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView matchImage,
      AppCompatImageView centerView,
      AppCompatImageView gameIconImage,
      View statusLayout,
      TextView titleText,
      ConstraintLayout rootLayout,
      TextView withinCountText,
      TextView pushCountText,
      AppCompatImageView statusImage,
      CircleImageView leftCompetitionIconImage,
      TextView leftNameText,
      TextView leftScoreText,
      CircleImageView rightCompetitionIconImage,
      TextView rightNameText,
      TextView rightScoreText,
      TextView timeText) {
    // _localFieldCount is handed to ViewDataBinding unchanged; the base class uses it to size its
    // table of observed fields, and _root becomes the binding's root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.matchImage = matchImage;
    this.centerView = centerView;
    this.gameIconImage = gameIconImage;
    this.statusLayout = statusLayout;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.withinCountText = withinCountText;
    this.pushCountText = pushCountText;
    this.statusImage = statusImage;
    this.leftCompetitionIconImage = leftCompetitionIconImage;
    this.leftNameText = leftNameText;
    this.leftScoreText = leftScoreText;
    this.rightCompetitionIconImage = rightCompetitionIconImage;
    this.rightNameText = rightNameText;
    this.rightScoreText = rightScoreText;
    this.timeText = timeText;
  }
}
