/*
 * Binds a RecordCount row. Its short title goes to the first text. When N3 holds at least two
 * labels, the win line goes to the third text and the loss line to the second, each colored after
 * its label.
 */
package app.analysis.ui;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ThreeTextBinding;
import app.bus.BindingItemAdapter;

import net.galsavo.gaming.data.entities.RecordCount;

/**
 * 近况统计。
 *
 */
public final class RecordCountBinder extends BindingItemAdapter {

    @Override
    public int layoutId() {
        return 2131493120;
    }

    @Override public void bind(ViewDataBinding binding, Object item, int position) {
        ThreeTextBinding b = (ThreeTextBinding) binding;
        RecordCount count = (RecordCount) item;
        b.firstText.setText(count.getShorttitle());

        if (count.getN3() != null && !count.getN3().isEmpty()) {
            // With exactly one N3 entry, as with none, the second and third texts are not set
            // here.
            if (count.getN3().size() > 1) {
                String win = count.getN3().get(0) + "  " + count.getWin() + "场";
                String lost = count.getN3().get(1) + "  " + count.getLost() + "场";
                b.thirdText.setText(applyColor(win, count.getN3().get(0).length(), true));
                b.secondText.setText(applyColor(lost, count.getN3().get(1).length(), false));
            }
        }
    }

    /**
     * Colors from lab to the end; with label 主 and win 5, the text 主  5场 is colored from index 1,
     * covering both spaces, 5 and 场.
     */
    public final SpannableString applyColor(String des, int lab, boolean isWin) {
        SpannableString ss = new SpannableString(des);
        ForegroundColorSpan span;

        if (isWin) {
            span = new ForegroundColorSpan(Color.parseColor("#4951D1"));
        }else {
            span = new ForegroundColorSpan(Color.parseColor("#FF345B"));
        }
        ss.setSpan(span,lab,des.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return ss;
    }

}
