/*
 * Callbacks for showing a user search result or its error. Both receive the request type the
 * caller passed to search.
 */
package app.circle.search.all;

import app.base.BaseView;
import net.galsavo.gaming.data.entities.SearchResult;

public interface SearchAllView extends BaseView {
    void showSearchResult(SearchResult result, int requestType);

    void showSearchError(String code, String description, int requestType);
}
