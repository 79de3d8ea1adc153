/*
 * Binds a TeamDataInfo section as a three-column grid of TeamBasic cells. TeamKt.toTeamBasic turns
 * the info into the list of cells, and TeamBasicBinder draws each one. Unlike the other list
 * binders here, it sets its own layout manager and has no empty check, so the adapter is replaced
 * on every bind.
 */
package app.match.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import app.betting.dialog.SelectableAdapter;
import app.bus.BindingItemAdapter;
import app.ui.binding.ListBinding2;

import net.galsavo.gaming.data.entities.TeamBasic;
import net.galsavo.gaming.data.entities.TeamDataInfo;
import net.galsavo.gaming.data.entities.TeamKt;

import com.drakeet.multitype.MultiTypeAdapter;

public final class TeamDataGridBinder extends BindingItemAdapter {

    public final Context context;

    public TeamDataGridBinder(Context context){
        super();
      this.context = context;
    }

    @Override
    public int layoutId(){
        return(2131493167);
    }

    @Override
    public void bind(ViewDataBinding viewBinding,Object item,int position){
        ListBinding2 binding = (ListBinding2) viewBinding;
        TeamDataInfo data = (TeamDataInfo) item;

        MultiTypeAdapter adapter = new SelectableAdapter();
        // A new GridLayoutManager is created on each bind. With 7 cells, the vertical grid has
        // three rows holding 3, 3 and 1.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this.context,3));
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter.register(TeamBasic.class,new TeamBasicBinder());
        adapter.setItems(TeamKt.toTeamBasic(data));
        binding.recyclerView.setAdapter(adapter);

    }

}
