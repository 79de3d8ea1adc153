/*
 * Empty marker interface with no methods; ExpertListPresenter implements it.
 */
package app.expert.list;

public interface ExpertPresenter {
}
