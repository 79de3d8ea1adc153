/*
 * Binds an AnalysisRecordHeader row by handing the item to its data binding; AnalysisDataBinder
 * adds one such header, with only the title set, above each record list.
 */
package app.analysis.ui;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.AnalysisRecordHeaderBinding;
import app.bus.BindingItemAdapter;

import net.galsavo.gaming.data.entities.AnalysisRecordHeader;

/**
 * 近况记录头。
 *
 */
public final class RecordHeaderBinder extends BindingItemAdapter {

    @Override
    public int layoutId() {
        return 2131493105;
    }

    @Override public void bind(ViewDataBinding binding, Object item, int position) {
        ((AnalysisRecordHeaderBinding) binding).setAnalysisRecordHeader((AnalysisRecordHeader) item);
    }

}
