package app.bus;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import net.galsavo.gaming.data.entities.Recommend;

import y.s.a.e.a;

public final class RecommendBannerLoader implements a {
    @Override
    public void d(Context context, Object item, View view) {
        // Both casts assume the view came from k and the item is a Recommend. Anything else throws
        // ClassCastException.
        ImageView img = (ImageView) view;
        Recommend recommend = (Recommend) item;
        d0.a.a.a.v0.l.c1.b.O0(context)
                .B(recommend.getPimg())
                .c()
                .r(2131099929)
                .J(img);
    }

    @Override
    public View k(Context context) {
        ImageView mImageView = new ImageView(context);
        // MATCH_PARENT in both directions lets the image fill whatever container the banner places
        // it in.
        mImageView.setLayoutParams(new ViewGroup.LayoutParams(
                                   ViewGroup.LayoutParams.MATCH_PARENT,
                                   ViewGroup.LayoutParams.MATCH_PARENT));
        return mImageView;
    }
}
