package app.client.common.ui.mine.cache;

/**
 * Declares no members. CachePresenterImpl implements it, and nothing is required of it.
 */
public interface CachePresenter {

}
