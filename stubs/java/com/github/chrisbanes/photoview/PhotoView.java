// Stand-in for PhotoView 2.x (com.github.chrisbanes.photoview): only the members this app calls.
package com.github.chrisbanes.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Pinch zoom only, held between 1x and 3x around the pinch focus. Unlike PhotoView, there is no
 * double-tap zoom, panning or fling. Dropping back to 1x restores the scale type that was set
 * before zooming began.
 */
public class PhotoView extends AppCompatImageView {
    private static final float MAX_SCALE = 3f;

    private final ScaleGestureDetector scaleDetector;
    private final Matrix zoomMatrix = new Matrix();
    private boolean zoomable = true;
    private float scale = 1f;
    private ScaleType baseScaleType;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        if (!zoomable) {
            resetZoom();
        }
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        scale = 1f;
        baseScaleType = null;
        super.setScaleType(scaleType);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zoomable && getDrawable() != null) {
            scaleDetector.onTouchEvent(event);
            if (scaleDetector.isInProgress()) {
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        if (target == 1f) {
            resetZoom();
            return;
        }
        if (baseScaleType == null) {
            baseScaleType = getScaleType();
            zoomMatrix.set(getImageMatrix());
            super.setScaleType(ScaleType.MATRIX);
        }
        float step = target / scale;
        zoomMatrix.postScale(step, step, focusX, focusY);
        setImageMatrix(zoomMatrix);
        scale = target;
    }

    private void resetZoom() {
        scale = 1f;
        if (baseScaleType != null) {
            super.setScaleType(baseScaleType);
            baseScaleType = null;
        }
    }
}
