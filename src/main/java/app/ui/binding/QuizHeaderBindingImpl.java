/*
 * Puts a MatchQuiz's title into the header's title text view. A setVariable call with id 17 stores
 * the quiz, ORs dirty bit 1 in, notifies property 17 and schedules a rebind; invalidateAll instead
 * sets bit 2. The binding pass copies and zeroes the flags under the lock, then writes the title,
 * or null when no quiz is held, whenever either bit was set. The image views and list are found by
 * id and passed to the parent unchanged.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import net.galsavo.gaming.data.entities.MatchQuiz;

public class QuizHeaderBindingImpl extends QuizHeaderBinding  {

    /**
     * Id lookups fill slots 2 to 4; slot 0, the root, and slot 1, titleText, are found through
     * binding tags, so the constructor clears both tags.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131296678, 2);
        viewIdMap.put(2131296845, 3);
        viewIdMap.put(2131296954, 4);
    }

    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public QuizHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    // Receives the views found by mapBindings so the layout is scanned only once.
    private QuizHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.titleText.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        MatchQuiz quiz;
        java.lang.String quizTitle = null;

        synchronized (this) {
            // The copy and reset happen in one locked block, so a quiz set while the pass runs
            // raises bit 1 again and schedules another pass.
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;
        }

        quiz = this.quiz;

        // With flags 1 from setVariable, 1 & 3 = 1; with flags 2 from invalidateAll, 2 & 3 = 2;
        // either way the title is read again.
        if ((dirtyFlags & (3L)) != 0L) {
            if (quiz != null) {
                quizTitle = quiz.getTitle();
            }
        }

        if ((dirtyFlags & (3L)) != 0L) {
            // When no quiz is held, quizTitle stays null and the view is bound with that null
            // title.
            TextViewBindingAdapter.setText(this.titleText, quizTitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;

        // Only id 17 is handled; a non-MatchQuiz value makes the cast throw ClassCastException,
        // while null is accepted and stored.
        if (17 == variableId) {
            this.quiz = (MatchQuiz) object;

            synchronized (this) {
                // OR preserves a pending bit 2 instead of overwriting it.
                this.dirtyFlags |= 1L;
            }

            notifyPropertyChanged(17);
            super.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

}
