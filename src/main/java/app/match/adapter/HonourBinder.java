package app.match.adapter;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.betting.dialog.SelectableAdapter;
import app.bus.BindingItemAdapter;
import app.ui.binding.RecyclerListBinding3;

import java.util.List;

import net.galsavo.gaming.data.entities.Honour;

import y.i.a.h;

/**
 * One honour group: a caption of title and entry count, then the entries as a nested text list
 * drawn by TitleBinder.
 */
public final class HonourBinder  extends BindingItemAdapter {
    @Override
    public int layoutId() {
        return(2131493171);
    }

    @Override
    public void bind(ViewDataBinding viewBinding, Object item, int position) {
        RecyclerListBinding3 binding = (RecyclerListBinding3) viewBinding;
        Honour data = (Honour) item;

        // A null or empty data list skips both the caption and the list.
        if(data.getData()!=null&&!data.getData().isEmpty()){

            TextView textView=binding.emptyText;
            // Caption is title, a space, the count and 个. For example, three entries under title X
            // give "X 3个".
            StringBuilder builder=new StringBuilder();
            builder.append(data.getTitle());
            builder.append(' ');
            List<String> data1=data.getData();
            if(data1==null){
                d0.a0.c.i.f();
                throw null;
            }
            builder.append(data1.size());
            builder.append('个');
            textView.setText(builder.toString());

            final h adapter=new SelectableAdapter();

            binding.recyclerView.setNestedScrollingEnabled(false);

            adapter.i(String.class,new TitleBinder());
            adapter.a = data.getData();
            binding.recyclerView.setAdapter(adapter);

        }

    }

}
