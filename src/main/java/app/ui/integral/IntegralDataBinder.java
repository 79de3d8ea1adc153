/*
 * Binds an IntegralData entry to a nested RecyclerView that lists its Match items through
 * MatchItemBinder, handing both selection listeners given here to that binder. Each bind with a
 * non-empty list pads the list vertically and installs a new adapter; a null or empty list leaves
 * the view as it is.
 */
package app.ui.integral;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.betting.dialog.SelectableAdapter;
import app.bus.BindingItemAdapter;
import app.ui.binding.RecyclerListBinding;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

import net.galsavo.gaming.data.entities.IntegralData;
import net.galsavo.gaming.data.entities.Match;

public final class IntegralDataBinder extends BindingItemAdapter {
    /**
     * Applied in pixels, as View.setPadding expects.
     */
    public final int padding;
    public final MatchItemBinder.CompetitionSelectListener competitionListener;
    public final MatchItemBinder.MatchSelectListener matchListener;

    public IntegralDataBinder(int padding, MatchItemBinder.CompetitionSelectListener competitionListener, MatchItemBinder.MatchSelectListener matchListener) {
        this.padding = padding;
        this.competitionListener = competitionListener;
        this.matchListener = matchListener;
    }

    @Override
    public long getItemId(Object item) {
        // Duplicate entries report the index of the first equal one.
        IntegralData data = (IntegralData) item;
        return getAdapter().getItems().indexOf(data);
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        RecyclerListBinding listBinding = (RecyclerListBinding) binding;
        IntegralData data = (IntegralData) item;
        if (data.getList() != null) {
            Collection list = data.getList();
            if (list == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            if (!list.isEmpty()) {
                listBinding.list.setHasFixedSize(true);
                listBinding.list.setNestedScrollingEnabled(false);
                ViewGroup listView = listBinding.list;
                int verticalPadding = padding;
                // For example, padding 12 gives 12 above and below the matches and none at the
                // sides.
                listView.setPadding(0, verticalPadding, 0, verticalPadding);
                SelectableAdapter matchAdapter = new SelectableAdapter();
                // Ids come from MatchItemBinder.getItemId, which parses each match's aid, so every
                // aid must be a numeric string.
                matchAdapter.setHasStableIds(true);
                matchAdapter.register(Match.class, new MatchItemBinder(competitionListener, matchListener));
                matchAdapter.setItems(data.getList());
                listBinding.list.setAdapter(matchAdapter);
            }
        }
    }

    @Override
    public int layoutId() {
        return 2131493232;
    }
}
