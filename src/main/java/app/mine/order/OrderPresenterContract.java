// Declares no members. OrderPresenter implements it, and QuizDelegate casts to OrderPresenter.
package app.mine.order;

public interface OrderPresenterContract {

}
