/*
 * Binds a ConfrontationHistory row into the round-card layout with a nested list. It gives that
 * list a new MultiTypeAdapter that draws headers, progress rows and data rows.
 */
package app.analysis.ui;

import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.MultiTypeAdapter;

import app.bus.BindingItemAdapter;
import app.ui.binding.RecyclerListBinding;

import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.AnalysisData;
import net.galsavo.gaming.data.entities.AnalysisHeader;
import net.galsavo.gaming.data.entities.AnalysisProgress;
import net.galsavo.gaming.data.entities.ConfrontationHistory;

public final class ConfrontationHistoryBinder extends BindingItemAdapter {

    @Override
    public int layoutId() {
        return R.layout.recycler_round_item;
    }

    @Override
    public void bind(ViewDataBinding viewBinding, Object event, int idx) {
        RecyclerListBinding binding = (RecyclerListBinding) viewBinding;
        ConfrontationHistory bean = (ConfrontationHistory) event;
        // With a null or empty list the nested list is not touched.
        if (bean.getList() != null && !bean.getList().isEmpty()) {
            MultiTypeAdapter multiTypeAdapter = y.d.a.a.a.y(binding.list, false);
            // One binder is registered per item class, and the adapter chooses a binder by each
            // item's class. So every element of bean.getList() should be an AnalysisHeader,
            // AnalysisProgress or AnalysisData.
            multiTypeAdapter.register(AnalysisHeader.class, new AnalysisHeaderBinder());
            multiTypeAdapter.register(AnalysisProgress.class, new ProgressBinder());
            multiTypeAdapter.register(AnalysisData.class, new AnalysisDataBinder());
            // Items are set before the adapter is attached, so the list first lays out with its
            // full contents.
            multiTypeAdapter.setItems(bean.getList());
            binding.list.setAdapter(multiTypeAdapter);
        }
    }
}
