/*
 * Holds the resource id of the alpha animation style that PopupParams uses as its default
 * animStyle.
 */
package app.popup;

import com.wanglu.lib.R;

public final class AnimConstants {
    public static final int ANIM_ALPHA = R.style.animAlpha;
    public static final AnimConstants INSTANCE = null;
}
