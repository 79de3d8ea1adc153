/*
 * Adapter for the private-chat message list. Each ChatMsg maps to one of four view types from its
 * type1 field and from whether its sender matches the signed-in user, and onCreateViewHolder
 * inflates a text or image holder for that type. Binding wires click and long-click to the
 * optional ChatItemListener, loads the sender avatar through Glide, and either fills the text or
 * starts an image load in two stages via the Self/Other load targets. Recycling removes the
 * long-click listener and clears drawables and Glide requests, so a reused row does not keep
 * showing an earlier message's pictures.
 */
package app.privatechat.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import net.galsavo.gaming.R;

import app.betting.dialog.BaseListAdapter;
import app.bus.GlideRequestBuilder;
import app.bus.GlideRequests;
import app.generated.binding.UserPreferences;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import net.galsavo.gaming.data.entities.ChatMsg;
import app.bus.GlideApp;

/**
 * 私聊消息列表适配器
 */
public final class ChatMsgAdapter extends BaseListAdapter<ChatMsg, RecyclerView.ViewHolder> {

    /**
     * Compared with the signed-in user id on long-press; an empty value makes every row ignore
     * long-presses.
     */
    public String userId;

    // 消息事件监听回调接口
    public ChatItemListener listener;

    /**
     * With bit 0 of defaultsMask set, the argument is ignored: mask 1 gives "", mask 0 keeps the
     * argument. A null kept this way makes the long-press check throw.
     */
    public ChatMsgAdapter(String userId, int defaultsMask) {
        // 第1位为1时使用默认值空字符串
        this.userId = (defaultsMask & 1) != 0 ? "" : userId;
    }

    public ChatMsgAdapter() {
        // Mask 1 discards the null and stores "", so rows from this adapter ignore long-presses
        // until userId is assigned.
        this(null, 1);
    }

    @Override
    public boolean isStableIdsEnabled() {
        // Stable ids let RecyclerView keep a row's view when the data changes, which depends on
        // getItemId returning the same value for the same message.
        return true;
    }

    @Override
    public long getItemId(int position) {
        final ChatMsg msg = items.get(position);
        final String id = msg != null ? msg.getId() : null;
        // A message with no id, or an empty one, gets an id computed by a helper from its position
        // string instead of from the message.
        if (id == null || id.length() == 0) {
            return d0.a.a.a.v0.l.c1.b.f0(String.valueOf(position));
        } else {
            // Long.parseLong throws NumberFormatException on a non-numeric id, so ids reaching
            // here must be decimal digits, e.g. "42" gives 42.
            return Long.parseLong(msg.getId());
        }
    }

    @Override
    public int getItemViewType(int position) {
        final ChatMsg msg = items.get(position);
        // A null message or null type1 falls back to the base adapter's view type;
        // onCreateViewHolder's default case builds a type-0 text row for any value it does not
        // list.
        if (msg == null || msg.getType1() == null) return super.getItemViewType(position);

        // The type1 values "1" and "2" lead to the text holders (view types 0 and 1) and the image
        // holders (view types 2 and 3); any other value uses the base type.
        switch (msg.getType1()) {
            case "1":
                final String userId1 = UserPreferences.getUserId();
                final boolean isMe1 = Intrinsics.areEqual(userId1, msg.getUser() == null ? null : msg.getUser().getUid());
                // Text rows compare the signed-in user id with the sender's uid: a match gives 1,
                // no match or a null user gives 0.
                return isMe1 ? 1 : 0;
            case "2":
                final String userId2 = UserPreferences.getUserId();
                final boolean isMe2 = Intrinsics.areEqual(userId2, msg.getUser() == null ? null : msg.getUser().getId());
                // Image rows compare against the sender's id rather than uid: a match gives 3,
                // otherwise 2.
                return isMe2 ? 3 : 2;
            default:
                return super.getItemViewType(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type pairs a layout resource with a holder class, and the holder class alone
        // decides which branch onBindViewHolder takes.
        switch (viewType) {
            case 0: {
                View inflate = d0.a.a.a.v0.l.c1.b.g0(2131493143, parent);
                return new SelfTextViewHolder(inflate);
            }
            case 1: {
                View inflate = d0.a.a.a.v0.l.c1.b.g0(2131493145, parent);
                return new OtherTextViewHolder(inflate);
            }
            case 2: {
                View inflate = d0.a.a.a.v0.l.c1.b.g0(2131493142, parent);
                return new SelfImageViewHolder(inflate);
            }
            case 3: {
                View inflate = d0.a.a.a.v0.l.c1.b.g0(2131493144, parent);
                return new OtherImageViewHolder(inflate);
            }
            // Unknown types, including any base type returned by getItemViewType, get the same
            // layout and holder as type 0.
            default: {
                View inflate = d0.a.a.a.v0.l.c1.b.g0(2131493143, parent);
                return new SelfTextViewHolder(inflate);
            }
        }
    }

    @Override
    public void onBindViewHolder(final @NonNull RecyclerView.ViewHolder holder, int position) {
        // A null entry returns before any listener is set, so the holder keeps whatever state it
        // had before.
        final ChatMsg msg = items.get(position);
        if (msg == null) return;

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The listener and position are read at click time, so a listener set after
                // binding still fires and gets the row's current position even after items move.
                if (listener != null)
                    listener.onItemClick(msg, holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public final boolean onLongClick(View v) {
                // The long-press is consumed only when userId is non-empty and equals the
                // signed-in user id, e.g. userId "" returns false and lets the event pass on. The
                // check reads the adapter's userId, not the message sender, so it gives the same
                // answer for every row.
                final boolean flag = userId.length() > 0;
                if (flag && Intrinsics.areEqual(userId, UserPreferences.getUserId())) {
                    if (listener != null)
                        listener.onItemLongClick(msg, holder.getAdapterPosition());
                    return true;
                } else {
                    return false;
                }
            }
        });
        // All four holders extend BaseViewHolder, so every bound row gets an avatar load; the URL
        // is the sender's avatar string with "64.jpg" appended.
        if (holder instanceof BaseViewHolder) {
            final GlideRequests glide = GlideApp.with(((BaseViewHolder) holder).avatarView);
            glide.load((msg.getUser() != null ? msg.getUser().getAvatar() : null) + "64.jpg")
                    .circleCrop()
                    .placeholder(2131099931)
                    .into(((BaseViewHolder) holder).avatarView);
        }

        // 【填充消息内容】
        if (holder instanceof SelfTextViewHolder) {
            ((SelfTextViewHolder) holder).contentView.setText(msg.getBody() != null ? msg.getBody() : "");
        } else if (holder instanceof OtherTextViewHolder) {
            ((OtherTextViewHolder) holder).contentView.setText(msg.getBody() != null ? msg.getBody() : "");
        } else if (holder instanceof SelfImageViewHolder) {
            // Image rows first download the original file; the load target then reads its size and
            // loads a scaled copy into the row.
            final GlideRequestBuilder<File> request = GlideApp.with(((SelfImageViewHolder) holder).imageView).downloadOnlyOriginal();
            request.load(msg.getBody());
            // The holder's earlier target is cleared before the new one is stored, so a download
            // started for a previous message cannot deliver into the rebound row.
            GlideApp.with(((SelfImageViewHolder) holder).imageView).clear(((SelfImageViewHolder) holder).loadTarget);
            ((SelfImageViewHolder) holder).loadTarget = request.into(new SelfImageLoadTarget(holder));
        } else if (holder instanceof OtherImageViewHolder) {
            final GlideRequestBuilder<File> request = GlideApp.with(((OtherImageViewHolder) holder).imageView).downloadOnlyOriginal();
            request.load(msg.getBody());
            GlideApp.with(((OtherImageViewHolder) holder).imageView).clear(((OtherImageViewHolder) holder).loadTarget);
            ((OtherImageViewHolder) holder).loadTarget = request.into(new OtherImageLoadTarget(holder));
        }
    }

    @Override
    public void onViewRecycled(final @NonNull RecyclerView.ViewHolder holder) {
        // Only the long-click listener is removed here; the click listener stays until the next
        // bind replaces it.
        holder.itemView.setOnLongClickListener(null);

        if (holder instanceof SelfTextViewHolder) {
            ((SelfTextViewHolder) holder).avatarView.setImageDrawable(null);
            // Clearing each view's Glide request stops a late result from appearing in the reused
            // row; the stored download target is cleared on the next bind instead.
            GlideApp.with(((SelfTextViewHolder) holder).avatarView)
                    .clear(((SelfTextViewHolder) holder).avatarView);
        } else if (holder instanceof OtherTextViewHolder) {
            ((OtherTextViewHolder) holder).avatarView.setImageDrawable(null);
            GlideApp.with(((OtherTextViewHolder) holder).avatarView)
                    .clear(((OtherTextViewHolder) holder).avatarView);
        } else if (holder instanceof SelfImageViewHolder) {
            ((SelfImageViewHolder) holder).avatarView.setImageDrawable(null);
            ((SelfImageViewHolder) holder).imageView.setImageDrawable(null);
            GlideApp.with(((SelfImageViewHolder) holder).avatarView)
                    .clear(((SelfImageViewHolder) holder).avatarView);
            GlideApp.with(((SelfImageViewHolder) holder).imageView)
                    .clear(((SelfImageViewHolder) holder).imageView);
        } else if (holder instanceof OtherImageViewHolder) {
            ((OtherImageViewHolder) holder).avatarView.setImageDrawable(null);
            ((OtherImageViewHolder) holder).imageView.setImageDrawable(null);
            GlideApp.with(((OtherImageViewHolder) holder).avatarView)
                    .clear(((OtherImageViewHolder) holder).avatarView);
            GlideApp.with(((OtherImageViewHolder) holder).imageView)
                    .clear(((OtherImageViewHolder) holder).imageView);
        }
    }

    // 文本消息项（视图类型 0）
    public static final class SelfTextViewHolder extends BaseViewHolder {
        /**
         * Filled with the message body, or "" when the body is null.
         */
        public final TextView contentView;

        public SelfTextViewHolder(View itemView) {
            super(itemView);
            this.contentView = itemView.findViewById(R.id.content);
        }
    }

    // 图片消息项（视图类型 2）
    public static final class SelfImageViewHolder extends BaseViewHolder {
        public final ImageView imageView;
        /**
         * Last download target started for this row, kept so the next bind can cancel it; null
         * until the first bind.
         */
        public SelfImageLoadTarget loadTarget;

        public SelfImageViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.image);
        }
    }

    // 文本消息项（视图类型 1）
    public static final class OtherTextViewHolder extends BaseViewHolder {
        public final TextView contentView;

        public OtherTextViewHolder(View itemView) {
            super(itemView);
            this.contentView = itemView.findViewById(R.id.content);
        }
    }

    // 图片消息项（视图类型 3）
    public static final class OtherImageViewHolder extends BaseViewHolder {
        public final ImageView imageView;
        /**
         * Last download target started for this row, kept so the next bind can cancel it; null
         * until the first bind.
         */
        public OtherImageLoadTarget loadTarget;

        public OtherImageViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.image);
        }
    }

    /**
     * 所有类型的消息项都有的部分
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        public final ImageView avatarView;

        public BaseViewHolder(View itemView) {
            super(itemView);
            // Every item layout must contain this view id, because every bind loads the avatar
            // into it.
            this.avatarView = itemView.findViewById(2131297241);
        }
    }

    /**
     * 消息列表项各种事件的监听回调
     */
    public interface ChatItemListener {

        // 点击列表项
        void onItemClick(final ChatMsg msg, int position);

        // 长按列表项
        void onItemLongClick(final ChatMsg msg, int position);
    }
}
