/*
 * Interface with no methods, implemented by CirclePostPresenter.
 */
package app.circle.post;

public interface PostContract {
}
