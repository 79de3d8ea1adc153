/*
 * Searches users by a keyword taken from the screen's arguments and shows the matches in a paged
 * list; tapping a user hands them to the presenter and returns them to the caller. initView gives
 * the presenter this view, sets up the toolbar and load-more listener, and attaches the adapter.
 * onDelegateCreated then requests page 1. showSearchResult and showSearchError take the page
 * number and use it to choose between updating the whole state view and only finishing the
 * load-more footer. The page counter and the users list are shared between load-more and these
 * callbacks, and view lookups go through a per-id cache.
 */
package net.galsavo.gaming.main.circle.search.all;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.Unit;

import app.circle.search.all.SearchAllAddAction;
import app.circle.search.all.SearchAllContract;
import app.circle.search.all.SearchAllErrorLogger;
import app.circle.search.all.SearchAllNoOpAction;
import app.circle.search.all.SearchAllPresenter;
import app.circle.search.all.SearchAllView;
import app.circle.search.UserItemBinder;
import app.betting.dialog.LambdaItemClickCallback;
import app.betting.dialog.SelectableAdapter;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import net.galsavo.gaming.R;
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate;
import net.galsavo.gaming.data.entities.Person;
import net.galsavo.gaming.data.entities.Rows;
import net.galsavo.gaming.data.entities.SearchResult;
import net.galsavo.gaming.data.entities.User;

import kotlin.LazyKt;

public final class SearchAllDelegate
  extends BaseAppCompatDelegate
  implements SearchAllView
  {
  /**
   * Last page requested; it starts at 1 and load-more raises it before each further request, so
   * page 1 always means a fresh search.
   */
  public int page;
  /**
   * Maps a view id to its found View; findCachedView creates it on first use and onViewDestroyed
   * clears it.
   */
  public HashMap viewCache;
  public final SelectableAdapter adapter;
  /**
   * The keyword is read from the arguments on the first getValue and reused for every later page
   * request.
   */
  public final Lazy keyword$delegate;
  @Inject
  public SearchAllContract presenter;
  /**
   * Rows gathered across pages; page 1 hands this list to the adapter, and later pages append to
   * it before notifyDataSetChanged.
   */
  public final List<User> users;


  {
  this.keyword$delegate=LazyKt.lazy(new SearchAllDelegate.KeywordProvider());
  this.adapter = new SelectableAdapter();
  this.page = 1;
  this.users = new ArrayList<>();
  }


  @Override
  public void showSearchResult(SearchResult result,int page){
    // Stays null when the result or its row2 is null, which sends the call into the no-rows branch
    // below.
    List<User> rows=null;
    if(result!=null){
      Rows row2=result.getRow2();
      if(row2!=null) {
        rows = row2.getRows();
      }
          }

      if((rows!=null)&&!rows.isEmpty()){
      // Page 1 replaces the list and switches to CONTENT, while later pages append and close the
      // footer; for example, 10 rows on page 1 then 10 on page 2 leaves 20 users.
      if(page==1){
                users.clear();
                users.addAll(rows);
        adapter.setItems(users);
        adapter.notifyDataSetChanged();
        ((MultiStateView)findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.CONTENT);
      }else{
            users.addAll(rows);
        adapter.notifyDataSetChanged();
        ((SmartRefreshLayout)findCachedView(R.id.refreshLayout)).finishLoadMore(true);
      }
        }else{
      // With no rows, page 1 shows the EMPTY state, while a later page only stops the load-more
      // spinner and keeps the rows already shown.
      if(page==1){
        ((MultiStateView)findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.EMPTY);
      }else{
        ((SmartRefreshLayout)findCachedView(R.id.refreshLayout)).finishLoadMore(true);
      }
          }
      }

  @Override
  public void showSearchError(String code,String message,int page){
      // Errors are shown the same way as an empty result, and code and message are not displayed.
      if(page==1){
        ((MultiStateView)findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.EMPTY);
      }else{
        ((SmartRefreshLayout)findCachedView(R.id.refreshLayout)).finishLoadMore(true);
      }
  }

  @Override
  public void onDelegateCreated(Bundle bundle){
    // A missing helper makes this throw a NullPointerException before any search starts.
    if(getHelper()==null) {
      throw null;
    }
    // The first request is made only without saved state, so a restored screen sends no search
    // here.
    if(bundle==null){
      page = 1;
      SearchAllContract searchAllContract=this.presenter;
      if(searchAllContract!=null){
        ((SearchAllPresenter)searchAllContract).search((String)this.keyword$delegate.getValue(),this.page);
        return;
      }else{
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
      }

      }
  }

  @Override
  public  void onDestroyView(){
    SearchAllContract searchAllContract=this.presenter;
    if(searchAllContract!=null){
      ((SearchAllPresenter)searchAllContract).detach();
      super.onDestroyView();
      // Clears cached views so that a later view does not get Views from the destroyed one.
      onViewDestroyed();
    }else{
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }
   }

  @Override
  public void initView(View view, Bundle bundle){
    SearchAllContract searchAllContract=this.presenter;
    if(searchAllContract!=null){
      ((SearchAllPresenter)searchAllContract).view=((SearchAllView)this);
      ((TextView)findCachedView(R.id.toolbarTitle)).setTextColor(getResources().getColor(R.color.white));
      ((TextView)findCachedView(R.id.toolbarTitle)).setText(getString(R.string.search_friends_placeholder));
      getProxyActivity().setSupportActionBar((Toolbar)findCachedView(R.id.toolbar));
      ActionBar supportActionBar=getProxyActivity().getSupportActionBar();
      // The toolbar, load-more and adapter setup below all happen only when an action bar exists;
      // otherwise a NullPointerException is thrown.
      if(supportActionBar!=null){
        supportActionBar.setDisplayShowTitleEnabled(false);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        ((Toolbar)findCachedView(R.id.toolbar)).setNavigationOnClickListener(new View.OnClickListener(){
          @Override
          public  void onClick(View view){
            getProxyActivity().onBackPressed();
          }
        }
          );
        ((SmartRefreshLayout)findCachedView(R.id.refreshLayout)).setEnableRefresh(false);
        ((SmartRefreshLayout)findCachedView(R.id.refreshLayout)).setEnableLoadMore(true);
        ((SmartRefreshLayout)findCachedView(R.id.refreshLayout)).setOnLoadMoreListener(new OnLoadMoreListener(){


          // Loads the next page for the current keyword
          @Override
          public  void onLoadMore(RefreshLayout refreshLayout){
            // Incremented before the request, so the first load-more after the initial search asks
            // for page 2.
            page++;
            SearchAllContract searchAllContract=presenter;
            if(searchAllContract!=null){
              ((SearchAllPresenter)searchAllContract).search((String)keyword$delegate.getValue(),page);
            }else{
              Intrinsics.throwUninitializedPropertyAccessException("presenter");
              throw null;
            }

          }
        });
        // User rows are bound by UserItemBinder, registered before the adapter is attached to the
        // list.
        adapter.register(User.class,new UserItemBinder());
        ((RecyclerView)findCachedView(R.id.recycler)).setAdapter(this.adapter);
        SelectableAdapter selectableAdapter=this.adapter;
        SearchAllDelegate.ItemClickHandler clickHandler=new SearchAllDelegate.ItemClickHandler();
        selectableAdapter.itemClickListener=(new LambdaItemClickCallback(clickHandler));
        }else {
        Intrinsics.throwNpe();
        throw null;
      }
    }else{
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }
  }

  @Override
  public  int getLayoutId(){
    return R.layout.replays_search_all_delegate;
  }

  @Override
  public  void onViewDestroyed(){
    HashMap hashMap=this.viewCache;
    if(hashMap!=null){
      hashMap.clear();
      }
  }

  /**
   * Returns the cached View for an id or looks it up in the current view and caches it; with no
   * view yet it returns null and caches nothing.
   */
  public View findCachedView(int id){
    if(this.viewCache==null){
      this.viewCache=(new HashMap());
    }

      View hashMap=(View)this.viewCache.get(Integer.valueOf(id));
      if(hashMap==null){
        View view=this.getView();
        if(view!=null){
          hashMap=view.findViewById(id);
          viewCache.put(Integer.valueOf(id),hashMap);
          }
      }
      return hashMap;
  }

  // Handles a tapped item: a picked user is passed to the presenter and returned as the result
  public class ItemClickHandler
    extends Lambda
    implements Function3 {
    public ItemClickHandler() {
      super(3);
    }

    /**
     * Any tap builds a result bundle, sets result code -1 and goes back; only a User item adds
     * data to that bundle.
     */
    @Override
    public Object invoke(Object view, Object item, Object position){
      View view2 = (View) view;
      ((Number) position).intValue();
      Bundle bundle = new Bundle();
      if (item instanceof User) {
        SearchAllContract searchAllContract = SearchAllDelegate.this.presenter;
        if(searchAllContract!=null){
          User user = (User) item;
          Person person = new Person(user.getUid(), user.getUname());
          SearchAllPresenter searchPresenter =((SearchAllPresenter) searchAllContract);
          SearchAllAddAction searchAllAddAction = new SearchAllAddAction(searchPresenter, person);
          // The add action runs on the io scheduler and completes on the main thread, and failures
          // go to the presenter's error logger.
          Disposable disposable = Completable.fromAction(searchAllAddAction).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(SearchAllNoOpAction.instance,new SearchAllErrorLogger<>(searchPresenter));
          // Kept in the presenter's disposables, so the subscription's lifetime follows the
          // presenter and not this screen.
          searchPresenter.disposables.add(disposable);
          // The tapped User is returned to the caller under the key ARGS_NOTICE_USER.
          bundle.putSerializable("ARGS_NOTICE_USER", (Serializable) item);
        }else{
          Intrinsics.throwUninitializedPropertyAccessException("presenter");
          throw null;
        }
      }
      setFragmentResult(-1, bundle);
      getProxyActivity().onBackPressed();
      return Unit.INSTANCE;
      }

  }

  /**
   * Supplies the lazy keyword from ARGS_SEARCH_KEYWORD, using the given default when the key is
   * absent; missing arguments throw a NullPointerException.
   */
  public final class KeywordProvider  extends Lambda implements Function0{
    public KeywordProvider() {
      super(0);
    }

    @Override
    public Object invoke(){
      Bundle arguments = SearchAllDelegate.this.getArguments();
      if (arguments == null) {
        Intrinsics.throwNpe();
        throw null;
      } else {
        String keyword = arguments.getString("ARGS_SEARCH_KEYWORD", "");
        return keyword;
      }
    }



  }

}
