/*
 * Lets the banner widget show Recommend items. createImageView supplies a full-size ImageView for
 * a page, and displayImage loads the item's getPimg() value into that view with Glide,
 * center-cropped over a fixed placeholder resource.
 */
package app.bus;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import net.galsavo.gaming.data.entities.Recommend;

import com.youth.banner.loader.ImageLoaderInterface;

public final class RecommendBannerLoader implements ImageLoaderInterface {
    @Override
    public void displayImage(Context context, Object item, View view) {
        // Both casts assume the view came from createImageView and the item is a Recommend.
        // Anything else throws ClassCastException.
        ImageView img = (ImageView) view;
        Recommend recommend = (Recommend) item;
        GlideApp.with(context)
                .load(recommend.getPimg())
                .centerCrop()
                .placeholder(2131099929)
                .into(img);
    }

    @Override
    public View createImageView(Context context) {
        ImageView mImageView = new ImageView(context);
        // Match-parent in both directions makes the image fill its page, so centerCrop in
        // displayImage crops to that whole area.
        mImageView.setLayoutParams(new ViewGroup.LayoutParams(
                                   ViewGroup.LayoutParams.MATCH_PARENT,
                                   ViewGroup.LayoutParams.MATCH_PARENT));
        return mImageView;
    }
}
