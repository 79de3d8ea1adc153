/*
 * Binds a SingleCount row into the round-card layout with a nested list, using the same header and
 * contrast-row binders as ComprehensiveAbilityBinder.
 */
package app.analysis.ui;

import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.MultiTypeAdapter;

import app.bus.BindingItemAdapter;
import app.ui.binding.RecyclerListBinding;

import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.AnalysisHeader;
import net.galsavo.gaming.data.entities.ContrastItem;
import net.galsavo.gaming.data.entities.SingleCount;

public final class SingleCountBinder extends BindingItemAdapter {

    @Override
    public int layoutId() {
        return R.layout.recycler_round_item;
    }

    @Override
    public void bind(ViewDataBinding viewBinding, Object event, int idx) {
        RecyclerListBinding binding = (RecyclerListBinding) viewBinding;
        SingleCount bean = (SingleCount) event;
        // A null or empty list skips adapter setup and leaves binding.list unchanged.
        if (bean.getList() != null && !bean.getList().isEmpty()) {
            MultiTypeAdapter multiTypeAdapter = y.d.a.a.a.y(binding.list, false);
            // The adapter selects a binder from each item's class, so the list should contain only
            // AnalysisHeader and ContrastItem objects.
            multiTypeAdapter.register(AnalysisHeader.class, new AnalysisHeaderBinder());
            multiTypeAdapter.register(ContrastItem.class, new ContrastListBinder());
            multiTypeAdapter.setItems(bean.getList());
            binding.list.setAdapter(multiTypeAdapter);
        }
    }
}
