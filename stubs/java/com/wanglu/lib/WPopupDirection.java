// Stand-in for WPopup (com.wanglu.lib): only the members this app calls.
package com.wanglu.lib;

public final class WPopupDirection {
    public static final int LEFT = -1;
    public static final int RIGHT = -2;
    public static final int BOTTOM = -3;
    public static final int TOP = -4;

    private WPopupDirection() {
    }
}
