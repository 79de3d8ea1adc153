/*
 * Concrete binding for a quiz header in a ConstraintLayout root that shows the MatchQuiz title in
 * titleView; two ImageViews and a RecyclerView are passed to the parent for calling code to
 * handle. setVariable with id 17 is the only entry point: it writes the parent's matchQuiz field
 * directly, sets dirty bit value 1, notifies property 17 and requests a rebind. executeBindings
 * reads and clears mDirtyFlags under synchronized(this) and writes the title when either the
 * variable bit or the invalidate bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import net.galsavo.gaming.data.entities.MatchQuiz;

public class QuizTitleBinding extends MatchQuizHeaderBinding {
    // view ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indexes 2 to 4 come from these ids; index 1 is filled from a binding tag and index 0 is
        // the root.
        sViewsWithIds.put(2131296678, 2);
        sViewsWithIds.put(2131296845, 3);
        sViewsWithIds.put(2131296954, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public QuizTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private QuizTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // The argument order must match the parent constructor; the tagged view at index 1 is
        // passed last.
        super(bindingComponent, view, 0,
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (RecyclerView) bindings[4],
                (TextView) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            // The quiz is stored straight into the parent's field here, with no setter method
            // called; null is allowed and later shows as null text.
            this.matchQuiz = (MatchQuiz) variable;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final MatchQuiz MatchQuiz = this.matchQuiz;

        final String __matchQuizTitle;
        // Example: with flags 1 after setVariable(17, q), q.getTitle() is written; with flags 2
        // after construction and no quiz set, matchQuiz is null and titleView gets null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (MatchQuiz != null) {
                    // read MatchQuiz.title
                    __matchQuizTitle = MatchQuiz.getTitle();
                }
                else {
                    __matchQuizTitle = null;
                }
        }
        else {
            __matchQuizTitle = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, __matchQuizTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Value 2 is the full-invalidate bit, kept apart from the variable bit value 1;
                // both pass the 0x3 mask in executeBindings.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
