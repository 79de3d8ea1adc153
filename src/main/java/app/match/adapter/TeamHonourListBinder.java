/*
 * Binds a TeamHonourInfos section to a nested list of Honour rows drawn by HonourBinder, which
 * nests its own list of strings. The constructor's padding goes above and below the list. Nothing
 * is set when the list is null or empty, so a recycled view keeps its earlier content.
 */
package app.match.adapter;

import androidx.databinding.ViewDataBinding;

import app.betting.dialog.SelectableAdapter;
import app.bus.BindingItemAdapter;
import app.ui.binding.RecyclerListBinding;

import net.galsavo.gaming.data.entities.Honour;
import net.galsavo.gaming.data.entities.TeamHonourInfos;

import com.drakeet.multitype.MultiTypeAdapter;

public final class TeamHonourListBinder extends BindingItemAdapter {
    public final int padding;
    public TeamHonourListBinder(int padding) {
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
        TeamHonourInfos data = (TeamHonourInfos) item;


        if(data.getList()!=null&&!data.getList().isEmpty()) {

            binding.list.setNestedScrollingEnabled(false);
            // Left and right padding are forced to 0, and the values are in pixels, as
            // View.setPadding takes them.
            binding.list.setPadding(0,this.padding,0,this.padding);
            final MultiTypeAdapter adapter=new SelectableAdapter();
            adapter.register(Honour.class,new HonourBinder());
            adapter.setItems(data.getList());
            binding.list.setAdapter(adapter);



        }

    }

}
