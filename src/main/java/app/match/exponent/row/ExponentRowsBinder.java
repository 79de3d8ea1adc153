package app.match.exponent.row;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.ExponentListBinding;

import java.util.List;

import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.ExponentRows;

import y.i.a.h;
import y.i.a.j;
import y.i.a.m;

/**
 * Binds one exponent block and fills its nested list with platform and title rows.
 */
public final class ExponentRowsBinder extends BindingItemAdapter {

  @Override
  public int layoutId() {
    return R.layout.item_match_exponent;
  }

  @Override
  public void bind(ViewDataBinding viewBinding, Object item, int position) {
    ExponentListBinding binding = (ExponentListBinding) viewBinding;

    ExponentRows rows = (ExponentRows) item;
    // A null row list returns before any view is touched.
    if (rows.getRows() == null) return;
    binding.setExponentRows(rows);

    // A new inner adapter is built on every bind, so no state carries over between rows.
    h adapter = y.d.a.a.a.y(binding.recyclerView, false);
    m linker = adapter.h(List.class);
    // Both binders the mapper can return must be registered here.
    y.i.a.d[] binders = new y.i.a.d[]{new ExponentPlatformBinder(), new ExponentTitleBinder()};
    j oneToMany = (j) linker;
    oneToMany.a = binders;
    oneToMany.b(ExponentRowTypeMapper.INSTANCE);
    adapter.a_4 = rows.getRows();
    binding.recyclerView.setAdapter(adapter);
  }
}
