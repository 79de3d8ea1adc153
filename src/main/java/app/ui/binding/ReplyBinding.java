// The base of ReplyBindingImpl (list_match_integral_item), with the fields MatchItemBinder and MatchDetailBinder read.
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Six NonNull view references for a match score row: two circular team logos, a score, two titles
 * and a time. Each is final and set once by the constructor, and there is no bindable variable, so
 * callers fill the views directly.
 */
public abstract class ReplyBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CircleImageView firstLogo;

  @NonNull
  public final CircleImageView secondLogo;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final TextView timeText;

  /**
   * Arguments are positional; the TextViews must keep this order, or they bind to the wrong views.
   */
  public ReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView firstLogo,
      CircleImageView secondLogo,
      TextView scoreText,
      TextView firstTitle,
      TextView secondTitle,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLogo = firstLogo;
    this.secondLogo = secondLogo;
    this.scoreText = scoreText;
    this.firstTitle = firstTitle;
    this.secondTitle = secondTitle;
    this.timeText = timeText;
  }
}
