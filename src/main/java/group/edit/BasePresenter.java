/*
 * Empty marker interface that GroupEditPresenter implements; it declares no methods.
 */
package group.edit;

public interface BasePresenter {
}
