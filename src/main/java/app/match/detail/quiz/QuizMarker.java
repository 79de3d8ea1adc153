/*
 * An empty marker interface that QuizPresenter implements; it declares no members.
 */
package app.match.detail.quiz;

public interface QuizMarker {

}
