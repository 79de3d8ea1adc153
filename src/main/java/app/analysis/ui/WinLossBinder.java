/*
 * Binds a RecordCount as a short title, a win-loss line and a win-rate line, with both lines
 * sharing one colored span.
 */
package app.analysis.ui;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.BaseThreeTextBinding;
import app.bus.BindingItemAdapter;

import net.galsavo.gaming.data.entities.RecordCount;

/**
 * 近况胜负。
 *
 */
public final class WinLossBinder extends BindingItemAdapter {

    @Override
    public int layoutId() {
        return 2131493119;
    }

    @Override public void bind(ViewDataBinding binding, Object item, int position) {
        BaseThreeTextBinding b = (BaseThreeTextBinding) binding;
        RecordCount count = (RecordCount) item;
        b.titleText.setText(count.getShorttitle());
        String win = count.getWin()+"胜 ";
        String loss = count.getLost()+"负";
        String des = win+loss;
        SpannableString ss = new SpannableString(des);

        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#4951D1"));
        // Only the first character is colored, which is the whole win count when it has one digit,
        // e.g. 3 in 3胜 2负.
        ss.setSpan(span,0,1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        b.dateText.setText(ss);

        String win_rate = "赢盘率"+count.getWinrate()+"%";

        SpannableString ss1 = new SpannableString(win_rate);

        // 赢盘率 is three characters, so starting at 3 colors the rate and percent sign, e.g. 60% in
        // 赢盘率60%.
        ss1.setSpan(span,3,win_rate.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        b.valueText.setText(ss1);

    }

}
