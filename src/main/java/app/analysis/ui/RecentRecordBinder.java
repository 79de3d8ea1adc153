package app.analysis.ui;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.RecyclerListBinding;

import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.AnalysisData;
import net.galsavo.gaming.data.entities.AnalysisHeader;
import net.galsavo.gaming.data.entities.RecentRecord;
import net.galsavo.gaming.data.entities.RecordCount;

/**
 * Shows a RecentRecord's list in the nested list. RecordCount entries are drawn by WinLossBinder.
 */
public final class RecentRecordBinder extends BindingItemAdapter {

    @Override
    public int layoutId() {
        return R.layout.recycler_list;
    }

    @Override
    public void bind(ViewDataBinding viewBinding, Object event, int idx) {
        RecyclerListBinding binding = (RecyclerListBinding) viewBinding;
        RecentRecord bean = (RecentRecord) event;
        // A null or empty list skips binding, so the nested list keeps any adapter it had before.
        if (bean.getList() != null && !bean.getList().isEmpty()) {
            y.i.a.h multiTypeAdapter = y.d.a.a.a.y(binding.list, false);
            multiTypeAdapter.i(AnalysisHeader.class, new AnalysisHeaderBinder());
            multiTypeAdapter.i(RecordCount.class, new WinLossBinder());
            multiTypeAdapter.i(AnalysisData.class, new AnalysisDataBinder());
            multiTypeAdapter.a_4 = bean.getList();
            binding.list.setAdapter(multiTypeAdapter);
        }
    }
}
