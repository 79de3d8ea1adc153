/*
 * Final step of the sticker load: gets the downloaded file's dimensions from StickerFileTarget's
 * info request, then loads that file into the holder's image.
 */
package app.chat.message;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.image.ImageInfo;

import java.io.File;
import app.bus.GlideApp;

// Shows the sticker at a fixed height, keeping its aspect ratio
public final class ScaledStickerTarget extends CustomTarget<ImageInfo>
{
  public final ChatMessageAdapter.StickerFileTarget parent;
  public final File file;

  public ScaledStickerTarget(ChatMessageAdapter.StickerFileTarget parent, File file)
  {
    this.parent = parent;
    this.file = file;
  }

  @Override
  public final void onResourceReady(ImageInfo resource, Transition<? super ImageInfo> transition)
  {
    ImageInfo info = (ImageInfo)resource;
    // k is a dimension resource in pixels used as the target height; the width is info.width * k /
    // info.height, so with k = 150 a 300x600 sticker is drawn at 75x150. A zero height makes the
    // factor infinite, so a positive width casts to Integer.MAX_VALUE.
    int k = ((ChatMessageAdapter.StickerViewHolder)parent.holder).image.getResources().getDimensionPixelSize(2131165353);
    double d1 = (double)k;
    double d = info.height;
    GlideApp.with(((ChatMessageAdapter.StickerViewHolder)parent.holder).image).load(file).override((int)(info.width * (d1 / d)), k).placeholder(2131099931).centerCrop().into(((ChatMessageAdapter.StickerViewHolder)parent.holder).image);
  }

  @Override
  public void onLoadCleared(Drawable drawable)
  {
  }
}
