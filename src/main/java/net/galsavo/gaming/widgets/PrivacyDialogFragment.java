/*
 * Dialog fragment that shows an AgreementDialog and handles its three callbacks. Agree and
 * disagree store the choice in the privacy-agreed preference, and the link opens a WebDelegate
 * started through helper.
 */
package net.galsavo.gaming.widgets;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import app.generated.binding.UserPreferences;
import app.betting.dialog.AgreementDialog;

import net.galsavo.gaming.base.delegates.BaseDialogDelegate;
import net.galsavo.gaming.main.recommend.web.WebDelegate;

public final class PrivacyDialogFragment extends BaseDialogDelegate
        implements AgreementDialog.AgreementListener {

    @Override
    public void initDialog(Bundle savedInstanceState) {
        // helper is required, since onLinkClicked uses it too; when it is null this throws a
        // NullPointerException.
        if (helper == null) {
            throw null;
        }
    }

    @Override
    public void onLinkClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("ARGS_WEB_URL", "http://live.host.example/djd/Magreement.html");
        bundle.putString("ARGS_WEB_TITLE", "");
        WebDelegate delegate = new WebDelegate();
        delegate.setArguments(bundle);
        helper.start(delegate);
    }

    @Override
    public void onAgreeClicked() {
        UserPreferences.INSTANCE.setPrivacyAgreed(true);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = this.getActivity();
        // Needs an attached activity; without one it throws a NullPointerException through the
        // Kotlin intrinsic.
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            AgreementDialog dialog = new AgreementDialog(activity);
            // Registers this fragment, so the dialog's button and link callbacks arrive here.
            dialog.listener = this;
            return dialog;
        }
    }

    @Override
    public void onDisagreeClicked() {
        UserPreferences.INSTANCE.setPrivacyAgreed(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
