/*
 * Abstract binding for a match-quiz header that holds a bindable MatchQuiz and the title TextView
 * a subclass supplies through the constructor, along with two images and a RecyclerView.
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

public abstract class MatchQuizHeaderBinding extends ViewDataBinding {
    /**
     * Public and bindable; no setter is declared here, so code assigns it directly.
     */
    @Bindable
    public MatchQuiz matchQuiz;

    @NonNull
    public final TextView titleView;

    public MatchQuizHeaderBinding(Object bindingComponent, View root, int localFieldCount, ImageView firstImage, ImageView secondImage, RecyclerView listView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }
}
