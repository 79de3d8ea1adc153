/*
 * Binds a RecentRecord row into the round-card layout with a nested list. A new MultiTypeAdapter
 * draws headers, win-loss counts through WinLossBinder, and data rows.
 */
package app.analysis.ui;

import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.MultiTypeAdapter;

import app.bus.BindingItemAdapter;
import app.ui.binding.RecyclerListBinding;

import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.AnalysisData;
import net.galsavo.gaming.data.entities.AnalysisHeader;
import net.galsavo.gaming.data.entities.RecentRecord;
import net.galsavo.gaming.data.entities.RecordCount;

public final class RecentRecordBinder extends BindingItemAdapter {

    @Override
    public int layoutId() {
        return R.layout.recycler_round_item;
    }

    @Override
    public void bind(ViewDataBinding viewBinding, Object event, int idx) {
        RecyclerListBinding binding = (RecyclerListBinding) viewBinding;
        RecentRecord bean = (RecentRecord) event;
        // Only a non-null, non-empty list builds an adapter; otherwise the nested list is left as
        // it was.
        if (bean.getList() != null && !bean.getList().isEmpty()) {
            MultiTypeAdapter multiTypeAdapter = y.d.a.a.a.y(binding.list, false);
            multiTypeAdapter.register(AnalysisHeader.class, new AnalysisHeaderBinder());
            // RecordCount items go to WinLossBinder. Each element of the list needs one of these
            // three registered classes for the adapter to find a binder.
            multiTypeAdapter.register(RecordCount.class, new WinLossBinder());
            multiTypeAdapter.register(AnalysisData.class, new AnalysisDataBinder());
            multiTypeAdapter.setItems(bean.getList());
            binding.list.setAdapter(multiTypeAdapter);
        }
    }
}
