/*
 * Captures a preview item and its adapter position at bind time and, on click, passes both to the
 * binder's item listener if one is set; the position is not re-read at click time.
 */
package app.circle.post;

import android.view.View;

public final class ItemClickHandler implements View.OnClickListener {

    public final PostItemBinder binder;
    public final PostImgPreview item;
    public final int position;

    public ItemClickHandler(PostItemBinder binder, PostImgPreview item, int position) {
        this.binder = binder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        PostItemBinder.ItemClickListener itemListener = binder.itemListener;
        if (itemListener != null) {
            itemListener.onItemClick(item, position);
        }
    }
}
