/*
 * Binds one analyst summary row. It hands the item to the layout's data binding and shows a
 * follow-state icon whose click handler receives the item and this binder. It loads the avatar
 * through Glide with animation off and both memory and disk caching skipped. It fills the tag view
 * from the non-null labels and writes the win percentage and the getLian value into two text
 * views. The listener passed to the constructor is held in a public field, so code that gets the
 * binder, such as the click handlers, can reach it.
 */
package app.analyst.view;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.bus.GlideRequestBuilder;
import app.ui.binding.AnalystInfoBinding;

import java.util.ArrayList;
import java.util.List;

import net.galsavo.gaming.data.entities.AnalystInfo;
import net.galsavo.gaming.data.entities.Label;

import unnamed.AnalystInfoClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.BaseRequestOptions;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import app.bus.GlideApp;

public final class AnalystInfoBinder extends BindingItemAdapter<ViewDataBinding, AnalystInfo> {

    /**
     * Public so that code holding this binder, such as the click handlers built below, can reach
     * the callback; nothing in this class reads it.
     */
    public final AnalystListener listener;

    /**
     * Callback taking the analyst item and a boolean follow flag; this binder only stores it and
     * never calls it itself.
     */
    public interface AnalystListener {

        void onAttentionChanged(AnalystInfo analystInfo, boolean follow);
    }


    public AnalystInfoBinder(AnalystListener listener) {
        this.listener = listener;
    }

    @Override
    public int layoutId() {
        return 2131493035;
    }

    @Override
    public void bindItem(ViewDataBinding binding, AnalystInfo it, int position) {
        AnalystInfoBinding infoBinding = (AnalystInfoBinding) binding;
        AnalystInfo analystInfo = (AnalystInfo) it;
        // Sets the layout's data variable so binding expressions in the layout can read the item
        // alongside the explicit view writes that follow.
        infoBinding.setAnalystInfo(analystInfo);
        // A null, empty or unrecognised value hides the icon and clears its click handler. Each known
        // state attaches a click handler built with 1 or 0, this binder and the item.
        infoBinding.iconImage.setVisibility(View.GONE);
        infoBinding.iconImage.setOnClickListener(null);
        if (analystInfo.is_attention() == null || analystInfo.is_attention().length() <= 0) {
        } else {
            switch (analystInfo.is_attention()) {
                case "1":
                    infoBinding.iconImage.setImageResource(2131230817);
                    infoBinding.iconImage.setVisibility(View.VISIBLE);
                    infoBinding.iconImage.setOnClickListener(new AnalystInfoClick(1 , this, analystInfo));
                    break;
                case "0":
                    infoBinding.iconImage.setImageResource(2131230816);
                    infoBinding.iconImage.setVisibility(View.VISIBLE);
                    infoBinding.iconImage.setOnClickListener(new AnalystInfoClick(0, this, analystInfo));
                    break;
                default:
            }
        }
        // Names without an image extension get the 64px variant suffix
        BaseRequestOptions options = GlideApp.with(infoBinding.avatarImage).load(
                (analystInfo.getPicname() != null && (StringsKt.endsWith(analystInfo.getPicname() , "jpg" , false) || StringsKt.endsWith(analystInfo.getPicname() , "png" , false))) ? analystInfo.getPicname() : analystInfo.getPicname() + "64.jpg")
                .centerCrop();
        ((GlideRequestBuilder) options.set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(2131099931)
                .into(infoBinding.avatarImage);
        if(!(analystInfo.getLabel() == null || analystInfo.getLabel().isEmpty())) {
            // filterNotNull drops null entries, so labels [A, null, B] become [A, B] and the tag
            // view gets A's and B's content in order; if every entry is null the list is empty and
            // the tag view is not touched.
            List<Label> list = CollectionsKt.filterNotNull(analystInfo.getLabel());
            if (!list.isEmpty()) {
                List<String> tags = new ArrayList<>();
                for (Label t : list) {
                    tags.add(t.getContent());
                }
                infoBinding.tagView.setTags((List)tags);
            }
        }
        else {
            // Reached only when the label list is null or empty; the tag view is then left as it
            // is and the date text is hidden.
            infoBinding.dateText.setVisibility(View.GONE);
        }
        // A pwinning value of "58" shows as "58%".
        infoBinding.countText.setText(analystInfo.getPwinning() + "%");
        infoBinding.titleText.setText((CharSequence)analystInfo.getLian());
    }
}
