package app.client.common.ui.mine.speaker;

/**
 * Declares no members. SpeakerPresenter implements it, and nothing is required of it.
 */
public interface SpeakerPresenterContract {

}
