/*
 * Routes clicks from the create-group screen to one of three actions on the held delegate. The
 * action code given at construction picks the action.
 */
package net.galsavo.gaming.main.group.create;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

    public final int action;
    public final Object delegate;

    public ActionClickListener(int action, Object delegate) {
        this.action = action;
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View v) {
        // 0 goes back through the host activity, 1 starts the avatar permission request, and 2
        // validates and submits the form.
        switch (action) {
            case 0: {
                ((CreateGroupDelegate) delegate).getProxyActivity().onBackPressed();
                break;
            }
            case 1: {
                CreateGroupDelegate.requestStoragePermission((CreateGroupDelegate) delegate);
                break;
            }
            case 2: {
                CreateGroupDelegate.submitCreate((CreateGroupDelegate) delegate);
                break;
            }
            default: {
                throw null;
            }
        }
    }
}
