/*
 * Exposes the quiz card's title TextView as a non-null final field, along with a @Bindable
 * MatchQuiz field, quiz, which the binding implementation writes in setVariable and reads when it
 * binds the title.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.galsavo.gaming.data.entities.MatchQuiz;

public abstract class QuizCardBinding extends ViewDataBinding  {

    @NonNull public final TextView titleText;

    @Bindable public MatchQuiz quiz;

    public QuizCardBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageOne, ImageView imageTwo, RecyclerView list, TextView titleText) {
        super(bindingComponent, root, localFieldCount);

        this.titleText = titleText;
    }

}
