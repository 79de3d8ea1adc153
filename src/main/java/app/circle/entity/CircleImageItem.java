/*
 * Binds a CircleEntity's image into a list_circle_image_item row. The image is scaled to the fixed
 * width given at construction, keeping its aspect ratio, and Glide loads it into the icon view.
 */
package app.circle.entity;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.BaseImageBinding;

import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.CircleImage;

import logging.Logger;
import app.bus.GlideApp;

public final class CircleImageItem extends BindingItemAdapter {

    public final int width;

    public CircleImageItem(int width) {
        this.width = width;
    }

    @Override
    public void bindItem(ViewDataBinding bd, Object item, int position) {
        BaseImageBinding binding = (BaseImageBinding) bd;
        CircleEntity mEntity = (CircleEntity) item;
        CircleImage imgObj = mEntity.image;
        // When the entity has no image, no load is started.
        if (imgObj != null) {
            // Width and height arrive as strings and are parsed here, so a non-numeric value
            // throws NumberFormatException. Example: width 540 with a 1080×720 image gives scale
            // 0.5 and height 360; the int cast truncates any fraction.
            double scale = width / Double.parseDouble(imgObj.getWidth());
            int height = (int) (Double.parseDouble(imgObj.getHeight()) * scale);
            Logger.tag("CircleImageItem").debug("scale: " + scale + "  width: " + width + "  height: " + height + " "+ imgObj);
            GlideApp.with(binding.iconImage)
                    .load(imgObj.getSrc())
                    .centerCrop()
                    .override(width, height)
                    .placeholder(2131099931)
                    .into(binding.iconImage);
        }
    }


    @Override
    public int layoutId() {
        return R.layout.list_circle_image_item;
    }
}
