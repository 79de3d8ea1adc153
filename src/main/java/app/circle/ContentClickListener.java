/*
 * Click handler that CircleContentAdapter binds to a post's like-count text. It reports the
 * captured post and its bind-time position to the adapter's callback, and does nothing when no
 * callback is set.
 */
package app.circle;

import android.view.View;

import net.galsavo.gaming.data.entities.CircleContent;

public final class ContentClickListener implements View.OnClickListener {
    public final CircleContentAdapter adapter;
    public final CircleContent content;
    public final int position;

    public ContentClickListener(CircleContentAdapter adapter, CircleContent content, int position) {
        this.adapter = adapter;
        this.content = content;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onContentClick(content, position);
        }
    }
}
