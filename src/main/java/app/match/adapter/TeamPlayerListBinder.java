/*
 * Binds a TeamPlayerInfos section to a nested list of players drawn by TeamPlayerBinder, with the
 * constructor's padding above and below the list. A null or empty list leaves the view as it was,
 * including any adapter from an earlier bind of a recycled view.
 */
package app.match.adapter;

import androidx.databinding.ViewDataBinding;

import app.betting.dialog.SelectableAdapter;
import app.bus.BindingItemAdapter;
import app.ui.binding.RecyclerListBinding;

import net.galsavo.gaming.data.entities.TeamPlayer;
import net.galsavo.gaming.data.entities.TeamPlayerInfos;

import com.drakeet.multitype.MultiTypeAdapter;

public final class TeamPlayerListBinder extends BindingItemAdapter {
    public final int padding;
    public TeamPlayerListBinder(int padding) {
        super();
        this.padding = padding;
    }

    @Override
    public int layoutId() {
        return(2131493232);
    }

    @Override
    public void bind(ViewDataBinding viewBinding, Object item, int position) {
        RecyclerListBinding binding = (RecyclerListBinding) viewBinding;
        TeamPlayerInfos data = (TeamPlayerInfos) item;

        if(data.getList()!=null&&!data.getList().isEmpty()) {

            binding.list.setNestedScrollingEnabled(false);
            // Horizontal padding is set to 0 whatever the layout specifies, and vertical padding
            // is in pixels.
            binding.list.setPadding(0,this.padding,0,this.padding);
            final MultiTypeAdapter adapter=new SelectableAdapter();
            adapter.register(TeamPlayer.class,new TeamPlayerBinder());
            adapter.setItems(data.getList());
            binding.list.setAdapter(adapter);


        }

    }

}
