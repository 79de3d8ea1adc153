/*
 * Mutable loading flag starting false, with value-style getter and setter.
 */
package app.bus;

public final class LoadingFlag {

    public boolean loading = false;

    public boolean getValue() {
        return loading;
    }

    public void setValue(boolean value) {
        this.loading = value;
    }
}
