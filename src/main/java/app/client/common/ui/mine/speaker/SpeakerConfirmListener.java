/*
 * Confirm handler that cancels the delegate's current Dialog when the user confirms. It does
 * nothing when getDialog returns null, so confirming twice or after dismissal is harmless.
 */
package app.client.common.ui.mine.speaker;

import android.app.Dialog;

import app.betting.dialog.ConfirmDialog;

import net.galsavo.gaming.main.mine.speaker.SpeakerDelegate;

public final class SpeakerConfirmListener implements ConfirmDialog.ConfirmListener {

    public final SpeakerDelegate delegate;

    public SpeakerConfirmListener(SpeakerDelegate speakerDelegate) {
        this.delegate = speakerDelegate;
    }

    @Override
    public void onConfirmed() {
        Dialog dialog = this.delegate.getDialog();
        if (dialog != null) {
            dialog.cancel();
        }
    }
}
