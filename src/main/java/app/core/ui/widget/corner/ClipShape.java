// The rounded clip path of a RoundCornerLayout: its radii, its bounds and the path built from them.
package app.core.ui.widget.corner;

import android.graphics.Path;
import android.graphics.RectF;

public final class ClipShape {
    public final CornerRadii radii;
    public final Path path = new Path();
    public RectF bounds = new RectF();

    public ClipShape(CornerRadii radii) {
        this.radii = radii;
    }
}
