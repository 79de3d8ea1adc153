// Bottom picker of the sex row: row i reports i to the listener (0 女, 1 男, the value "1" shows 男).
package app.betting.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.galsavo.gaming.R;

public final class PhotoPickDialog extends Dialog {
    /**
     * Read on each tap, so it can be set after the dialog is built.
     */
    public OnPickListener listener;

    public PhotoPickDialog(Context context) {
        super(context, R.style.UpDownDialogStyle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A tap outside the sheet closes it without calling the listener.
        setCanceledOnTouchOutside(true);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(0xFFFFFFFF);
        String[] choices = {"女", "男"};
        // 16 dp in pixels. Example: at density 2.0 this is 32px on each side of a row.
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        for (int i = 0; i < choices.length; i++) {
            final int which = i;
            TextView row = new TextView(getContext());
            row.setText(choices[i]);
            row.setGravity(Gravity.CENTER);
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With a listener set, the dialog stays open after a pick, and it is up to the
                    // listener to dismiss it.
                    if (listener != null) {
                        listener.onPhotoPicked(which);
                    } else {
                        // With no listener, a tap only closes the sheet.
                        dismiss();
                    }
                }
            });
            layout.addView(row);
        }
        setContentView(layout);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // A transparent window background, so only the white layout shows. Gravity.BOTTOM above
        // pins the sheet to the bottom of the screen.
        window.setBackgroundDrawable(new ColorDrawable(0));
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full screen width, as tall as its rows.
        window.setLayout(-1, -2);
    }

    public interface OnPickListener {
        void onPhotoPicked(int which);
    }
}
