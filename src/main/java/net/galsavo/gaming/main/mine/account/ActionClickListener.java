/*
 * A single listener class serves both buttons of MyAccountDelegate, told apart by an action code
 * fixed at construction. The target is cast to MyAccountDelegate on every click, whichever action
 * is set.
 */
package net.galsavo.gaming.main.mine.account;

import android.view.View;

import net.galsavo.gaming.base.delegates.BaseDaggerDelegate;
import net.galsavo.gaming.main.mine.charge.ChargeDelegate;

/**
 * Action 0 navigates back, action 1 opens the recharge screen.
 */
public final class ActionClickListener
        implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int i = action;
        if (i != 0) {
            if (i != 1) {
                // Any code other than 0 or 1 throws a NullPointerException when the button is
                // clicked.
                throw null;
            }
            BaseDaggerDelegate delegate = (MyAccountDelegate) target;
            ChargeDelegate chargeDelegate = new ChargeDelegate();
            // Opens a new ChargeDelegate through the fragment's support delegate.
            delegate.getSupportDelegate().start(chargeDelegate);
            return;
        }
        ((MyAccountDelegate) target).getProxyActivity().onBackPressed();
    }

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
