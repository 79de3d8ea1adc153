/*
 * Renders an image chat message as a styled name line plus a picture that Glide loads at a fixed
 * height. The name line carries a ChatReportAction, which passes the message to the listener given
 * at construction. The image width is derived from the message's own width and height.
 */
package app.galrozo.ui;

import android.text.SpannableString;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.generated.binding.UserPreferences;
import app.ui.binding.SpanTextBaseBinding;

import kotlin.jvm.internal.Intrinsics;

import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.ChatMsg;
import app.bus.GlideApp;

public final class ChatBodyBinder extends BindingItemAdapter {

    /**
     * Target pixel height for every image; the width is worked out from it for each message.
     */
    public final int imageHeight;
    /**
     * May be null; ChatReportAction then does nothing when invoked.
     */
    public final ChatReportListener listener;

    public ChatBodyBinder(int imageHeight, ChatReportListener listener) {
        this.imageHeight = imageHeight;
        this.listener = listener;
    }

    @Override
    public int layoutId() {
        return R.layout.list_match_chat_img_item;
    }

    @Override
    public void bind(ViewDataBinding viewBinding, Object event, int idx) {
        SpanTextBaseBinding binding = (SpanTextBaseBinding) viewBinding;
        ChatMsg chatMsg = (ChatMsg) event;
        // The name line is only rebuilt when both the user and member_sort exist. Otherwise the
        // span view is cleared so it does not keep the text from its previous bind.
        if (chatMsg.getUser() != null && chatMsg.getUser().getMember_sort() != null) {
            // The name colour is statc_blue when member_sort's tid equals "200". Otherwise it is
            // cobra when the sender id matches the stored user id, and hilt in every other case.
            int color = ContextCompat.getColor(binding.getRoot().getContext(),
                    Intrinsics.areEqual(chatMsg.getUser().getMember_sort().getTid(), "200")
                            ? R.color.statc_blue :
                            Intrinsics.areEqual(chatMsg.getUser().getId(), UserPreferences.INSTANCE.getUserId2()) ?
                                    R.color.cobra : R.color.hilt);
            int color2 = ContextCompat.getColor(binding.getRoot().getContext(), R.color.main);
            int color3 = ContextCompat.getColor(binding.getRoot().getContext(), R.color.mask);
            int color4 = ContextCompat.getColor(binding.getRoot().getContext(), R.color.cobra);
            // After the separator the arguments are the name shown (member_sort's uname when tid
            // is "200", else the user's uname), whether the sender is the current user, whether
            // tid is "200", the icon drawable, four colours and the report action.
            SpannableString text = d0.a.a.a.v0.l.c1.b.I(
                    " ",
                    Intrinsics.areEqual(chatMsg.getUser().getMember_sort().getTid(), "200")
                            ? chatMsg.getUser().getMember_sort().getUname() : chatMsg.getUser().getUname(),
                    Intrinsics.areEqual(chatMsg.getUser().getId(), UserPreferences.INSTANCE.getUserId2()),
                    Intrinsics.areEqual(chatMsg.getUser().getMember_sort().getTid(), "200"),
                    ContextCompat.getDrawable(binding.spanTextView.getContext(), R.drawable.icon_unreal),
                    color, color2, color3, color4,
                    new ChatReportAction(this, chatMsg));
            // Both branches follow the same order: prepare the span view, turn off forced parent
            // events, then set the text.
            binding.spanTextView.prepareSpanText();
            binding.spanTextView.setNeedForceEventToParent(false);
            binding.spanTextView.setText(text);
        } else {
            binding.spanTextView.prepareSpanText();
            binding.spanTextView.setNeedForceEventToParent(false);
            binding.spanTextView.setText(new SpannableString(""));
        }
        // Scale the image width so it keeps its aspect ratio at the fixed height
        double scale = this.imageHeight / Double.parseDouble(chatMsg.getHeight());
        int width = (int) (Double.parseDouble(chatMsg.getWidth()) * scale);
        // The load is cropped to the computed width by imageHeight, and the main colour is shown
        // while loading and on error.
        GlideApp.with(binding.imageView).load(chatMsg.getBody()).centerCrop().override(width, this.imageHeight)
                .placeholder(R.color.main).error(R.color.main).into(binding.imageView);
    }
}
