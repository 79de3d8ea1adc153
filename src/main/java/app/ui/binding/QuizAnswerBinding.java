/*
 * Concrete binding for a match quiz answer form in a LinearLayout root. It shows the quiz title in
 * hintView and passes ten views, including an edit text, an ExpansionLayout and a SingleKeyboard,
 * to the parent. setMatchQuiz, also reached through setVariable with id 15, stores the quiz, sets
 * dirty bit value 1, notifies property 15 and requests a rebind. executeBindings then reads and
 * clears the flags and writes the title; only hintView depends on the quiz, and the other views
 * are left to calling code.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.galsavo.gaming.data.entities.MatchQuiz;
import net.galsavo.gaming.widgets.expansion.ExpansionLayout;
import net.galsavo.gaming.widgets.keyboard.SingleKeyboard;

public class QuizAnswerBinding extends MatchQuizFormBinding {
    // view ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indexes 2 to 10 come from these ids; index 1 has no entry, so mapBindings takes it from
        // a binding tag in the layout, and index 0 is the root.
        sViewsWithIds.put(2131296732, 2);
        sViewsWithIds.put(2131297112, 3);
        sViewsWithIds.put(2131297166, 4);
        sViewsWithIds.put(2131296554, 5);
        sViewsWithIds.put(2131296665, 6);
        sViewsWithIds.put(2131296381, 7);
        sViewsWithIds.put(2131296410, 8);
        sViewsWithIds.put(2131296589, 9);
        sViewsWithIds.put(2131296716, 10);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public QuizAnswerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Eleven slots: the root, one tagged view and nine id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    private QuizAnswerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // Positions must follow the parent constructor; the tagged view at index 1 goes eighth,
        // and a view whose type does not match its cast fails when the binding is constructed.
        super(bindingComponent, view, 0,
                (TextView) bindings[7],
                (AppCompatImageView) bindings[8],
                (AppCompatEditText) bindings[5],
                (ExpansionLayout) bindings[9],
                (TextView) bindings[6],
                (SingleKeyboard) bindings[10],
                (LinearLayout) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[4]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tag on hintView is cleared once mapping is done, so it no longer carries the binding
        // marker.
        this.hintView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 is the same id passed to notifyPropertyChanged in setMatchQuiz; any other id is
        // rejected with false.
        if (15 == variableId) {
            setMatchQuiz((MatchQuiz) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMatchQuiz(@Nullable MatchQuiz MatchQuiz) {
        this.matchQuiz = MatchQuiz;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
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
        // Example: after setMatchQuiz(q) the flags are 1, 1 & 3 = 1, and q.getTitle() goes into
        // hintView; if q is null the getter is skipped and hintView gets null.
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

            TextViewBindingAdapter.setText(this.hintView, __matchQuizTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only the full-invalidate bit, which lies inside the 0x3 mask, so the next
                // pass rebinds the title even when no quiz was set.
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
