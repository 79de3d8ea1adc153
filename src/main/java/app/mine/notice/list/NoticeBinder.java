/*
 * Binds one Notice into a comment item row. It fills in the sender name, avatar, relative time,
 * body text and original text. It also gives two click targets a NoticeClickListener each, built
 * with a distinct code, this binder and the notice.
 */
package app.mine.notice.list;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.CommentItemBinding;
import app.util.CommonUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.jvm.internal.Intrinsics;

import net.galsavo.gaming.data.entities.Notice;
import net.galsavo.gaming.data.entities.User;

import unnamed.NoticeClickListener;
import app.bus.GlideApp;

public final class NoticeBinder extends BindingItemAdapter {
    public final UserClickListener callback;
    public final NoticeItemListener listener;

    public NoticeBinder(int listType, UserClickListener callback, NoticeItemListener listener) {
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public int layoutId() {
        return 2131493136;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object data, int position) {
        CommentItemBinding b = (CommentItemBinding) binding;
        Notice e = (Notice) data;

        User user = e.getUser();
        String userName;
        // A missing user and a missing name both leave the title empty rather than null.
        if (user == null || (userName = user.getUname()) == null)
            userName = "";
        b.titleView.setText(userName);


        // The 64.jpg suffix is appended to the user's avatar path. Memory and disk caches are both
        // skipped, so each bind loads the image again, with the placeholder shown until it
        // arrives.
        GlideApp.with(b.iconView)
                .load((e.getUser() != null ? e.getUser().getAvatar() : null) + "64.jpg")
                .centerCrop()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(2131099931)
                .into(b.iconView);

        // The first argument tells the two click targets apart: 0 for the avatar here, 1 for the
        // original text below.
        b.iconView.setOnClickListener(new NoticeClickListener(0, this, e));

        b.timeView.setText(CommonUtils.getRelativeTime(e.getAddtime()));
        // Notices whose type1 equals "2" show their title instead of their content. areEqual
        // compares a null type1 without throwing.
        if (Intrinsics.areEqual(e.getType1(), "2")) {
            b.contentView.setText(e.getTitle());
        } else {
            b.contentView.setText(e.getContent());
        }
        b.dateView.setText(e.getOriginal());
        b.dateView.setOnClickListener(new NoticeClickListener(1, this, e));
    }

    public interface NoticeItemListener {
        void onNoticeSelected(Notice notice);
    }
}
