/*
 * Carries the settings used to build a popup: layout, host context, dimming, cancel behavior,
 * size, and styling such as colors, text size and padding. The constructor resolves five optional
 * values from a bit mask and sets the remaining fields to fixed defaults, which callers may then
 * overwrite. Equality, hash and string form use only the seven constructor values.
 */
package app.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;

public final class PopupParams {
    public List<PopupItem> items;
    public OnItemClickListener listener;
    /**
     * Held weakly so these params do not keep the anchor view, and the context it references,
     * alive.
     */
    public WeakReference<View> anchorView;
    public int animStyle;
    public boolean cancelable;
    public boolean dimEnabled;
    public float dimValue;
    public int dimColor;
    public boolean dismissible;
    public final Context activity;
    public int iconPadding;
    public int iconRes;
    public int paddingValue;
    public int textColor;
    public int textSize;
    public int titleGravity;
    public int gravity;
    public int height;
    public final int layoutRes;
    public int titleSize;
    public int width;

    // bits of defaults pick the default value for the optional parameters
    public PopupParams(int layoutRes, Context activity, boolean isDim, float dimValue, boolean cancelable, int width, int height, int defaults) {
        boolean resolvedDim;
        float resolvedDimValue;
        boolean resolvedCancelable;
        int resolvedWidth;
        int resolvedHeight;
        // Bit 4 forces dim off, 8 sets dim value 0.4, and 16 makes the popup cancelable. Bits 32
        // and 64 set width and height to -2, the value of ViewGroup.LayoutParams.WRAP_CONTENT, and
        // a clear bit keeps the argument. Example: defaults 12 (4|8) gives no dim and 0.4, while
        // cancelable, width and height come from the arguments.
        if ((defaults & 4) != 0) {
            resolvedDim = false;
        } else {
            resolvedDim = isDim;
        }
        if ((defaults & 8) != 0) {
            resolvedDimValue = 0.4f;
        } else {
            resolvedDimValue = dimValue;
        }
        if ((defaults & 16) != 0) {
            resolvedCancelable = true;
        } else {
            resolvedCancelable = cancelable;
        }
        if ((defaults & 32) != 0) {
            resolvedWidth = -2;
        } else {
            resolvedWidth = width;
        }
        if ((defaults & 64) != 0) {
            resolvedHeight = -2;
        } else {
            resolvedHeight = height;
        }
        this.layoutRes = layoutRes;
        this.activity = activity;
        this.dimEnabled = resolvedDim;
        this.dimValue = resolvedDimValue;
        this.cancelable = resolvedCancelable;
        this.width = resolvedWidth;
        this.height = resolvedHeight;
        // These fields start at fixed values and are left out of equals and hashCode, so changing
        // them never changes equality.
        this.gravity = 1;
        this.titleGravity = -1;
        this.titleSize = 1;
        this.paddingValue = 10;
        this.dimColor = Color.parseColor("#A5000000");
        this.textColor = Color.parseColor("#ffffff");
        this.textSize = 14;
        this.iconRes = -1;
        this.iconPadding = 5;
        this.dismissible = true;
        AnimConstants animConstants = AnimConstants.INSTANCE;
        this.animStyle = AnimConstants.ANIM_ALPHA;
    }

    @Override
    public boolean equals(Object o) {
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches the floatToIntBits used in hashCode.
        return this == o || ((o instanceof PopupParams) && this.layoutRes == ((PopupParams) o).layoutRes && Objects.equals(this.activity, ((PopupParams) o).activity) && this.dimEnabled == ((PopupParams) o).dimEnabled && Float.compare(this.dimValue, ((PopupParams) o).dimValue) == 0 && this.cancelable == ((PopupParams) o).cancelable && this.width == ((PopupParams) o).width && this.height == ((PopupParams) o).height);
    }

    @Override
    public int hashCode() {
        // A 31-multiplier hash over the same seven fields that equals compares, with a null
        // activity contributing 0 and each boolean 1 or 0, so equal objects hash equally.
        int result = this.layoutRes * 31;
        Context context = this.activity;
        int contextHash = 0;
        if (context != null) {
            contextHash = context.hashCode();
        }
        int withContext = (result + contextHash) * 31;
        boolean dim = this.dimEnabled;
        int floatToIntBits = (((withContext + (dim ? 1 : 0)) * 31) + Float.floatToIntBits(this.dimValue)) * 31;
        boolean cancel = this.cancelable;
        return ((((floatToIntBits + (cancel ? 1 : 0)) * 31) + this.width) * 31) + this.height;
    }

    @Override
    public String toString() {
        return "WPopParams(layoutRes=" + this.layoutRes + ", activity=" + this.activity + ", isDim=" + this.dimEnabled + ", dimValue=" + this.dimValue + ", cancelable=" + this.cancelable + ", width=" + this.width + ", height=" + this.height + ")";
    }
}
