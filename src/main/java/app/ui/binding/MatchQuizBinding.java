/*
 * Abstract binding for a match-quiz layout with a title, an icon, a recycler list and an included
 * expansion-list binding. It also declares a bindable MatchQuiz that concrete subclasses supply
 * through setMatchQuiz.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class MatchQuizBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final app.ui.binding.ExpansionListBaseBinding expansionList;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconImage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;

  @Bindable
  public net.galsavo.gaming.data.entities.MatchQuiz matchQuiz;

  public MatchQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView collapseImage,
      androidx.appcompat.widget.AppCompatImageView iconImage,
      app.ui.binding.ExpansionListBaseBinding expansionList,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.appcompat.widget.AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.expansionList = expansionList;
    // Registers the included binding as a child of this one, so its rebind requests are handled
    // through this binding. It comes right after the assignment because it is passed the stored
    // field.
    setContainedBinding(this.expansionList);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public abstract void setMatchQuiz(@Nullable net.galsavo.gaming.data.entities.MatchQuiz matchQuiz);
}
