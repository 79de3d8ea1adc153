/*
 * Abstract delegate with double-press-to-exit back handling: a press records the time and shows a
 * short toast, and a second press less than exitIntervalMs later finishes the host activity.
 */
package net.galsavo.gaming.base.delegates;

import android.app.Activity;
import android.widget.Toast;

public abstract class BackDelegate extends BaseAppCompatDelegate {
    public final long exitIntervalMs = 2000;
    public long lastBackPressTime;

    // Exits only when back is pressed twice within the interval.
    @Override // net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
    public boolean onBackPressedSupport() {
        // lastBackPressTime starts at 0, so the first press lands here; presses at t and t+1500
        // finish, but t+2000 only toasts again because the check is >=.
        if (System.currentTimeMillis() - this.lastBackPressTime >= this.exitIntervalMs) {
            this.lastBackPressTime = System.currentTimeMillis();
            Toast.makeText(this.activity, "再按一次退出", 0).show();
        } else {
            Activity activity = this.activity;
            if (activity != null) {
                activity.finish();
            }
        }
        // Back is reported as handled on both paths.
        return true;
    }

    @Override // net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override // net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
    public void onViewDestroyed() {
    }
}
