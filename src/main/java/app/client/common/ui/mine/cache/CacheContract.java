package app.client.common.ui.mine.cache;

/**
 * Declares no members. CacheHost implements it, and nothing is required of it.
 */
public interface CacheContract {

}
