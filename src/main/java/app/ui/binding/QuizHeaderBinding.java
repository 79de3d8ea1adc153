/*
 * Exposes the quiz header's title TextView as a non-null final field, plus a @Bindable MatchQuiz
 * field, quiz, that the implementation sets through setVariable and reads during each binding pass
 * to fill the title.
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

public abstract class QuizHeaderBinding extends ViewDataBinding  {

    @NonNull public final TextView titleText;

    @Bindable public MatchQuiz quiz;

    public QuizHeaderBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageOne, ImageView imageTwo, RecyclerView list, TextView titleText) {
        super(bindingComponent, root, localFieldCount);

        this.titleText = titleText;
    }

}
