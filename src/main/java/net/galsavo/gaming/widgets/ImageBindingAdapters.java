// Binding helper that the generated bindings call to load an image url into an ImageView with Glide.
package net.galsavo.gaming.widgets;

import android.widget.ImageView;

import app.bus.GlideApp;

public final class ImageBindingAdapters {
    private ImageBindingAdapters() {
    }

    public static void loadImage(ImageView view, String url) {
        GlideApp.with(view).load(url).into(view);
    }
}
