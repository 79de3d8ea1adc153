/*
 * First stage of an incoming image row's load: Glide delivers the downloaded original file here,
 * and this target starts a second request that decodes only the file's image info and hands it,
 * with the file, to OtherThumbnailTarget for sizing.
 */
package app.privatechat.ui;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import app.bus.GlideApp;

/**
 * 图片消息下载完成后，读取图片尺寸
 */
public final class OtherImageLoadTarget extends CustomTarget<File> {

    // 当前消息项 holder
    public final RecyclerView.ViewHolder holder;

    public OtherImageLoadTarget(RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }

    /**
     * 由 Glide onResourceReady() 回调，包含了资源文件信息
     */
    @Override
    public void onResourceReady(@NonNull final File file, @Nullable final Transition<? super File> transition) {
        // The holder is cast to OtherImageViewHolder, so this target must only be created for that
        // holder type, as ChatMsgAdapter does.
        GlideApp.with(((ChatMsgAdapter.OtherImageViewHolder) holder).imageView)
                .asImageInfo()
                .load(file)
                .into(new OtherThumbnailTarget(this, file));
    }

    /**
     * The file is never shown directly, so nothing needs releasing.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // nop
    }
}
