/*
 * Fills one player-card row from a Message. The relative time, formatted by formatDateMinutes,
 * goes into scoreView. The title goes into rankView and the content into nameView, and is_uid
 * picks the title colour.
 */
package app.message;

import android.graphics.Color;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.PlayerCardBinding;
import app.bus.BindingItemAdapter;
import app.util.CommonUtils;

import net.galsavo.gaming.data.entities.Message;

public final class MessageItemBinder extends BindingItemAdapter {

    @Override
    public void bindItem(ViewDataBinding dataBinding, Object item, int position) {

        PlayerCardBinding binding = (PlayerCardBinding) dataBinding;
        Message message = (Message) item;

        binding.scoreView.setText(CommonUtils.formatDateMinutes(message.getReltime()));
        binding.rankView.setText(message.getTitle());
        binding.nameView.setText(message.getContent());
        // Only the exact string "1" selects the lighter grey. areEqual accepts null, so a missing
        // is_uid gets the darker colour instead of throwing. Both branches set a colour, so a
        // reused binding never keeps an earlier item's colour.
        if (Intrinsics.areEqual(message.is_uid(), "1")){
            binding.rankView.setTextColor(Color.parseColor("#949494"));
        }else {
            binding.rankView.setTextColor(Color.parseColor("#333333"));
        }

    }

    @Override
    public int layoutId() {
        // The raw layout resource id must name a layout whose generated binding is
        // PlayerCardBinding, because bindItem casts to that type.
        return 2131493126;
    }

}
