/*
 * Binds a ScheduleGroup row to a nested list of matches. bind turns the group's Match list into a
 * mixed list in which a String marker follows every match except the last. The inner
 * SelectableAdapter draws matches with MatchItemBinder and markers with SectionTitleBinder. Clicks
 * on inner rows reach the constructor's listener through MatchClickHandler.
 */
package app.match.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.analysis.ui.SectionTitleBinder;
import app.betting.dialog.LambdaItemClickCallback;
import app.betting.dialog.SelectableAdapter;
import app.bus.BindingItemAdapter;
import app.ui.binding.RecyclerListBinding;

import java.util.ArrayList;
import java.util.List;

import net.galsavo.gaming.data.entities.Match;
import net.galsavo.gaming.data.entities.ScheduleGroup;

import kotlin.collections.CollectionsKt;

public final class MatchScheduleBinder extends BindingItemAdapter {

    /**
     * The position passed here counts marker rows too. With three matches the list is match,
     * marker, match, marker, match, so the second match arrives at position 2.
     */
    public interface OnMatchClickListener {

        void onItemClick(Object parent,  int position) ;

    }

    /**
     * May be null, in which case MatchClickHandler ignores clicks.
     */
    public final MatchScheduleBinder.OnMatchClickListener listener;


    public MatchScheduleBinder(MatchScheduleBinder.OnMatchClickListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public int layoutId() {
        return(2131493232);
    }

    @Override
    public void bind(ViewDataBinding viewBinding, Object item, int position) {
        final RecyclerListBinding binding = (RecyclerListBinding) viewBinding;
        ScheduleGroup data = (ScheduleGroup) item;
        if(data.getList()!=null&&!data.getList().isEmpty()){
            RecyclerView recyclerView = binding.list;
            int index=0;
            recyclerView.setNestedScrollingEnabled(false);
            final SelectableAdapter adapter=new SelectableAdapter();
            adapter.register(Match.class,new MatchItemBinder(null, 1));
            adapter.register(String.class,new SectionTitleBinder());

            // Matches with a separator row between each pair
            final List<Object> list = new ArrayList<>();
            for (Object element : data.getList()) {
                 int next=index+1;
                 // index starts at 0 and rises by one per element, so this only fires if it wraps
                 // past Integer.MAX_VALUE and turns negative.
                 if(index<0){
                     CollectionsKt.throwIndexOverflow();
                     throw null;
                 }
                 // The cast throws ClassCastException if the group's list holds anything other
                 // than Match.
                 list.add((Match) element);
                 // The last element gets no marker, so a single match produces a one-row list.
                 if(index!=CollectionsKt.getLastIndex(data.getList())){
                     list.add("ANALYSIS_MATCH_LINE");
                 }
                 index=next;
            }
            adapter.setItems(list);
            binding.list.setAdapter(adapter);
            MatchClickHandler handler=new MatchClickHandler(this);
            // A new callback is attached on each bind, holding this binder so clicks use its
            // listener field.
            adapter.itemClickListener = new LambdaItemClickCallback(handler);




        }

    }
}
