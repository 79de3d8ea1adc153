/*
 * Exposes the title TextView of a match quiz layout and a bindable MatchQuiz field that subclasses
 * read when they write the title.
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

public abstract class MatchQuizBinding3 extends ViewDataBinding {
	@NonNull
	public final TextView title;
	
	@Bindable
	public MatchQuiz matchQuiz;
	
	/**
	 * Of the three views, only title is kept as a field.
	 */
	public MatchQuizBinding3(Object bindingComponent, View root, int localFieldCount, ImageView profileImage, RecyclerView rightColumnItems, TextView title) {
		super(bindingComponent, root, localFieldCount);
		
		this.title = title;
	}
	
}
