/*
 * Reports a charge error by casting itself to the delegate's pay-result callback, showing
 * "message: code" as a centered toast, then closing the delegate's dialogs.
 */
package app.share;

import net.galsavo.gaming.main.mine.charge.ChargeDelegate;

public abstract class ChargeCallbackBase {

   public final void reportError(int code, String message) {
       // The charge delegate's callback is the only subclass.
       ChargeDelegate.PayResultCallback callback = (ChargeDelegate.PayResultCallback) this;
       callback.delegate.getToast().showCenteredToast(message + ": " + code);
       callback.delegate.dismissDialogs();
    }
}
