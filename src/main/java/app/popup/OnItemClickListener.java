/*
 * Callback that the popup adapter invokes with the tapped row view and its index.
 */
package app.popup;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
