/*
 * Binds one ExponentRows block: it sets the block on the layout's data binding, then fills the
 * block's inner RecyclerView with its rows. Each row is a List, and ExponentRowTypeMapper sends it
 * to ExponentPlatformBinder or ExponentTitleBinder.
 */
package app.match.exponent.row;

import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.ItemViewBinder;
import com.drakeet.multitype.MultiTypeAdapter;
import com.drakeet.multitype.OneToManyEndpoint;
import com.drakeet.multitype.OneToManyFlow;

import app.bus.BindingItemAdapter;
import app.ui.binding.ExponentListBinding;

import java.util.List;

import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.ExponentRows;


public final class ExponentRowsBinder extends BindingItemAdapter {

  @Override
  public int layoutId() {
    return R.layout.list_match_exponent;
  }

  @Override
  public void bind(ViewDataBinding viewBinding, Object item, int position) {
    ExponentListBinding binding = (ExponentListBinding) viewBinding;

    ExponentRows rows = (ExponentRows) item;
    // Returns before anything is set, so a block with null rows gets neither its binding variable
    // nor an inner adapter.
    if (rows.getRows() == null) return;
    binding.setExponentRows(rows);

    MultiTypeAdapter adapter = y.d.a.a.a.y(binding.recyclerView, false);
    // All List rows share one registration, and the mapper chooses the binder by position. Index 0
    // uses the platform layout; index 1, 2 and later use the title layout.
    OneToManyFlow linker = adapter.register(List.class);
    ItemViewBinder[] binders = new ItemViewBinder[]{new ExponentPlatformBinder(), new ExponentTitleBinder()};
    OneToManyEndpoint oneToMany = linker.to(binders);
    oneToMany.withKotlinClassLinker(ExponentRowTypeMapper.INSTANCE);
    // A new adapter is created and registered on every bind.
    adapter.setItems(rows.getRows());
    binding.recyclerView.setAdapter(adapter);
  }
}
