/*
 * Second stage of an incoming image row's load: from the decoded image size it computes the width
 * that keeps the aspect ratio at a fixed row height, then loads the original file into the row's
 * ImageView at that size, circle-cropped with a placeholder.
 */
package app.privatechat.ui;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

import app.image.ImageInfo;
import app.bus.GlideApp;

/**
 * 取得图片尺寸后，按固定高度等比缩放加载图片
 */
public final class OtherThumbnailTarget extends CustomTarget<ImageInfo> {

    // 图片原始文件
    public final File file;

    // 父Target
    public final OtherImageLoadTarget parent;

    public OtherThumbnailTarget(OtherImageLoadTarget parent, File file) {
        super();
        this.parent = parent;
        this.file = file;
    }

    /**
     * 由 Glide onResourceReady() 回调
     */
    @Override
    public void onResourceReady(
            @NonNull final ImageInfo source,
            @Nullable final Transition<? super ImageInfo> transition) {
        // The holder comes from the parent target, which is the row that started the download.
        final ChatMsgAdapter.OtherImageViewHolder holder = ((ChatMsgAdapter.OtherImageViewHolder) OtherThumbnailTarget.this.parent.holder);
        // The row height comes from a dimension resource, e.g. a 200 px height for an 800×400
        // image gives scale 0.5 and width 400.
        final int targetHeight = holder.imageView.getResources().getDimensionPixelSize(2131165353);
        final double scale = (double) targetHeight / source.height;
        // The cast drops the fraction, so a width of 266.7 becomes 266.
        final int targetWidth = (int) (source.width * scale);

        GlideApp.with(holder.imageView)
                .load(file)
                .override(targetWidth, targetHeight)
                .placeholder(2131099931)
                .circleCrop()
                .into(holder.imageView);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // nop
    }
}
