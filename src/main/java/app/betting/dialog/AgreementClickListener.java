/*
 * Click handler for the two buttons of AgreementDialog: index 0 reports a disagree click and index
 * 1 an agree click to the dialog's listener, then cancels the dialog.
 */
package app.betting.dialog;

import android.view.View;

/**
 * <p>描述：AgreementDialog</p>
 */
public final class AgreementClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 and 1 are handled, and any other value makes a click
     * throw a NullPointerException.
     */
    public final int index;
    /**
     * Must be an AgreementDialog, since onClick casts it on every click.
     */
    public final Object owner;

    public AgreementClickListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        switch (this.index) {
            case 0: {
                // The listener is optional; the dialog is cancelled even when none is set, and
                // only after the callback has run.
                AgreementDialog.AgreementListener agreementListener = ((AgreementDialog) owner).listener;
                if (agreementListener != null) {
                    agreementListener.onDisagreeClicked();
                }

                ((AgreementDialog) owner).cancel();
                break;
            }
            case 1: {
                AgreementDialog.AgreementListener agreementListener = ((AgreementDialog) owner).listener;
                if (agreementListener != null) {
                    agreementListener.onAgreeClicked();
                }

                ((AgreementDialog) owner).cancel();
                break;
            }
            default:
                throw null;
        }
    }
}
