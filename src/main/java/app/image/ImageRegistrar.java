package app.image;

import android.content.Context;

import java.io.File;

import y.f.a.e;
import y.f.a.i;

public final class ImageRegistrar extends y.f.a.r.d {

    @Override
    public void b(Context context, e glide, i registry) {
        FileImageDecoder fileImageDecoder = new FileImageDecoder();
        y.f.a.s.e decoderRegistry = registry.c;
        synchronized (decoderRegistry) {
            // Index 0 places this entry ahead of those already in the list; the insert happens
            // under the registry's monitor.
            decoderRegistry.a("legacy_prepend_all").add(0, new y.f.a.s.e.a(File.class, ImageInfo.class, fileImageDecoder));
        }
    }
}
