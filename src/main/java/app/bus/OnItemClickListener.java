/*
 * Callback that receives the clicked view, its bound item and the item's position.
 */
package app.bus;

import android.view.View;

import androidx.annotation.NonNull;

public interface OnItemClickListener {
    void onItemClick(@NonNull View view, @NonNull Object item, int position);
}
