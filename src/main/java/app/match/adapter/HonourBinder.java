/*
 * Binds an Honour item. The emptyText view gets a caption built from the title and the number of
 * entries, and the inner list shows each entry string through TitleBinder. When the data list is
 * null or empty nothing is set, so a recycled view keeps what it showed before.
 */
package app.match.adapter;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.betting.dialog.SelectableAdapter;
import app.bus.BindingItemAdapter;
import app.ui.binding.RecyclerListBinding3;

import java.util.List;

import net.galsavo.gaming.data.entities.Honour;

import com.drakeet.multitype.MultiTypeAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class HonourBinder  extends BindingItemAdapter {
    @Override
    public int layoutId() {
        return(2131493171);
    }

    @Override
    public void bind(ViewDataBinding viewBinding, Object item, int position) {
        RecyclerListBinding3 binding = (RecyclerListBinding3) viewBinding;
        Honour data = (Honour) item;

        if(data.getData()!=null&&!data.getData().isEmpty()){

            TextView textView=binding.emptyText;
            StringBuilder builder=new StringBuilder();
            builder.append(data.getTitle());
            builder.append(' ');
            List<String> data1=data.getData();
            // This check only throws if getData returns null on this second call after passing the
            // check above.
            if(data1==null){
                Intrinsics.throwNpe();
                throw null;
            }
            // For title "X" with three entries, the caption reads "X 3" followed by the fixed
            // counter character.
            builder.append(data1.size());
            builder.append('个');
            textView.setText(builder.toString());

            final MultiTypeAdapter adapter=new SelectableAdapter();

            binding.recyclerView.setNestedScrollingEnabled(false);

            adapter.register(String.class,new TitleBinder());
            adapter.setItems(data.getData());
            binding.recyclerView.setAdapter(adapter);

        }

    }

}
