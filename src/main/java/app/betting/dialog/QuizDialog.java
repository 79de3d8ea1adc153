/*
 * Builds a one-view dialog that reads the minimum and maximum diamond limits from UserPreferences
 * once, when the dialog is constructed. The limits are shown on two lines, minimum first, so a
 * value changed later appears only in a newly built dialog.
 */
package app.betting.dialog;

// Dialog explaining the stake limits of a quiz bet (the stored minimum and maximum diamonds); a tap closes it.

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import app.generated.binding.UserPreferences;

public class QuizDialog extends Dialog {

    public QuizDialog(Context context) {
        super(context);
        // Must come before setContentView below, because window features can't be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        TextView textView = new TextView(context);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setBackgroundColor(Color.WHITE);
        // The min and max delegates read different entries of UserPreferences.properties, index 7
        // for min and 6 for max, and each value is cast to String.
        String min = (String) UserPreferences.minDiamondDelegate.getValue(UserPreferences.INSTANCE, UserPreferences.properties[7]);
        String max = (String) UserPreferences.maxDiamondDelegate.getValue(UserPreferences.INSTANCE, UserPreferences.properties[6]);
        textView.setText("钻石数不能少于" + min + "\n钻石数不能多于" + max);
        textView.setOnClickListener(v -> dismiss());
        setContentView(textView);
        setCanceledOnTouchOutside(true);
    }
}
