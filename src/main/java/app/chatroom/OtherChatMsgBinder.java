/*
 * Fills one list row for a chat message using the list_chat_text_item layout. The sender's avatar
 * is loaded into the icon as a circular image with a placeholder, then the user name goes into the
 * label and the message body into the bubble.
 */
package app.chatroom;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.BubbleItemBinding;

import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.ChatMsg;
import net.galsavo.gaming.data.entities.User;
import app.bus.GlideApp;

public final class OtherChatMsgBinder extends BindingItemAdapter {
    @Override
    public int layoutId() {
        return R.layout.list_chat_text_item;
    }

    @Override
    public void bind(ViewDataBinding binding, Object data, int position) {
        BubbleItemBinding b = (BubbleItemBinding) binding;
        ChatMsg msg = (ChatMsg) data;
        StringBuilder sb = new StringBuilder();
        User user = msg.getUser();
        // The URL is the avatar value plus "64.jpg"; a null user makes StringBuilder append
        // "null", giving "null64.jpg".
        sb.append(user != null ? user.getAvatar() : null);
        sb.append("64.jpg");
        GlideApp.with(b.icon).load(sb.toString()).circleCrop().placeholder(R.drawable.yuanpan).into(b.icon);
        TextView textView = b.label;
        User user2 = msg.getUser();
        String uname = user2 != null ? user2.getUname() : null;
        textView.setText(uname != null ? uname : "");
        b.bubble.setText(msg.getBody());
    }
}
