/*
 * Binds a match quiz layout that nests an included list binding and shows the title of a MatchQuiz
 * in titleText. mDirtyFlags uses three bits: 0x1 when the included binding reports a change, 0x2
 * when setMatchQuiz is called, and 0x4 for invalidateAll. A pass reads and clears the bits under
 * the lock, updates the title only if bit 0x2 or 0x4 was set, then always runs the included
 * binding's pass. invalidateAll, hasPendingBindings and setLifecycleOwner each also reach into the
 * included binding so the two stay in step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import net.galsavo.gaming.data.entities.MatchQuiz;

public class MatchQuizBinding2 extends MatchQuizBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        // Sized to the six binding slots. The include below sits inside slot 0, and its binding is
        // stored at slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[]{"list_match_quiz_data_item"}, new int[]{2}, new int[]{2131493116});
    }

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Slots 3 to 5 are found by id. Slot 1, titleText, is found through its tag instead, and
        // slot 2 is the include.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131296678, 3);
        viewIdMap.put(2131296845, 4);
        viewIdMap.put(2131296954, 5);
    }

    /**
     * The initial all-bits value is replaced by 4 in the constructor's invalidateAll.
     */
    public long mDirtyFlags = (long) -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    public MatchQuizBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    // Takes the views mapped once by the public constructor.
    private MatchQuizBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The count of 1 reserves one observed local field, which onFieldChange handles as case 0
        // for the included binding.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4],
                (ExpansionListBaseBinding) bindings[2], (RecyclerView) bindings[5], (AppCompatTextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // titleText is not in viewIdMap, so its mapping tag is cleared here along with the root's.
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variable is read after leaving the lock. A setMatchQuiz racing with this pass sets
        // bit 0x2 again and requests another pass.
        MatchQuiz MatchQuizMatchQuiz = matchQuiz;
        String titleMatchQuizTitle = null;

        // Mask 0x6 covers a new quiz (0x2) and invalidateAll (0x4). Example: after setMatchQuiz
        // alone the flags are 0x2, and 0x2 & 0x6 is 2, so the title is read; a null quiz gives a
        // null title. Flags of 0x1 alone give 0 and leave the title as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            titleMatchQuizTitle = ((MatchQuizMatchQuiz) != null) ? MatchQuizMatchQuiz.getTitle() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText
                    , titleMatchQuizTitle);
        }
        // Runs even when no bit of this binding is set, so changes pending in the included binding
        // are still applied.
        ViewDataBinding.executeBindingsOn(expansionList);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included binding also counts, checked outside this binding's lock.
        if (expansionList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced. 0x4 alone is enough because
            // the title check also accepts it.
            mDirtyFlags = 4;
        }
        // Invalidates the included binding too, so a full rebind covers both.
        expansionList.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the same property id that setMatchQuiz notifies; any other id returns false.
        if (17 == variableId) {
            setMatchQuiz((MatchQuiz) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMatchQuiz(@Nullable MatchQuiz quiz) {
        // The field is written before the flag so that the pass scheduled by the rebind request
        // reads the new quiz.
        this.matchQuiz = quiz;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners registered on this binding that the quiz changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                ExpansionListBaseBinding dataItemBinding = (ExpansionListBaseBinding) object;
                // Only fieldId 0 from the included binding marks bit 0x1 and returns true; other
                // field ids are ignored.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner.
        expansionList.setLifecycleOwner(lifecycleOwner);
    }
}
