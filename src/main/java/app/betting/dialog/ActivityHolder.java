/*
 * Wraps any object as a RichEditText.Host, keeping the given object unchanged in the public host
 * field.
 */
package app.betting.dialog;

import android.app.Activity;

import net.galsavo.gaming.widgets.RichEditText;

public class ActivityHolder implements RichEditText.Host {
    public Object host;

    public ActivityHolder(Object host) {
        boolean isActivity = host instanceof Activity;
        this.host = host;
    }
}
