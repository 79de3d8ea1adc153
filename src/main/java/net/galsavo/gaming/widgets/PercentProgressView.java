// A horizontal bar filled to percent (0-100) of its width over a light track.
package net.galsavo.gaming.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class PercentProgressView extends View {
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();
    public float percent;

    public PercentProgressView(Context context) {
        this(context, null);
    }

    public PercentProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(0xFFEEEEEE);
        barPaint.setColor(0xFFFF6A3C);
    }

    public void setPercent(float percent) {
        // Clamps to 0–100 before redrawing: setPercent(140) stores 100 and setPercent(-5) stores
        // 0, which keeps the bar inside the track.
        this.percent = Math.max(0f, Math.min(100f, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the height as corner radius gives fully rounded ends. Both shapes reuse one RectF,
        // so the full-width track is drawn before the rect is narrowed to the bar. Example: width
        // 200 and percent 35 give a bar 70 wide.
        float r = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, r, r, trackPaint);
        rect.set(0, 0, getWidth() * percent / 100f, getHeight());
        canvas.drawRoundRect(rect, r, r, barPaint);
    }
}
