// The base of AnalysisBindingImpl (list_confrontation_history), with the fields ProgressBinder reads.
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import net.galsavo.gaming.data.entities.AnalysisProgress;
import net.galsavo.gaming.widgets.VictoryProgressBar;

/**
 * Seven NonNull view references for one confrontation-history row, plus a bindable
 * AnalysisProgress variable. The constructor fixes the views once, while the variable is set
 * through the abstract setAnalysis.
 */
public abstract class ProgressItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView firstRecordText;

  @NonNull
  public final VictoryProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView secondRecordText;

  @NonNull
  public final TextView firstTitleText;

  @NonNull
  public final TextView secondTitleText;

  /**
   * Protected, unlike pushOrder in ListGiveScoreItemBinding, so classes outside the package and
   * hierarchy cannot read it and must call the setter to change it.
   */
  @Bindable
  protected AnalysisProgress analysis;

  public ProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstRecordText,
      VictoryProgressBar progressBar,
      ConstraintLayout rootLayout,
      TextView titleText,
      TextView secondRecordText,
      TextView firstTitleText,
      TextView secondTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRecordText = firstRecordText;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.secondRecordText = secondRecordText;
    this.firstTitleText = firstTitleText;
    this.secondTitleText = secondTitleText;
  }

  /**
   * Accepts null; the implementing class decides what the row shows when no AnalysisProgress is
   * set.
   */
  public abstract void setAnalysis(@Nullable AnalysisProgress analysis);
}
