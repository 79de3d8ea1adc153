/*
 * A title-less bottom dialog built in code around a single-choice ListView. The constructor wires
 * the list, adapter and window once. setItems then refills the rows and marks the current one, and
 * a tap closes the dialog before handing the tapped position to the listener.
 */
package app.core.base.widget;

// Bottom dialog listing the schedule categories; the picked row goes to the listener's selectCategory.

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class SelectionDialog extends Dialog {

    public interface Listener {
        void selectCategory(int index);
    }

    public final Listener listener;
    private final ListView listView;
    private final ArrayAdapter<String> adapter;

    public SelectionDialog(Context context, Listener listener) {
        super(context);
        this.listener = listener;
        // This has to come before setContentView below, because Android accepts window features
        // only before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Dismissing first means the dialog is already closing when the listener reacts, for
            // example if it opens another screen.
            dismiss();
            if (this.listener != null) {
                this.listener.selectCategory(position);
            }
        });
        setContentView(listView);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Full width and height wrapped to the rows; together with the transparent background,
            // the list sits flush at the bottom of the screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setItems(int currentIndex, List<String> items) {
        adapter.clear();
        adapter.addAll(items);
        adapter.notifyDataSetChanged();
        // An out-of-range index such as -1 leaves the check marks untouched. With 5 items, index 2
        // checks the third row and scrolls to it.
        if (currentIndex >= 0 && currentIndex < items.size()) {
            listView.setItemChecked(currentIndex, true);
            listView.setSelection(currentIndex);
        }
    }
}
