// The four corner radii of a RoundCornerLayout, in pixels.
package app.core.ui.widget.corner;

/**
 * The radii are stored clockwise from the top left, the order RoundOutlineProvider uses when it
 * pairs them into its eight-value radii array. Their values are not checked.
 */
public final class CornerRadii {
    public final float topLeft;
    public final float topRight;
    public final float bottomRight;
    public final float bottomLeft;

    public CornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }
}
