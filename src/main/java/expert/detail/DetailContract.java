/*
 * Empty marker interface implemented by DetailPresenter, declaring no methods.
 */
package expert.detail;

public interface DetailContract {
}
