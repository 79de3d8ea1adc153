/*
 * Binds a host chat message: the title shows its news text, and the subtitle shows a string built
 * from " :" and the message's name.
 */
package app.galrozo.ui;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.InfoTextBinding;

import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.ChatMsg;

public final class ChatHeaderBinder extends BindingItemAdapter {

    @Override
    public int layoutId() {
        return R.layout.list_match_chat_host_item;
    }

    @Override
    public void bind(ViewDataBinding viewBinding, Object event, int idx) {
        InfoTextBinding binding = (InfoTextBinding) viewBinding;
        ChatMsg chatMsg = (ChatMsg) event;
        String name = y.d.a.a.a.r(" :").append(chatMsg.getName()).toString();
        binding.subtitle.setText(name);
        binding.title.setText(chatMsg.getNews());
    }
}
