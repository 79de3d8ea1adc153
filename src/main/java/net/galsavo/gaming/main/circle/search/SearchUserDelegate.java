/*
 * Lets the user pick a user: it lists paged contacts, switches to paged keyword search once text
 * is typed, and hands the picked user back to the caller as a fragment result before going back.
 * The injected presenter is given this view in initView and calls showContacts, showSearchResult
 * or their error variants with the page each response was for. The counters page and searchPage,
 * together with searchMode, decide what the load-more gesture requests next. A "search all" link
 * opens SearchAllDelegate under request code 112, and an OK result from it is passed straight
 * through to this screen's caller. Views are looked up through an id cache that is cleared when
 * the view is destroyed.
 */
package net.galsavo.gaming.main.circle.search;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.circle.search.ContactAddAction;
import app.circle.search.SearchUserContract;
import app.circle.search.NoOpAction;
import app.circle.search.SearchUserErrorLogger;
import app.circle.search.SearchUserPresenter;
import app.circle.search.SearchUserView;
import app.circle.search.TitleItemBinder;
import app.circle.search.UserItemBinder;
import app.circle.search.UserNameItemBinder;
import app.util.CommonUtils;
import app.betting.dialog.LambdaItemClickCallback;
import app.betting.dialog.SelectableAdapter;
import app.common.core.widget.SimpleTextWatcher;

import com.jaeger.library.StatusBarUtil;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import net.galsavo.gaming.R;
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate;
import net.galsavo.gaming.base.delegates.BaseDaggerDelegate;
import net.galsavo.gaming.data.entities.Person;
import net.galsavo.gaming.data.entities.Rows;
import net.galsavo.gaming.data.entities.SearchResult;
import net.galsavo.gaming.data.entities.User;
import net.galsavo.gaming.data.entities.UserKt;
import net.galsavo.gaming.main.circle.search.all.SearchAllDelegate;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class SearchUserDelegate extends BaseAppCompatDelegate implements SearchUserView {
    @Override
    public int getLayoutId() {
        return 2131492981;
    }

    /**
     * items is the one backing list for both contacts and search results; page-1 responses replace
     * its contents and later pages append to it.
     */
    public final SelectableAdapter adapter = new SelectableAdapter();
    public final List<Object> items = new ArrayList<>();

    public String keyword = "";
    /**
     * page counts contact pages and searchPage counts search pages.
     */
    public int page = 1;
    public int searchPage = 1;
    /**
     * Typing sets this to 2, and nothing in this class sets it back to 1.
     */
    public int searchMode = 1;// 1:contact 2:search

    @Override
    public void onLoadData(Bundle savedInstanceState) {
        super.onLoadData(savedInstanceState);
        // Only the first creation requests contacts; a restored instance skips the request.
        if (savedInstanceState == null){
            page = 1;
            ((SearchUserPresenter) presenter).loadContacts(null, page);
        }
    }

    @Override
    public void onActivityResultHandled(int requestCode, int resultCode, Bundle data) {
        // 112 is the request code used to start SearchAllDelegate, so an OK pick there is
        // forwarded unchanged as this screen's result before going back.
        if (resultCode == Activity.RESULT_OK && requestCode == 112 && data != null){
            setFragmentResult(Activity.RESULT_OK, data);
            getProxyActivity().onBackPressed();
        }
    }

    @Override
    public void onDestroyView() {
        ((SearchUserPresenter) presenter).detach();
        super.onDestroyView();
        // Clears the view cache so the next view's ids are resolved again instead of returning
        // views from the destroyed layout.
        onViewDestroyed();
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageView(getProxyActivity(), 0, null);
        StatusBarUtil.setLightMode(getProxyActivity());
        ((SearchUserPresenter) presenter).view = this;
        ((TextView)findCachedView(R.id.toolbarTitle)).setTextColor(getResources().getColor(2131099681));
        ((TextView)findCachedView(R.id.toolbarTitle)).setText(getString(2131755305));
        getProxyActivity().setSupportActionBar(((Toolbar)findCachedView(R.id.toolbar)));
        ActionBar supportActionBar = getProxyActivity().getSupportActionBar();
        supportActionBar.setDisplayShowTitleEnabled(false);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        ((Toolbar)findCachedView(R.id.toolbar)).setNavigationOnClickListener(v -> {
            CommonUtils.hideSoftInputFromFragment(this);
            getProxyActivity().onBackPressed();
        });

        ((SmartRefreshLayout)findCachedView(R.id.refreshLayout)).setEnableRefresh(false);
        ((SmartRefreshLayout)findCachedView(R.id.refreshLayout)).setEnableLoadMore(true);
        ((SmartRefreshLayout)findCachedView(R.id.refreshLayout)).setOnLoadMoreListener(refreshLayout -> {
            // Both counters advance on every load-more whichever mode is active; searchMode only
            // chooses which counter is sent.
            page += 1;
            searchPage += 1;
            if (searchMode == 1){
                ((SearchUserPresenter) getPresenter()).loadContacts(null, page);
            }else {
                ((SearchUserPresenter) getPresenter()).search(keyword, searchPage);
            }
        });

        // Binders are picked by item class: the String title row, Person contacts and User search
        // hits each have their own layout.
        adapter.register(String.class, new TitleItemBinder());
        adapter.register(Person.class, new UserNameItemBinder());
        adapter.register(User.class, new UserItemBinder());
        ((RecyclerView)findCachedView(R.id.recycler)).setAdapter(adapter);

        // ItemClickHandler adapts the adapter's three-argument Kotlin callback to onItemClicked.
        ItemClickHandler itemClickHandler = new ItemClickHandler();
        adapter.itemClickListener = new LambdaItemClickCallback(itemClickHandler);
        ((AppCompatEditText)findCachedView(R.id.input)).addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The link is shown and wired only the first time text changes while it is gone;
                // the keyword is read from editable when the link is clicked, not when the
                // listener is set.
                if (((AppCompatTextView)findCachedView(R.id.searchAll)).getVisibility() == View.GONE){
                    ((AppCompatTextView)findCachedView(R.id.searchAll)).setVisibility(View.VISIBLE);
                    ((AppCompatTextView)findCachedView(R.id.searchAll)).setOnClickListener(v -> {
                        CommonUtils.hideSoftInputFromFragment(SearchUserDelegate.this);
                        Bundle args = new Bundle();
                        args.putString("ARGS_SEARCH_KEYWORD", editable.toString());
                        BaseDaggerDelegate delegate = new SearchAllDelegate();
                        delegate.setArguments(args);
                        SearchUserDelegate.this.startForResult(delegate, 112);
                    });
                }
                // Every non-empty change starts a fresh search from page 1, so typing "ab"
                // searches "a" and then "ab"; clearing the text sends nothing and leaves the list
                // and mode as they are.
                if (editable.toString().length() > 0){
                    keyword = editable.toString();
                    searchPage = 1;
                    searchMode = 2;
                    ((SearchUserPresenter) getPresenter()).search(keyword, searchPage);
                }
            }
        });
    }

    /**
     * A Person is converted to a User by uid and name; a User is returned as is and also added to
     * contacts. Any other item, such as the title row, still returns an empty bundle and goes
     * back.
     */
    private void onItemClicked(View view, Object items, int position) {
        Bundle bundle = new Bundle();
        if( items instanceof Person){
            Person person = (Person) items;
            bundle.putSerializable("ARGS_NOTICE_USER", UserKt.toUser(person.getUid(), person.getUname()));
        }else if(items instanceof User){
            User user = (User) items;
            Person person = new Person(user.getUid(), user.getUname());
            SearchUserPresenter searchUserPresenter = (SearchUserPresenter) getPresenter();
            // adds the picked user to the contacts in the background
            Disposable disposable = Completable.fromAction(new ContactAddAction(searchUserPresenter, person)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(NoOpAction.instance, new SearchUserErrorLogger<>(searchUserPresenter));
            searchUserPresenter.disposables.add(disposable);
            bundle.putSerializable("ARGS_NOTICE_USER", (Serializable) items);
        }
        // The result has to be set before going back so that the caller receives it.
        setFragmentResult(Activity.RESULT_OK, bundle);
        getProxyActivity().onBackPressed();
    }

    @Override
    public void showContacts(List<? extends Object> contacts, int page) {
        // No rows on page 1 shows the empty state; on later pages it only closes the load-more
        // spinner as successful.
        if (contacts == null || contacts.isEmpty()) {
            if (page == 1) {
                ((SmartRefreshLayout)findCachedView(R.id.refreshLayout)).finishRefresh(false);
                ((MultiStateView)findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.EMPTY);
            } else {
                ((SmartRefreshLayout)findCachedView(R.id.refreshLayout)).finishLoadMore(true);
            }
        } else {
            if (page == 1) {
                items.clear();
                items.addAll(contacts);
                // A page-1 response hands the refilled list to the adapter again and redraws it.
                adapter.setItems(items);
                adapter.notifyDataSetChanged();
                ((SmartRefreshLayout)findCachedView(R.id.refreshLayout)).finishRefresh(true);
                ((MultiStateView)findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.CONTENT);
            } else {
                // The adapter already holds this list, so appending and notifying is enough.
                items.addAll(contacts);
                adapter.notifyDataSetChanged();
                ((SmartRefreshLayout)findCachedView(R.id.refreshLayout)).finishLoadMore(true);
            }
        }
    }

    @Override
    public void showContactsError(String errorTitle, String errorMessage, int page) {
        if (page == 1) {
            ((SmartRefreshLayout)findCachedView(R.id.refreshLayout)).finishRefresh(false);
            ((MultiStateView)findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.EMPTY);
        } else {
            // The counter is rolled back only if no newer load-more has moved it, so a failed page
            // 3 with page at 3 sets it to 2 and the next load-more asks for 3 again.
            if (this.page == page) this.page = page - 1;
            ((SmartRefreshLayout)findCachedView(R.id.refreshLayout)).finishLoadMore(false);
        }
    }

    @Override
    public void showSearchResult(SearchResult result, int page) {
        // For any page past the first, the load-more spinner closes as successful before the
        // result is checked.
        if (page > 1) {
            ((SmartRefreshLayout)findCachedView(R.id.refreshLayout)).finishLoadMore(true);
        }
        if (result == null){
            ((MultiStateView)findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.EMPTY);
        }else{
            // Only row1's rows fill the list, and a missing row1 counts as no rows.
            List rows1 = result.getRow1() == null ? null : result.getRow1().getRows();
            Rows<User> row2 = result.getRow2();
            if (row2 != null) {
                row2.getRows();
            }
            // Empty rows show the empty state on every page, including later ones.
            if (rows1 == null || rows1.isEmpty()){
                ((MultiStateView)findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.EMPTY);
            }else{
                // Page 1 starts the list with a title string, drawn by TitleItemBinder, and later
                // pages append below it.
                if (page == 1) {
                    items.clear();
                    items.add("\u6211\u7684\u5173\u6ce8");
                }

                items.addAll(rows1);

                adapter.setItems(items);
                adapter.notifyDataSetChanged();
                ((MultiStateView)findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.CONTENT);
            }
        }

    }

    @Override
    public void showSearchError(String errorTitle, String errorMessage, int page) {
        // Every search error shows the empty state, and searchPage is not rolled back.
        if (page > 1) {
            ((SmartRefreshLayout)findCachedView(R.id.refreshLayout)).finishLoadMore(true);
        }
        ((MultiStateView)findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.EMPTY);
    }

    /**
     * A Kotlin Lambda of arity 3; invoke unboxes the position from Number before calling
     * onItemClicked.
     */
    private class ItemClickHandler extends Lambda implements Function3 {
        ItemClickHandler() {
            super(3);
        }

        @Override
        public Object invoke(Object v, Object item, Object position) {
            SearchUserDelegate.this.onItemClicked((View) v, item, ((Number) position).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * The presenter is cast to SearchUserPresenter throughout, so the injected object must be of
     * that class.
     */
    @Inject
    public SearchUserContract presenter;

    public HashMap findViewCache;

    public final SearchUserContract getPresenter() {
        return presenter;
    }

    @Override
    public void onViewDestroyed() {
        HashMap cache = this.findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Looks up each id lazily with getView().findViewById and stores the result. With no root view
     * it returns null and caches nothing; a null lookup result is stored and tried again on the
     * next call.
     */
    public View findCachedView(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = (View) findViewCache.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }
}
