/*
 * Abstract binding for a match-quiz answer form: a title, an expand icon, an answer input inside
 * an ExpansionLayout, a SingleKeyboard, a hint, and submit and cancel text views, plus a bindable
 * MatchQuiz that subclasses set through setMatchQuiz. The view fields are final and assigned only
 * in the constructor, so they never change after construction.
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

import net.galsavo.gaming.data.entities.MatchQuiz;
import net.galsavo.gaming.widgets.expansion.ExpansionLayout;
import net.galsavo.gaming.widgets.keyboard.SingleKeyboard;

public abstract class MatchQuizFormBinding extends ViewDataBinding {
    @Bindable
    public MatchQuiz matchQuiz;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final AppCompatImageView expandIcon;

    @NonNull
    public final AppCompatEditText answerInput;

    @NonNull
    public final ExpansionLayout expansionLayout;

    @NonNull
    public final SingleKeyboard keyboard;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final TextView submitView;

    @NonNull
    public final TextView cancelView;

    public MatchQuizFormBinding(Object bindingComponent, View root, int localFieldCount,
        TextView titleView,
        AppCompatImageView expandIcon,
        AppCompatEditText answerInput,
        ExpansionLayout expansionLayout,
        TextView hintTitle,
        SingleKeyboard keyboard,
        LinearLayout keyboardLayout,
        TextView hintView,
        TextView submitView,
        TextView cancelView) {

        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.expandIcon = expandIcon;
        this.answerInput = answerInput;
        this.expansionLayout = expansionLayout;
        this.keyboard = keyboard;
        this.hintView = hintView;
        this.submitView = submitView;
        this.cancelView = cancelView;
    }

    public abstract void setMatchQuiz(@Nullable final MatchQuiz matchQuiz);
}
