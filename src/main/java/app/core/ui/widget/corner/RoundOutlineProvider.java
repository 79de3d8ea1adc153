// The outline of a view with the given rounded corners, so that its elevation shadow follows them.
package app.core.ui.widget.corner;

import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundOutlineProvider extends ViewOutlineProvider {
    public final CornerRadii radii;

    public RoundOutlineProvider(CornerRadii radii) {
        this.radii = radii;
    }

    /**
     * The outline is rebuilt from the view's current width and height, so it only matches once the
     * view has been laid out.
     */
    @Override
    public void getOutline(View view, Outline outline) {
        int w = view.getWidth();
        int h = view.getHeight();
        // When all four radii are equal, the one-radius rounded rect is enough. Otherwise a path
        // is needed, because setRoundRect takes only one radius.
        if (radii.topLeft == radii.topRight && radii.topLeft == radii.bottomRight && radii.topLeft == radii.bottomLeft) {
            outline.setRoundRect(0, 0, w, h, radii.topLeft);
            return;
        }
        Path path = new Path();
        // addRoundRect wants an x and a y radius per corner, clockwise from the top left, so each
        // radius appears twice to keep the corners circular. Radii 8, 8, 0, 0 round only the two
        // top corners.
        path.addRoundRect(new RectF(0f, 0f, w, h), new float[]{radii.topLeft, radii.topLeft, radii.topRight, radii.topRight,
                radii.bottomRight, radii.bottomRight, radii.bottomLeft, radii.bottomLeft}, Path.Direction.CW);
        outline.setPath(path);
    }
}
