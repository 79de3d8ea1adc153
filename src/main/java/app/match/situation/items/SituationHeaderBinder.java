/*
 * Binds the header for one map of a match situation. The title always shows the round and map.
 * When both teams are present, it also shows their scores, short titles and logos, a marker beside
 * the higher score, and a nested list of team rows drawn by CsgoItemBinder.
 */
package app.match.situation.items;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.bus.GlideRequestBuilder;
import app.ui.binding.ListHeaderBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Arrays;

import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.CsgoItem;
import net.galsavo.gaming.data.entities.CsgoTeam;
import net.galsavo.gaming.data.entities.MatchKt;
import net.galsavo.gaming.data.entities.SituationItem;

import com.bumptech.glide.RequestBuilder;
import com.drakeet.multitype.MultiTypeAdapter;
import app.bus.GlideApp;

public final class SituationHeaderBinder extends BindingItemAdapter {
    @Override // app.bus.BindingItemAdapter
    public void bind(ViewDataBinding binding, Object item, int position) {
        ListHeaderBinding headerBinding = (ListHeaderBinding) binding;
        SituationItem situationItem = (SituationItem) item;
        TextView textView = headerBinding.titleView;
        // Adding the char ' ' to a String joins them, so round "1" and map "A" give "1 A"; a null
        // part prints as "null".
        textView.setText(situationItem.getRound() + ' ' + situationItem.getMap());
        // Without both teams, the subtitle, names, logos, markers and nested list are left
        // untouched.
        if (situationItem.getFirst() != null && situationItem.getSecond() != null) {
            TextView textView2 = headerBinding.subtitleView;
            // getScore returns a String, since it is passed to parseInt below, so ':' joins the
            // two scores, for example "16:14".
            textView2.setText(situationItem.getFirst().getScore() + ':' + situationItem.getSecond().getScore());
            TextView textView3 = headerBinding.dateView;
            textView3.setText(situationItem.getFirst().getShorttitle());
            TextView textView4 = headerBinding.footerView;
            textView4.setText(situationItem.getSecond().getShorttitle());
            loadImage(headerBinding.avatarView, situationItem.getFirst().getPicname());
            loadImage(headerBinding.badgeAvatarView, situationItem.getSecond().getPicname());
            // Scores must parse as integers, or parseInt throws NumberFormatException. For
            // example, 16 against 14 shows only leftIconView, and equal scores hide both markers.
            if (Integer.parseInt(situationItem.getFirst().getScore()) > Integer.parseInt(situationItem.getSecond().getScore())) {
                headerBinding.leftIconView.setVisibility(0);
                headerBinding.rightIconView.setVisibility(8);
            } else if (Integer.parseInt(situationItem.getFirst().getScore()) < Integer.parseInt(situationItem.getSecond().getScore())) {
                headerBinding.leftIconView.setVisibility(8);
                headerBinding.rightIconView.setVisibility(0);
            } else {
                headerBinding.leftIconView.setVisibility(8);
                headerBinding.rightIconView.setVisibility(8);
            }
            MultiTypeAdapter adaptar = y.d.a.a.a.y(headerBinding.recyclerView, false);
            // MultiTypeAdapter finds each row's binder by item class, so CsgoItem must be
            // registered before the rows built from the first team and then the second are bound.
            adaptar.register(CsgoItem.class, new CsgoItemBinder());
            adaptar.setItems(MatchKt.toCsgoItem(Arrays.asList(new CsgoTeam[]{situationItem.getFirst(), situationItem.getSecond()})));
            headerBinding.recyclerView.setAdapter(adaptar);
        }
    }

    // Loads the image at url into the view with a placeholder.
    public final void loadImage(CircleImageView imageView, String url) {
        // Glide ties the request to the view, so a later load into the same view replaces this
        // one; circleCrop crops the image to a circle.
        RequestBuilder request = GlideApp.with(imageView).asDrawable();
        request.load(url);
        ((GlideRequestBuilder) request).circleCrop().placeholder(2131099924).into(imageView);
    }

    @Override // app.bus.BindingItemAdapter
    public int layoutId() {
        return R.layout.list_situation_csgo;
    }
}
