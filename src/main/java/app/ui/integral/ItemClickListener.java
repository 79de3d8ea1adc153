/*
 * Callback receiving a clicked nested-list entry with its position in that list.
 */
package app.ui.integral;

public interface ItemClickListener {
    void onItemClick(Object item, int position);
}
