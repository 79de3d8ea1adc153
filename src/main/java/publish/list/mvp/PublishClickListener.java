/*
 * Click handler for a MyPublish row. On tap it reads the binder's listener at that moment and
 * gives it the post captured at bind time; it does nothing when the listener is null.
 */
package publish.list.mvp;

import android.view.View;

import net.galsavo.gaming.data.entities.MyPublish;

public final class PublishClickListener implements View.OnClickListener {

    public final MyPublishItemBinder binder;

    public final MyPublish publish;

    public PublishClickListener(MyPublishItemBinder binder, MyPublish publish) {
        this.binder = binder;
        this.publish = publish;
    }

    @Override
    public final void onClick(View view) {

        MyPublishItemBinder.OnItemClickListener listener = binder.listener;
        if (listener != null) {
            listener.onItemClick(publish);
        }
    }
}
