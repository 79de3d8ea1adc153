/*
 * Binds a BasicTeamInfo section to a nested list of TeamInfoItem rows drawn by TeamInfoItemBinder,
 * with the constructor's padding above and below. It reads getInfos rather than getList, and
 * leaves the view untouched when that list is null or empty.
 */
package app.match.adapter;

import androidx.databinding.ViewDataBinding;

import app.betting.dialog.SelectableAdapter;
import app.bus.BindingItemAdapter;
import app.ui.binding.RecyclerListBinding;

import net.galsavo.gaming.data.entities.BasicTeamInfo;
import net.galsavo.gaming.data.entities.TeamInfoItem;

import com.drakeet.multitype.MultiTypeAdapter;

public final class TeamInfoListBinder extends BindingItemAdapter {


    /**
     * The superclass's no-argument constructor runs implicitly. The padding is in pixels, as
     * View.setPadding expects.
     */
    public TeamInfoListBinder(int padding) {

        this.padding = padding;
    }

    public final int padding;

    @Override
    public int layoutId() {
        return(2131493232);
    }

    @Override
    public void bind(ViewDataBinding viewBinding, Object item, int position) {
        final RecyclerListBinding binding = (RecyclerListBinding) viewBinding;
        BasicTeamInfo data = (BasicTeamInfo) item;

        if(data.getInfos()!=null&&!data.getInfos().isEmpty()){

            binding.list.setNestedScrollingEnabled(false);
            binding.list.setPadding(0,this.padding,0,this.padding);
            final MultiTypeAdapter adapter=new SelectableAdapter();
            adapter.register(TeamInfoItem.class,new TeamInfoItemBinder());
            adapter.setItems(data.getInfos());
            binding.list.setAdapter(adapter);


        }


    }
}
