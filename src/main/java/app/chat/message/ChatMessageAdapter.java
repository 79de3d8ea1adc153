/*
 * Renders ChatMsg items as RecyclerView rows. getItemViewType turns the message type string, plus
 * a check of the author's id against the logged-in user id, into one of ten view types;
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills the shared avatar and
 * name before the type-specific views. Pictures and stickers load in three chained Glide steps: a
 * file download, a read of the file's dimensions, then display at a fixed height. onViewRecycled
 * removes row listeners and clears images, and binding resets the avatar listener, so reused
 * holders carry nothing over from their last message.
 */
package app.chat.message;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.generated.binding.UserPreferences;
import app.bus.GlideRequestBuilder;
import app.bus.GlideRequests;
import app.util.CommonUtils;
import app.betting.dialog.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.ChatMsg;
import net.galsavo.gaming.data.entities.Game;
import net.galsavo.gaming.data.entities.Match;
import net.galsavo.gaming.data.entities.User;
import app.bus.GlideApp;

/**
 * Adapter for chat messages. Every message type has a layout for messages of
 * other users and one for messages of the current user.
 */

public final class ChatMessageAdapter extends BaseListAdapter<ChatMsg, RecyclerView.ViewHolder> {

    /**
     * Receives row clicks, long presses and avatar clicks; while it is null every such event is
     * ignored.
     */
    public ChatItemListener listener;

    /**
     * Uid this adapter was created for; long presses and avatar clicks reach the listener only
     * when it is non-empty and equals UserPreferences.getUserId(). It must not be null, since the
     * handlers call length() on it.
     */
    public String currentUid;

    public ChatMessageAdapter(String currentUid, int num) {
        // With the low bit of num set, the passed uid is replaced by the empty string; the
        // no-argument constructor passes 1, so it ends up with "" rather than null, which turns
        // off long presses and avatar clicks.
        currentUid = (num & 1) != 0 ? "" : currentUid;
        this.currentUid = currentUid;
    }

    public ChatMessageAdapter() {
        this(null, 1);
    }

    // Messages without an id get an id derived from their position
    @Override
    public long getItemId(int position) {
        long id;

        ChatMsg item;
        String itemId = null;

        item = items.get(position);

        if (item != null) {
            itemId = item.getId();
        }

        // itemId also stays null when the item itself is null, so null items take the
        // position-based id as well.
        if (itemId == null || itemId.length() == 0) {

            // The argument is the position as decimal text, e.g. "3" for position 3, so the id
            // follows the row's position rather than the message.
            id = d0.a.a.a.v0.l.c1.b.f0(String.valueOf(position));

        } else {

            ChatMsg item2 = items.get(position);
            if (item2 != null) {
                // Long.parseLong accepts only a plain decimal long: "1024" gives 1024, while "abc"
                // or a value above Long.MAX_VALUE throws NumberFormatException out of getItemId.
                id = Long.parseLong(item2.getId());
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }

        return id;
    }

    @Override
    public int getItemViewType(int position) {

        ChatMsg item = items.get(position);
        if (item == null) {
            // A null item, and any type other than "1", "2", "3", "4" and "6", takes the
            // superclass's view type.
            return super.getItemViewType(position);
        }

        boolean z = false;
        String type = item.getType1();
        if (type != null) {

            // Each handled type yields a pair, even for other users' messages and odd when the
            // logged-in user id equals the author's id: type "4" gives 4 (GameCardViewHolder) from
            // another user and 5 (GameShareViewHolder) from the current one. A message with no
            // user compares against null, so it counts as the current user's only when getUserId()
            // is also null.
            switch (type) {
                case "1": // TEXT

                    String userId = UserPreferences.getUserId();
                    User user = item.getUser();
                    z = Intrinsics.areEqual(userId, user != null ? user.getId() : null);
                    return z ? 1 : 0;

                case "2": // PICTURE

                    userId = UserPreferences.getUserId();

                    user = item.getUser();
                    z = Intrinsics.areEqual(userId, user != null ? user.getId() : null);
                    return z ? 3 : 2;

                case "3": // NOTICE

                    userId = UserPreferences.getUserId();

                    user = item.getUser();
                    z = Intrinsics.areEqual(userId, user != null ? user.getId() : null);
                    return z ? 7 : 6;

                case "4": // GAME_CARD

                    userId = UserPreferences.getUserId();
                    user = item.getUser();
                    z = Intrinsics.areEqual(userId, user != null ? user.getId() : null);
                    return z ? 5 : 4;

                case "6": // IMAGE_TITLE

                    userId = UserPreferences.getUserId();
                    user = item.getUser();
                    z = Intrinsics.areEqual(userId, user != null ? user.getId() : null);
                    return z ? 9 : 8;

                default:
                    break;
            }
        }
        return super.getItemViewType(position);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatMsg item = items.get(position);
        // A null item returns before anything is bound, so the holder keeps whatever views and
        // listeners it already had.
        if (item == null) return;

        holder.itemView.setOnClickListener((new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                ChatItemListener listener = ChatMessageAdapter.this.listener;
                if (listener != null) {
                    // The position is read when the click happens through getAdapterPosition, so
                    // it reflects moves since binding and can be RecyclerView.NO_POSITION when the
                    // row is no longer bound.
                    listener.onItemClick(item, holder.getAdapterPosition());
                }
            }
        }));

        holder.itemView.setOnLongClickListener((new View.OnLongClickListener() {

            @Override
            public final boolean onLongClick(View view) {

                // Long presses are consumed only on an adapter built for the logged-in user;
                // otherwise returning false leaves the event to other handlers.
                boolean z = ChatMessageAdapter.this.currentUid.length() > 0;
                if (z
                        && Intrinsics.areEqual((Object) ChatMessageAdapter.this.currentUid, (Object) UserPreferences.getUserId())) {

                    ChatItemListener listener = ChatMessageAdapter.this.listener;
                    if (listener != null) {
                        listener.onItemLongClick(item, holder.getAdapterPosition());
                    }
                    return true;
                }
                return false;
            }
        }));

        // Every holder class here extends BaseMessageViewHolder, so this block runs for each bound
        // row before the type branch that matches it.
        if (holder instanceof BaseMessageViewHolder) {
            ((BaseMessageViewHolder) holder).avatar.setOnClickListener(null);

            // The avatar listener is removed first because a reused holder may still carry one
            // from an earlier message; it is set again only when this adapter belongs to the
            // logged-in user and the author's uid differs from currentUid.
            boolean z = ChatMessageAdapter.this.currentUid.length() > 0;
            if (z
                    && Intrinsics.areEqual((Object) ChatMessageAdapter.this.currentUid, (Object) UserPreferences.getUserId())) {

                String uid = ChatMessageAdapter.this.currentUid;
                User user = item.getUser();
                // A message without a user gives a null uid, which equals() never matches, so such
                // rows do get an avatar listener.
                if (!uid.equals(user != null ? user.getUid() : null)) {

                    ((BaseMessageViewHolder) holder).avatar.setOnClickListener(
                            (View.OnClickListener) (new View.OnClickListener() {

                                @Override
                                public final void onClick(View view) {
                                    ChatItemListener listener = ChatMessageAdapter.this.listener;
                                    if (listener != null) {
                                        listener.onAvatarClick(item);
                                    }
                                }
                            }));
                }
            }

            BaseMessageViewHolder viewHolder = (BaseMessageViewHolder) holder;
            GlideRequests requests = GlideApp.with(viewHolder.avatar);
            StringBuilder sb = new StringBuilder();
            User user = item.getUser();

            // The URL is the avatar string with "64.jpg" appended, e.g. "a/" becomes "a/64.jpg";
            // with no user the builder appends "null", giving "null64.jpg".
            requests.load(((StringBuilder) sb.append((user != null ? (String) user.getAvatar():null))
                    .append("64.jpg")).toString()).centerCrop().placeholder(2131099931)
                    .into((ImageView) viewHolder.avatar);

            TextView tv = viewHolder.nameText;

            User user2 = item.getUser();
            String uname = user2 != null ? user2.getUname() : null;
            // A missing user or name shows an empty string instead of leaving the previous row's
            // name in place.
            tv.setText(uname != null ? uname : "");
        }

        // Each branch below returns when done; the concrete holder classes are final and none
        // extends another, so at most one branch matches.
        if (holder instanceof TextMessageViewHolder) {
            TextView tv = ((TextMessageViewHolder) holder).content;
            CharSequence b2 = item.getBody();

            tv.setText(b2 != null ? b2 : "");

            return;
        }

        if (holder instanceof PlainTextViewHolder) {
            TextView tv = ((PlainTextViewHolder) holder).content;

            CharSequence b4 = item.getBody();

            tv.setText(b4 != null ? b4 : "");

            return;
        }

        if (holder instanceof PictureViewHolder) {

            GlideRequestBuilder<File> requests =
                    GlideApp
                            .with(((PictureViewHolder) holder).image)
                            .downloadOnlyOriginal();

            // The message body is the source of the picture file.
            requests.load(item.getBody());
            // The download started by an earlier bind of this reused holder is cleared before the
            // new one starts, so a late file cannot land in the wrong row; fileTarget is null on
            // the first bind.
            GlideApp.with(((PictureViewHolder) holder).image).clear(((PictureViewHolder) holder).fileTarget);
            ((PictureViewHolder) holder).fileTarget = requests.into(new ImageFileTarget(holder));

            return;
        }

        // Same three-step flow as pictures, through StickerFileTarget and ScaledStickerTarget,
        // with the same clearing of the previous download.
        if (holder instanceof StickerViewHolder) {

            GlideRequestBuilder<File> requests =
                    GlideApp.with(((StickerViewHolder) holder)
                            .image).downloadOnlyOriginal();

            requests.load(item.getBody());
            GlideApp.with(((StickerViewHolder) holder).image).clear(((StickerViewHolder) holder).fileTarget);
            ((StickerViewHolder) holder).fileTarget = requests.into(new StickerFileTarget(holder));

            return;
        }

        if (holder instanceof GameCardViewHolder) {
            GameCardViewHolder bindingHolder = (GameCardViewHolder) holder;

            GlideRequests requests = GlideApp.with(bindingHolder.icon);

            Game game = item.getGame();

            requests.load(game != null ? game.getPicname() : null)
                    .placeholder(2131099931)
                    .centerCrop()
                    .into((ImageView) bindingHolder.icon);


            TextView tv = bindingHolder.title;
            Game game2 = item.getGame();
            // A missing game or match passes null to setText, which leaves the text view empty.
            tv.setText(game2 != null ? game2.getTitle() : null);


            tv = bindingHolder.matchTitle;
            Match match = item.getMatch();
            tv.setText(match != null ? (String) match.getShorttitle() : null);


            tv = bindingHolder.content;
            tv.setText(item.getTitle());


            tv = bindingHolder.time;

            StringBuilder sb = new StringBuilder();
            // The time line is a fixed label followed by CommonUtils.getRelativeTime of the
            // publish date.
            sb.append("发布时间 ").append(CommonUtils.getRelativeTime(item.getPubdate()));
            tv.setText(sb.toString());


            tv = bindingHolder.score;
            tv.setText("10");

            return;
        }

        // Binds exactly like the game-card branch above; only the holder, and so the layout of
        // view type 5, differs.
        if (holder instanceof GameShareViewHolder) {
            GameShareViewHolder bindingHolder = (GameShareViewHolder) holder;

            GlideRequests requests = GlideApp.with(bindingHolder.icon);

            Game game = item.getGame();

            requests.load(game != null ? game.getPicname() : null)
                    .placeholder(2131099931)
                    .centerCrop()
                    .into((ImageView) bindingHolder.icon);


            TextView tv = bindingHolder.title;
            Game game2 = item.getGame();
            tv.setText(game2 != null ? game2.getTitle() : null);


            tv = bindingHolder.matchTitle;
            Match match = item.getMatch();
            tv.setText(match != null ? (String)match.getShorttitle() : null);

            tv = bindingHolder.content;
            tv.setText(item.getTitle());


            tv = bindingHolder.time;

            StringBuilder sb = new StringBuilder();
            sb.append("发布时间 ").append(CommonUtils.getRelativeTime(item.getPubdate()));
            tv.setText(sb.toString());


            tv = bindingHolder.score;
            tv.setText("10");

            return;
        }

        if (holder instanceof NoticeViewHolder) {
            NoticeViewHolder bindingHolder = (NoticeViewHolder) holder;

            // The title is a fixed label, not taken from the message; only the body comes from the
            // item, with empty text when it is null.
            bindingHolder.title.setText("群公告");

            TextView tv = bindingHolder.content;

            CharSequence b = item.getBody();

            tv.setText(b != null ? b : "");

            return;
        }

        // View type 7 counterpart of the notice branch, bound the same way.
        if (holder instanceof NoticeTextViewHolder) {
            NoticeTextViewHolder bindingHolder = (NoticeTextViewHolder) holder;

            bindingHolder.title.setText("群公告");

            TextView tv = bindingHolder.content;

            CharSequence b = item.getBody();

            tv.setText(b != null ? b : "");

            return;
        }

        if (holder instanceof ImageTitleViewHolder) {
            ImageTitleViewHolder bindingHolder = (ImageTitleViewHolder) holder;


            GlideRequests requests = GlideApp.with(bindingHolder.image);


            // Unlike game cards, the image comes from the message's own picname.
            GlideRequestBuilder<Drawable> drawableRequests = requests.load(item.getPicname());

            drawableRequests.centerCrop().placeholder(2131099931).into((ImageView) bindingHolder.image);


            ImageTitleViewHolder imageTitleViewHolder1 = (ImageTitleViewHolder) holder;
            imageTitleViewHolder1.title.setText(item.getTitle());

            return;
        }

        // View type 9 counterpart of the image-title branch, bound the same way.
        if (holder instanceof ImageTitleShareViewHolder) {
            ImageTitleShareViewHolder bindingHolder = (ImageTitleShareViewHolder) holder;


            GlideRequests requests = GlideApp.with(bindingHolder.image);


            GlideRequestBuilder<Drawable> drawableRequests = requests.load(item.getPicname());

            drawableRequests.centerCrop().placeholder(2131099931).into((ImageView) bindingHolder.image);


            ImageTitleShareViewHolder titleShareViewHolder1 = (ImageTitleShareViewHolder) holder;
            titleShareViewHolder1.title.setText(item.getTitle());

            return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Maps each view type from getItemViewType to a holder class and a layout resource,
        // passing the layout and parent to d0.a.a.a.v0.l.c1.b.g0 for the row view. Types 2 and 3
        // must keep producing PictureViewHolder and StickerViewHolder, because onBindViewHolder
        // and the file targets cast to exactly those classes.
        switch (viewType) {

            case 0 /*MESSAGE_RECEIVED_TEXT*/:
                return new TextMessageViewHolder(d0.a.a.a.v0.l.c1.b.g0(
                        2131493071, parent));

            case 1 /*MESSAGE_SEND_TEXT*/:
                return new PlainTextViewHolder(d0.a.a.a.v0.l.c1.b.g0(
                        2131493078, parent));

            case 2 /*MESSAGE_RECEIVED_PICTURE*/:
                return new PictureViewHolder(d0.a.a.a.v0.l.c1.b.g0(
                        2131493069, parent));

            case 3 /*MESSAGE_SEND_PICTURE*/:
                return new StickerViewHolder(d0.a.a.a.v0.l.c1.b.g0(
                        2131493070, parent));

            case 4 /*MESSAGE_RECEIVED_GAMECARD*/:
                return new GameCardViewHolder(d0.a.a.a.v0.l.c1.b.g0(
                        2131493076, parent));

            case 5 /*MESSAGE_SEND_GAMECARD*/:
                return new GameShareViewHolder(d0.a.a.a.v0.l.c1.b.g0(
                        2131493077, parent));

            case 6 /*MESSAGE_RECEIVED_NOTICE*/:
                return new NoticeViewHolder(d0.a.a.a.v0.l.c1.b.g0(
                        2131493074, parent));

            case 7 /*MESSAGE_SEND_NOTICE*/:
                return new NoticeTextViewHolder(d0.a.a.a.v0.l.c1.b.g0(
                        2131493075, parent));

            case 8 /*MESSAGE_RECEIVED_IMAGETITLE*/:
                return new ImageTitleViewHolder(d0.a.a.a.v0.l.c1.b.g0(
                        2131493072, parent));

            case 9 /*MESSAGE_SEND_IMAGETITLE*/:
                return new ImageTitleShareViewHolder(d0.a.a.a.v0.l.c1.b.g0(
                        2131493073, parent));


            // Any view type outside 0 to 9 gets the same received-text holder and layout as type
            // 0.
            default: {
                return new TextMessageViewHolder(d0.a.a.a.v0.l.c1.b.g0(
                        2131493071, parent));

            }
        }


    }



    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Row listeners are dropped so a pooled holder keeps no reference to its last message; the
        // avatar listener is left to onBindViewHolder, which resets it on the next bind of a
        // non-null item.
        holder.itemView.setOnClickListener(null);
        holder.itemView.setOnLongClickListener(null);

        // For each holder type the visible drawables are nulled and, except for the two
        // image-title holders, the Glide requests on those views are cleared so a late load cannot
        // fill a reused row.
        if (holder instanceof TextMessageViewHolder) {

            TextMessageViewHolder textViewHolder = (TextMessageViewHolder) holder;
            textViewHolder.avatar.setImageDrawable(null);

            GlideApp.with(textViewHolder.avatar).clear((ImageView) textViewHolder.avatar);
            return;

        }

        if (holder instanceof PlainTextViewHolder) {

            PlainTextViewHolder textViewHolder = (PlainTextViewHolder) holder;
            textViewHolder.avatar.setImageDrawable(null);

            GlideApp.with(textViewHolder.avatar).clear((ImageView) textViewHolder.avatar);
            return;

        }

        // fileTarget is not cleared here; the next onBindViewHolder clears it before starting a
        // new download.
        if (holder instanceof PictureViewHolder) {

            PictureViewHolder pictureViewHolder = (PictureViewHolder) holder;
            pictureViewHolder.avatar.setImageDrawable(null);
            pictureViewHolder.image.setImageDrawable(null);

            GlideApp.with(pictureViewHolder.avatar).clear((ImageView) pictureViewHolder.avatar);
            GlideApp.with(pictureViewHolder.image).clear((ImageView) pictureViewHolder.image);
            return;

        }

        if (holder instanceof StickerViewHolder) {

            StickerViewHolder stickerViewHolder = (StickerViewHolder) holder;
            stickerViewHolder.avatar.setImageDrawable(null);
            stickerViewHolder.image.setImageDrawable(null);


            GlideApp.with(stickerViewHolder.avatar).clear((ImageView) stickerViewHolder.avatar);
            GlideApp.with(stickerViewHolder.image).clear((ImageView) stickerViewHolder.image);

            return;

        }


        if (holder instanceof GameCardViewHolder) {

            GameCardViewHolder gameCardViewHolder = (GameCardViewHolder) holder;
            gameCardViewHolder.avatar.setImageDrawable(null);
            gameCardViewHolder.icon.setImageDrawable(null);

            GlideApp.with(gameCardViewHolder.avatar).clear((ImageView) gameCardViewHolder.avatar);
            GlideApp.with(gameCardViewHolder.icon).clear((ImageView) gameCardViewHolder.icon);

            return;

        }

        if (holder instanceof GameShareViewHolder) {

            GameShareViewHolder itemResImageTextShareBinding = (GameShareViewHolder) holder;
            itemResImageTextShareBinding.avatar.setImageDrawable(null);
            itemResImageTextShareBinding.icon.setImageDrawable(null);

            GlideApp.with(itemResImageTextShareBinding.avatar).clear((ImageView) itemResImageTextShareBinding.avatar);
            GlideApp.with(itemResImageTextShareBinding.icon).clear((ImageView) itemResImageTextShareBinding.icon);

            return;

        }

        if (holder instanceof ImageTitleViewHolder) {

            ((ImageTitleViewHolder)holder).image.setImageDrawable(null);

            return;

        }

        if (holder instanceof ImageTitleShareViewHolder) {

            ((ImageTitleShareViewHolder)holder).image.setImageDrawable(null);


            return;

        }


        if (holder instanceof NoticeViewHolder) {

            NoticeViewHolder itemResNoticeBinding = (NoticeViewHolder) holder;
            itemResNoticeBinding.avatar.setImageDrawable(null);

            GlideApp.with(itemResNoticeBinding.avatar).clear((ImageView) itemResNoticeBinding.avatar);
            return;

        }

        if (holder instanceof NoticeTextViewHolder) {

            NoticeTextViewHolder itemResNoticeTextBinding = (NoticeTextViewHolder) holder;
            itemResNoticeTextBinding.avatar.setImageDrawable(null);

            GlideApp.with(itemResNoticeTextBinding.avatar).clear((ImageView) itemResNoticeTextBinding.avatar);
            return;

        }

    }

    @Override
    public boolean isStableIdsEnabled() {
        // Declares item ids stable, which relies on getItemId returning the same id for the same
        // message; rows without an id get a position-based one instead.
        return true;
    }

    /**
     * Holder for view type 0 and any unknown type: a text message from another user.
     */
    public static final class TextMessageViewHolder extends BaseMessageViewHolder {
        public final TextView content;

        public TextMessageViewHolder(View itemView) {
            super(itemView);
            this.content = (TextView) itemView.findViewById(R.id.content);
        }
    }

    /**
     * Holder for view type 3, a picture message from the current user.
     */
    public static final class StickerViewHolder extends BaseMessageViewHolder {
        public final ImageView image;
        /**
         * Pending file download of the last bind, cleared at the start of the next one.
         */
        public StickerFileTarget fileTarget;

        public StickerViewHolder(View itemView) {
            super(itemView);
            this.image = (ImageView) itemView.findViewById(R.id.image);
        }
    }

    /**
     * Holder for view type 1, a text message from the current user.
     */
    public static final class PlainTextViewHolder extends BaseMessageViewHolder {
        public final TextView content;

        public PlainTextViewHolder(View itemView) {
            super(itemView);
            this.content = (TextView) itemView.findViewById(R.id.content);
        }
    }

    /**
     * Holder for view type 2, a picture message from another user; fileTarget works as in
     * StickerViewHolder.
     */
    public static final class PictureViewHolder extends BaseMessageViewHolder {
        public final ImageView image;
        public ImageFileTarget fileTarget;

        public PictureViewHolder(View itemView) {
            super(itemView);
            this.image = (ImageView) itemView.findViewById(R.id.image);
        }
    }

    /**
     * Holder for view type 6, a notice from another user.
     */
    public static final class NoticeViewHolder extends BaseMessageViewHolder {
        public final TextView title;
        public final TextView content;

        public NoticeViewHolder(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.title);
            this.content = (TextView) itemView.findViewById(R.id.content);
        }
    }

    /**
     * Holder for view type 7, a notice from the current user.
     */
    public static final class NoticeTextViewHolder extends BaseMessageViewHolder {
        public final TextView title;
        public final TextView content;

        public NoticeTextViewHolder(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.title);
            this.content = (TextView) itemView.findViewById(R.id.content);
        }
    }

    /**
     * Holder for view type 4, a game card from another user.
     */
    public static final class GameCardViewHolder extends BaseMessageViewHolder {
        public final ImageView icon;
        public final TextView title;
        public final TextView matchTitle;
        public final TextView content;
        public final TextView time;
        public final TextView score;

        public GameCardViewHolder(View itemView) {
            super(itemView);
            this.icon = (ImageView) itemView.findViewById(R.id.icon);
            this.title = (TextView) itemView.findViewById(R.id.title);
            this.matchTitle = (TextView) itemView.findViewById(net.galsavo.gaming.R.id.matchTitle);
            this.content = (TextView) itemView.findViewById(R.id.content);
            this.time = (TextView) itemView.findViewById(R.id.time);
            this.score = (TextView) itemView.findViewById(net.galsavo.gaming.R.id.score);
        }
    }

    /**
     * Holder for view type 5, a game card from the current user, with the same views as
     * GameCardViewHolder.
     */
    public static final class GameShareViewHolder extends BaseMessageViewHolder {
        public final ImageView icon;
        public final TextView title;
        public final TextView matchTitle;
        public final TextView content;
        public final TextView time;
        public final TextView score;

        public GameShareViewHolder(View itemView) {
            super(itemView);
            this.icon = (ImageView) itemView.findViewById(R.id.icon);
            this.title = (TextView) itemView.findViewById(R.id.title);
            this.matchTitle = (TextView) itemView.findViewById(net.galsavo.gaming.R.id.matchTitle);
            this.content = (TextView) itemView.findViewById(R.id.content);
            this.time = (TextView) itemView.findViewById(R.id.time);
            this.score = (TextView) itemView.findViewById(net.galsavo.gaming.R.id.score);
        }
    }

    /**
     * Holder for view type 8, an image with a title from another user.
     */
    public static final class ImageTitleViewHolder extends BaseMessageViewHolder {
        public final ImageView image;
        public final TextView title;

        public ImageTitleViewHolder(View itemView) {
            super(itemView);
            this.image = (ImageView) itemView.findViewById(R.id.image);
            this.title = (TextView) itemView.findViewById(R.id.title);
        }
    }

    /**
     * Holder for view type 9, an image with a title from the current user.
     */
    public static final class ImageTitleShareViewHolder extends BaseMessageViewHolder {
        public final ImageView image;
        public final TextView title;

        public ImageTitleShareViewHolder(View itemView) {
            super(itemView);
            this.image = (ImageView) itemView.findViewById(R.id.image);
            this.title = (TextView) itemView.findViewById(R.id.title);
        }
    }

    /**
     * Finds the avatar and name views that every row layout must contain, since onBindViewHolder
     * uses both on each holder without null checks.
     */
    public static class BaseMessageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView avatar;
        public final TextView nameText;

        public BaseMessageViewHolder(View itemView) {
            super(itemView);
            this.avatar = (ImageView) itemView.findViewById(2131297241);
            this.nameText = (TextView) itemView.findViewById(net.galsavo.gaming.R.id.nameTxt);
        }
    }

    // Loads the downloaded picture file again to read its size before showing it
    public static final class ImageFileTarget extends CustomTarget<File> {
        /**
         * Declared as a plain ViewHolder but cast to PictureViewHolder when the file arrives;
         * onBindViewHolder creates this target only for a PictureViewHolder.
         */
        public final RecyclerView.ViewHolder holder;

        public ImageFileTarget(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public final void onResourceReady(File resource, Transition<? super File> transition) {
            File file = (File) resource;

            // The info request reads the file's dimensions, and ScaledImageTarget receives them
            // together with this target and the file, so it can load the image into the same
            // holder.
            GlideApp.with((ImageView) ((PictureViewHolder) holder).image).asImageInfo().load(file).into(new ScaledImageTarget(this, file));


        }



        /**
         * The target keeps no drawable of its own, so a cleared load leaves nothing to release.
         */
        @Override
        public final void onLoadCleared(Drawable drawable) {

        }

    }

    // Loads the downloaded sticker file again to read its size before showing it
    public static final class StickerFileTarget extends CustomTarget<File> {
        /**
         * Declared as a plain ViewHolder but cast to StickerViewHolder; onBindViewHolder creates
         * this target only for a StickerViewHolder.
         */
        public final RecyclerView.ViewHolder holder;


        public StickerFileTarget(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public final void onResourceReady(File resource, Transition<? super File> transition) {
            File file = (File) resource;

            // ScaledStickerTarget receives the dimensions, this target and the file, and loads the
            // sticker into the same holder.
            GlideApp.with((ImageView) ((StickerViewHolder) holder).image).asImageInfo().load(file).into(new ScaledStickerTarget(this, file));

        }


        @Override
        public final void onLoadCleared(Drawable drawable) {

        }

    }



    /**
     * Event callbacks for listener. Both row callbacks get the adapter position at the moment of
     * the event, while onAvatarClick gets only the message and is offered only on adapters built
     * for the logged-in user.
     */
    public interface ChatItemListener {


        void onAvatarClick(ChatMsg msg);

        void onItemLongClick(ChatMsg msg, int position);

        void onItemClick(ChatMsg msg, int position);
    }
}
