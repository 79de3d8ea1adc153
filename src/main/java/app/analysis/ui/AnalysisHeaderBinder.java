/*
 * Binds an AnalysisHeader to its layout and sets the title text from the header's type.
 */
package app.analysis.ui;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.AnalysisHeaderBinding;
import app.bus.BindingItemAdapter;

import net.galsavo.gaming.data.entities.AnalysisHeader;

/**
 * 战局。
 *
 */
public final class AnalysisHeaderBinder extends BindingItemAdapter {

    @Override
    public int layoutId() {
        return 2131493099;
    }

    @Override public void bind(ViewDataBinding binding, Object item, int position) {
        AnalysisHeaderBinding b = (AnalysisHeaderBinding) binding;
        AnalysisHeader header = (AnalysisHeader) item;

        b.setAnalysisHeader(header);
        // Type 2 shows 近5局 and any other type shows 近5场; a null type leaves titleText as the
        // layout and binding variable left it.
        if (header.getType()!=null) {
            switch (header.getType()) {
                case 2:
                    b.titleText.setText("近5局");
                    break;
                default:
                    b.titleText.setText("近5场");
                    break;
            }
        }
    }

}
