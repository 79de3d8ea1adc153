/*
 * Renders a text chat message as one span: the body text plus a styled sender name. It uses the
 * same colour rules as ChatBodyBinder, but with null checks so that missing user data still yields
 * text. Its UserReportAction passes the message to the optional listener.
 */
package app.galrozo.ui;

import android.text.SpannableString;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.generated.binding.UserPreferences;
import app.ui.binding.SpanTextBinding2;

import kotlin.jvm.internal.Intrinsics;

import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.ChatMsg;

public final class ChatUserBodyBinder extends BindingItemAdapter {

    /**
     * Null when the no-argument constructor is used, so the report action then has no effect.
     */
    public final ChatReportListener listener;

    public ChatUserBodyBinder() {
        this.listener = null;
    }

    public ChatUserBodyBinder(ChatReportListener listener) {
        this.listener = listener;
    }

    @Override
    public int layoutId() {
        return R.layout.list_match_chat_text_item;
    }

    @Override
    public void bind(ViewDataBinding viewBinding, Object event, int idx) {
        SpanTextBinding2 binding = (SpanTextBinding2) viewBinding;
        ChatMsg chatMsg = (ChatMsg) event;
        // A missing user or member_sort makes tid null, which never equals "200". A missing user
        // makes the id comparison use null, so the colour is cobra only if the stored user id is
        // also null, and hilt otherwise.
        int color = ContextCompat.getColor(binding.getRoot().getContext(),
                Intrinsics.areEqual(chatMsg.getUser() == null ? null : (chatMsg.getUser()).getMember_sort() == null ? null : chatMsg.getUser().getMember_sort().getTid(), "200")
                        ? R.color.statc_blue :
                        Intrinsics.areEqual(chatMsg.getUser() == null ? null : chatMsg.getUser().getId(), UserPreferences.INSTANCE.getUserId2()) ? R.color.cobra : R.color.hilt);
        int color2 = ContextCompat.getColor(binding.getRoot().getContext(), R.color.main);
        int color3 = ContextCompat.getColor(binding.getRoot().getContext(), R.color.mask);
        int color4 = ContextCompat.getColor(binding.getRoot().getContext(), R.color.cobra);
        // The text is always rebuilt here, even without a user or member_sort (ChatBodyBinder
        // then clears it). A null body becomes "".
        SpannableString text = d0.a.a.a.v0.l.c1.b.I(
                chatMsg.getBody() == null ? "" : chatMsg.getBody(),
                Intrinsics.areEqual(chatMsg.getUser() == null ? null : (chatMsg.getUser()).getMember_sort() == null ? null : chatMsg.getUser().getMember_sort().getTid(), "200")
                        ? chatMsg.getUser().getMember_sort().getUname()
                        : chatMsg.getUser() == null || (chatMsg.getUser()).getUname() == null ? "" : (chatMsg.getUser()).getUname(),
                Intrinsics.areEqual(chatMsg.getUser() == null ? null : chatMsg.getUser().getId(), UserPreferences.INSTANCE.getUserId2()),
                Intrinsics.areEqual(chatMsg.getUser() == null ? null : (chatMsg.getUser()).getMember_sort() == null ? null : chatMsg.getUser().getMember_sort().getTid(), "200"),
                ContextCompat.getDrawable(binding.spanTextView.getContext(), R.drawable.icon_unreal),
                color, color2, color3, color4,
                new UserReportAction(this, chatMsg));
        // Same call order as ChatBodyBinder: prepare the span view, stop forced parent events,
        // then set the text.
        binding.spanTextView.prepareSpanText();
        binding.spanTextView.setNeedForceEventToParent(false);
        binding.spanTextView.setText(text);
    }
}
