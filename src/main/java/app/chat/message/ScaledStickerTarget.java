package app.chat.message;

import android.graphics.drawable.Drawable;

import app.image.ImageInfo;

import java.io.File;

// Shows the sticker at a fixed height, keeping its aspect ratio
public final class ScaledStickerTarget extends y.f.a.t.j.c
{
  public final ChatMessageAdapter.StickerFileTarget parent;
  public final File file;

  public ScaledStickerTarget(ChatMessageAdapter.StickerFileTarget parent, File file)
  {
    this.parent = parent;
    this.file = file;
  }

  @Override
  public final void b(Object resource, y.f.a.t.k.b transition)
  {
    ImageInfo info = (ImageInfo)resource;
    // The height is fixed at k and the width keeps the aspect ratio. For example, k = 200 with an
    // 800x400 sticker gives 400x200. A height of 0 makes the ratio infinite, and the int cast
    // yields Integer.MAX_VALUE.
    int k = ((ChatMessageAdapter.StickerViewHolder)parent.holder).image.getResources().getDimensionPixelSize(2131165353);
    double d1 = (double)k;
    double d = info.height;
    d0.a.a.a.v0.l.c1.b.P0(((ChatMessageAdapter.StickerViewHolder)parent.holder).image).loadFile(file).override((int)(info.width * (d1 / d)), k).placeholder(2131099931).centerCrop().into(((ChatMessageAdapter.StickerViewHolder)parent.holder).image);
  }

  @Override
  public void i(Drawable drawable)
  {
  }
}
