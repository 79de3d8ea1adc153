/*
 * Fills one prediction list row from a News item: the author's avatar, time, name, up to two
 * labels and win rate, then the news title and option title. Each user field is read through a
 * null check on news.getUser(), so a missing user leaves those fields empty rather than throwing.
 */
package app.match.prediction;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.NewsItemBindingBase;
import app.util.CommonUtils;

import java.util.List;

import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.Label;
import net.galsavo.gaming.data.entities.News;
import net.galsavo.gaming.data.entities.User;

import app.bus.GlideApp;
import kotlin.math.MathKt;

public final class NewsBinder extends BindingItemAdapter {

  @Override
  public int layoutId() {
    return R.layout.list_prediction_item;
  }

  @Override
  public void bind(ViewDataBinding binding, Object item, int position) {
    NewsItemBindingBase b = (NewsItemBindingBase) binding;

    News news = (News) item;
    User avatarUser = news.getUser();
    // The image address is the avatar string with "64.jpg" appended, and the default avatar is
    // used as the placeholder.
    GlideApp.with(b.avatar)
        .loadString((avatarUser != null ? avatarUser.getAvatar() : null) + "64.jpg")
        .centerCrop()
        .placeholder(R.drawable.default_avatar)
        .into(b.avatar);

    b.pubDate.setText(CommonUtils.getTimeAgo(news.getPubDate()));
    User nameUser = news.getUser();
    b.userName.setText(nameUser != null ? nameUser.getUname() : null);

    User user = news.getUser();
    List<Label> labels = user != null ? user.getLabel() : null;
    // The container is hidden when there are no labels, and label2 is shown only when there are
    // two or more; labels past the second are never displayed. Both branches set visibility
    // explicitly, so every bind leaves a defined state.
    if (labels != null && labels.isEmpty() == false) {
      b.labelContainer.setVisibility(View.VISIBLE);
      b.label1.setText(labels.get(0).getContent());

      if (labels.size() > 1) {
        b.label2.setVisibility(View.VISIBLE);
        b.label2.setText(labels.get(1).getContent());
      } else {
        b.label2.setVisibility(View.GONE);
      }
    } else {
      b.labelContainer.setVisibility(View.GONE);
    }

    User rateUser = news.getUser();
    String pwinning = rateUser != null ? rateUser.getPwinning() : null;
    // pwinning is parsed as a float and rounded to a whole percent, so "56.6" gives "57%". Null or
    // empty gives "0%", and a non-numeric string throws NumberFormatException.
    b.winRate.setText(
        pwinning != null && pwinning.length() > 0 ? MathKt.roundToInt(Float.parseFloat(pwinning)) + "%" : "0%");

    b.title.setText(news.getTitle());
    // A missing option leaves the option title empty.
    b.optionTitle.setText((CharSequence) (news.getOption() != null ? news.getOption().getTitle2()
        : null));
  }
}
