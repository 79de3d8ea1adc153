/*
 * Binds an Expert into a card: the avatar image, the title as subtitle, a label followed by the
 * winning percentage in a colored span, and an icon chosen by pid. Clicking the icon reaches the
 * Listener through a fresh ExpertClickListener that each bind attaches with the item and its
 * position; layoutId names the card layout.
 */
package app.expert.list;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.BaseCardBinding;

import net.galsavo.gaming.data.entities.Expert;

import kotlin.jvm.internal.Intrinsics;
import app.bus.GlideApp;

public final class ExpertItemAdapter extends BindingItemAdapter {
    public final Listener listener;

    public interface Listener {
        void onExpertClick(Expert expert, int i);
    }

    public ExpertItemAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(ViewDataBinding binding, Object o, int position) {
        BaseCardBinding baseCardBinding = (BaseCardBinding) binding;
        Expert item = (Expert) o;
        GlideApp.with(baseCardBinding.avatarImage).load(item.getPicname()).centerCrop().placeholder(2131099931).into(baseCardBinding.avatarImage);
        baseCardBinding.subtitleText.setText(item.getTitle());
        String prefix = baseCardBinding.getRoot().getResources().getString(2131755499);
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(" ");
        builder.append(item.getPwinning());
        builder.append('%');
        String content = builder.toString();

        // With a label of four characters and pwinning 65, content is the label plus " 65%", eight
        // characters in all, and the span covers indices 4 to 8.
        SpannableString spannableString = new SpannableString(content);

        // Color everything after the label
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#4951d1")),
                prefix.length(),
                content.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        baseCardBinding.nameText.setText(spannableString);
        // areEqual accepts null, so a null pid takes the second icon, as does every value other
        // than "1".
        if (Intrinsics.areEqual(item.getPid(), "1")) {
            baseCardBinding.iconImage.setImageResource(2131230826);
        } else {
            baseCardBinding.iconImage.setImageResource(2131230825);
        }
        // A new listener is attached on every bind, so a recycled row never keeps the previous
        // item or position.
        baseCardBinding.iconImage.setOnClickListener(new ExpertClickListener(this, item, position));
    }

    @Override
    public int layoutId() {
        return 2131493063;
    }
}
