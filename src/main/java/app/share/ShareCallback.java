/*
 * Hooks that the share flows call on start, cancel, success, error and finish.
 */
package app.share;

public interface ShareCallback {

    public abstract void onCancel();

    public abstract void onComplete();

    public abstract void onError(String message);

    public abstract void onFinish();

    public abstract void onStart();
}
