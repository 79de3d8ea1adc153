package app.client.common.ui.mine.speaker;

/**
 * Declares no members. SpeakerPresenterImpl implements it, and nothing is required of it.
 */
public interface SpeakerPresenter {

}
