/*
 * Binds one QuizOrder row: the whole object goes to the data binding, and the selected option's
 * title and odds, the stake and its product with the odds are written into text views directly.
 * The select string serves as an index into the option list.
 */
package app.mine.order;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.QuizOrderBinding;
import app.bus.BindingItemAdapter;
import app.util.CommonUtils;

import kotlin.text.StringsKt;

import net.galsavo.gaming.data.entities.MyOrder;
import net.galsavo.gaming.data.entities.QuizOrder;

public final class QuizOrderBinder extends BindingItemAdapter {

    public QuizOrderBinder(MyOrder order) {
    }

    @Override public int layoutId() {
        return 2131493151;
    }

    @Override public void bindItem(final ViewDataBinding binding, final Object data, final int position) {
        QuizOrderBinding bind = (QuizOrderBinding) binding;
        final QuizOrder quizOrder = (QuizOrder) data;
        bind.setQuizOrder(quizOrder);
        // Option views are filled only when the option list is non-empty and the select check
        // passes. Otherwise they are cleared.
        if (quizOrder.getOption() != null && !quizOrder.getOption().isEmpty() && !StringsKt.isBlank(
            quizOrder.getSelect())) {
            // select is parsed as a zero-based index, so "1" picks the second option. A value
            // outside the list throws IndexOutOfBoundsException, and a non-numeric one throws
            // NumberFormatException.
            bind.secondText.setText(quizOrder.getOption().get(Integer.parseInt(quizOrder.getSelect())).getTitle());
            String odds = quizOrder.getOption().get(Integer.parseInt(quizOrder.getSelect())).getOdds();
            bind.thirdText.setText(
                odds != null ? CommonUtils.formatNumber(Double.parseDouble(odds), "0.00") : null
            );
            if (!StringsKt.isBlank(quizOrder.getNumber())) {
                bind.inputEdit.setText(
                    CommonUtils.formatNumber(Double.parseDouble(quizOrder.getNumber()), "0.00")
                );
                // The title shows stake times odds; for example, a number of "10" and odds of
                // "1.85" give 18.5, formatted with the "0.00" pattern.
                bind.titleText.setText(
                    odds != null ? CommonUtils.formatNumber(Double.parseDouble(quizOrder.getNumber()) * Double.parseDouble(odds), "0.00") : null
                );
            } else {
                bind.inputEdit.setText("0.00");
                bind.titleText.setText("0.00");
            }
        } else {
            bind.secondText.setText(null);
            bind.thirdText.setText(null);
            bind.inputEdit.setText(null);
            bind.titleText.setText(null);
        }
    }
}
