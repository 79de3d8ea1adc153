/*
 * Glide module that puts the header-only File decoder first, so a Glide request for ImageInfo from
 * a File gets dimensions and MIME type without decoding any pixels.
 */
package app.image;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

import java.io.File;

@GlideModule
public final class ImageRegistrar extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // Placed ahead of the decoders already registered for File.
        registry.prepend(File.class, ImageInfo.class, new FileImageDecoder());
    }
}
