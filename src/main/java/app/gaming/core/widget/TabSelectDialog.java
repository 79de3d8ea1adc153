package app.gaming.core.widget;

// Bottom dialog listing the match types of the data tab; the picked row goes to the listener's selectTab.

import android.content.Context;

import java.util.List;

import app.core.base.widget.SelectionDialog;

public class TabSelectDialog extends SelectionDialog {

    public interface Listener {
        void selectTab(int index);
    }

    public TabSelectDialog(Context context, Listener listener) {
        super(context, listener::selectTab);
    }

    public void setData(int currentIndex, List<String> items) {
        setItems(currentIndex, items);
    }
}
