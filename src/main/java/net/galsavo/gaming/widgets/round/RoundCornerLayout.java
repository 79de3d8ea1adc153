/*
 * A FrameLayout that clips its own drawing and its children to a rounded rectangle, with a
 * separate radius for each corner. The constructor reads the radii from XML once and shares them
 * between the ClipShape and the outline provider. onSizeChanged rebuilds the clip path for the new
 * size. Both draw and dispatchDraw clip the canvas to that path, then restore it.
 */
package net.galsavo.gaming.widgets.round;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.core.ui.widget.corner.ClipShape;
import app.core.ui.widget.corner.CornerRadii;
import app.core.ui.widget.corner.RoundOutlineProvider;

import net.galsavo.gaming.R;

public final class RoundCornerLayout extends FrameLayout {

  public final ClipShape clipper;

  public RoundCornerLayout(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RoundCornerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    TypedArray a =
        context.obtainStyledAttributes(attrs, R.styleable.RoundCornerLayout, 0, 0);
    // Index 2 is the shared radius; it defaults to 0, so a corner with no attribute set stays
    // square.
    float defaultRadius = a.getDimension(2, 0f);

    // Each corner falls back to the shared radius: shared 8 with only top-left 16 gives 16, 8, 8,
    // 8.
    float topLeftRadius =
        a.getDimension(3, defaultRadius);
    float topRightRadius =
        a.getDimension(4, defaultRadius);
    float bottomRightRadius =
        a.getDimension(1, defaultRadius);
    float bottomLeftRadius =
        a.getDimension(0, defaultRadius);

    CornerRadii cornerRadii =
        new CornerRadii(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);

    // Recycle only after every read, because the TypedArray must not be touched afterwards.
    a.recycle();

    clipper = new ClipShape(cornerRadii);

    // The outline uses the same radii, so elevation shadows follow the clipped shape.
    setOutlineProvider(new RoundOutlineProvider(cornerRadii));
  }

  @Override public void dispatchDraw(Canvas canvas) {
    Function1 drawContent = (Object canvas$iv) -> {
      super.dispatchDraw((Canvas) canvas$iv);

      return Unit.INSTANCE;
    };
    // Restoring to the saved count stops the clip from leaking into what the parent draws next.
    int save = canvas.save();
    canvas.clipPath(clipper.path);
    drawContent.invoke(canvas);
    canvas.restoreToCount(save);
  }

  /**
   * Clipping here as well covers the background and foreground, which are drawn outside
   * dispatchDraw.
   */
  @Override public void draw(Canvas canvas) {
    Function1 drawContent = (Object canvas$iv) -> {
      super.draw((Canvas) canvas$iv);

      return Unit.INSTANCE;
    };
    int save = canvas.save();
    canvas.clipPath(clipper.path);
    drawContent.invoke(canvas);
    canvas.restoreToCount(save);
  }

  @Override public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);

    clipper.bounds = new RectF(0f, 0f, w, h);
    // Without the reset, each resize would add another rectangle to the old path.
    clipper.path.reset();
    Path path = clipper.path;
    RectF bounds = clipper.bounds;
    // Each corner takes an x and a y radius: top-left, top-right, bottom-right, bottom-left.
    float[] radii = new float[8];
    CornerRadii cornerRadii = clipper.radii;
    radii[1] = radii[0] = cornerRadii.topLeft;
    radii[3] = radii[2] = cornerRadii.topRight;
    radii[5] = radii[4] = cornerRadii.bottomRight;
    radii[7] = radii[6] = cornerRadii.bottomLeft;
    path.addRoundRect(bounds, radii, Path.Direction.CW);
    clipper.path.close();
  }
}
