/*
 * Callbacks the search presenter uses to show contacts, search results and their errors. Each one
 * gets back the request type the caller supplied.
 */
package app.circle.search;

import java.util.List;

import app.base.BaseView;
import net.galsavo.gaming.data.entities.SearchResult;

public interface SearchUserView extends BaseView {
    void showSearchResult(SearchResult result, int requestType);

    void showContactsError(String code, String description, int requestType);

    void showSearchError(String code, String description, int requestType);

    void showContacts(List<? extends Object> data, int requestType);
}
