package app.mine.order;

/**
 * Declares no members. OrderPresenter implements it, and QuizDelegate casts to OrderPresenter.
 */
public interface OrderPresenterContract {

}
