/*
 * Abstract binding for a quiz order layout. It keeps the title, the input field and three text
 * views as fields, and carries one bindable QuizOrder. The constructor also receives an icon, a
 * hint text and an input container but stores none of them, so those views cannot be reached
 * through this class. Storing the QuizOrder is left to subclasses through setQuizOrder.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.galsavo.gaming.data.entities.QuizOrder;

public abstract class QuizOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Holds the value passed to setQuizOrder, for subclasses to read when they bind.
   */
  @Bindable
  public QuizOrder mQuizOrder;

  public QuizOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, AppCompatImageView actionIcon, AppCompatEditText inputEdit,
      TextView inputHint, LinearLayout inputBox, TextView firstText, TextView secondText,
      TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.inputEdit = inputEdit;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  public abstract void setQuizOrder(@Nullable QuizOrder quizOrder);
}
