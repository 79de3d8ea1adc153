/*
 * Fills one list row for a chat message using the list_chat_text_mine_item layout. The sender's
 * avatar is loaded as a circular image, then the user name and the message body are set into the
 * row's text views.
 */
package app.chatroom;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.BubbleItemBaseBinding;

import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.ChatMsg;
import net.galsavo.gaming.data.entities.User;
import app.bus.GlideApp;

/**
 * Binds a ChatMsg into the item_my_bubble_text layout. The binding must be a
 * BubbleItemBaseBinding and the data a ChatMsg, or the casts throw.
 */
public final class MyChatMsgBinder extends BindingItemAdapter {
    @Override
    public int layoutId() {
        return R.layout.list_chat_text_mine_item;
    }

    @Override
    public void bind(ViewDataBinding binding, Object data, int position) {
        BubbleItemBaseBinding b = (BubbleItemBaseBinding) binding;
        ChatMsg msg = (ChatMsg) data;
        StringBuilder sb = new StringBuilder();
        User user = msg.getUser();
        // The avatar URL is the user's avatar value with "64.jpg" appended; with no user,
        // StringBuilder appends the text "null", so the URL becomes "null64.jpg".
        sb.append(user != null ? user.getAvatar() : null);
        sb.append("64.jpg");
        GlideApp.with(b.imageView).load(sb.toString()).circleCrop().placeholder(R.drawable.yuanpan).into(b.imageView);
        TextView textView = b.textView;
        User user2 = msg.getUser();
        String uname = user2 != null ? user2.getUname() : null;
        // A missing user or name shows as an empty label rather than the text "null".
        textView.setText(uname != null ? uname : "");
        b.bubbleTextView.setText(msg.getBody());
    }
}
