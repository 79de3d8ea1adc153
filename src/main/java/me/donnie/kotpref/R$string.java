/*
 * Holds one static integer resource identifier for the app name string.
 */
package me.donnie.kotpref;

public final class R$string {
    public static final int app_name = 2131755039;
}
