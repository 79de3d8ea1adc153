/*
 * Mutable holder for a User, null until assigned.
 */
package app.bus;

import net.galsavo.gaming.data.entities.User;

public final class UserHolder {

    public User user = null;

}
