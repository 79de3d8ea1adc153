/*
 * Marker interface with no members that the news presenter implements.
 */
package app.news;

public interface NewsContract {
}
