// The helper object SingleKeyboard creates and holds; nothing calls a member of it.
package app.betting.dialog.keyboard;

public class KeyHelper {
}
