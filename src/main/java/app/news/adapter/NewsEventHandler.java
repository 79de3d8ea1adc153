package app.news.adapter;

/**
 * Marker interface with no members.
 */
public interface NewsEventHandler {
}
