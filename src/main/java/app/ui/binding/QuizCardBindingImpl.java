/*
 * Binds a MatchQuiz's title into the quiz card's title text view. setVariable with id 17 stores
 * the quiz, sets dirty bit 1, notifies property 17 and requests a rebind, while invalidateAll sets
 * bit 2. executeBindings snapshots and clears the flags under the lock, then writes the title, or
 * null when no quiz is set, if either bit was set. The two image views and the list are found by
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

public class QuizCardBindingImpl extends QuizCardBinding  {

    /**
     * Ids fill slots 2 to 4; slot 0 (the root) and slot 1 (titleText) are located by tag, which is
     * why both tags are cleared in the constructor.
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

    public QuizCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    // Receives the views found by mapBindings so the layout is scanned only once.
    private QuizCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            // Snapshot and clear under one lock so a setVariable arriving mid-pass sets bit 1
            // again and causes another pass.
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;
        }

        quiz = this.quiz;

        // Bit 1 comes from setVariable and bit 2 from invalidateAll: flags 1 give 1 & 3 = 1 and
        // flags 2 give 2 & 3 = 2, both non-zero, so the title is recomputed either way.
        if ((dirtyFlags & (3L)) != 0L) {
            if (quiz != null) {
                quizTitle = quiz.getTitle();
            }
        }

        if ((dirtyFlags & (3L)) != 0L) {
            // A null quiz leaves quizTitle null, and the view is bound with that null title.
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

        // Id 17 is the quiz variable; the cast throws ClassCastException for a non-MatchQuiz
        // value, while null is stored and later binds a null title.
        if (17 == variableId) {
            this.quiz = (MatchQuiz) object;

            synchronized (this) {
                // OR keeps a pending bit 2 rather than replacing it.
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
