/*
 * Lists chat groups in a refreshable, paged list. Depending on a page type argument, tapping a
 * group either opens its chat or asks to share into it. The arguments set by newInstance are read
 * lazily on first use. initView attaches the presenter and builds the adapters and listeners, and
 * onCreated or a refresh loads page 1. The presenter answers through showGroupList or
 * showGroupListError, which share pageIndex with the load-more action to decide between replacing
 * rows and appending them. A group event marks the matching group as having news. A finished group
 * creation is passed back to the caller as a fragment result.
 */
package net.galsavo.gaming.main.circle.chatlist;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.circle.chatlist.ChatListContract;
import app.circle.chatlist.ChatListView;
import app.circle.chatlist.ChatListPresenter;
import app.circle.chatlist.CircleListAdapter;
import app.circle.chatlist.GroupListAdapter;
import app.circle.chatlist.GroupMessageSender;
import app.betting.dialog.ConfirmDialog;
import app.betting.dialog.FooterAppendAdapter;
import app.bus.ToastHelper;
import app.bus.NameHolder;
import d0.a.a.a.v0.l.c1.b;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import net.galsavo.gaming.R;
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate;
import net.galsavo.gaming.data.entities.ChatGroupList;
import net.galsavo.gaming.data.entities.Group;
import net.galsavo.gaming.data.entities.More;
import net.galsavo.gaming.main.group.chat.GroupChatDelegate;

public final class ChatListDelegate extends BaseAppCompatDelegate implements ChatListView {

  public static final Companion Companion = new Companion();
  private static final String ARGS_PAGE_TYPE = "ARGS_PAGE_TYPE";
  private static final String ARGS_NEWS_TYPE = "ARGS_NEWS_TYPE";
  private static final String ARGS_NEWS_ID = "ARGS_NEWS_ID";
  @Inject public ChatListContract presenter;
  @Inject public ToastHelper toast;
  /**
   * Read from the arguments on first access; if there are no arguments, the provider throws a
   * NullPointerException.
   */
  public final Lazy pageType = LazyKt.lazy(new PageTypeProvider());
  public final Lazy newsType = LazyKt.lazy(new NewsArgumentProvider(1, this));
  public final Lazy newsId = LazyKt.lazy(new NewsArgumentProvider(0, this));
  /**
   * One-based page of the last load request. It is raised before a load-more request and lowered
   * again when that request fails.
   */
  public int pageIndex = 1;
  /**
   * Created in initView, so it is null before then.
   */
  public CircleListAdapter createdAdapter;
  public final GroupListAdapter joinedAdapter = new GroupListAdapter();
  /**
   * Its footer is shown while a later page is loading.
   */
  public FooterAppendAdapter adapter;
  public ConfirmDialog shareDialog;
  /**
   * Set only when a response allows creation, and never reset to false here.
   */
  public boolean canCreate;
  public HashMap<Integer, View> viewCache;

  public static final String newsTypeOf(ChatListDelegate delegate) {
    return (String) delegate.newsType.getValue();
  }

  public static final int pageTypeOf(ChatListDelegate delegate) {
    return delegate.getPageType();
  }

  @Override public int getLayoutId() {
    return 2131492924;
  }

  /**
   * In each list, the first group whose gid equals the event name gets news "1" on its unread
   * More, and its row is set again so it redraws. Example: with created groups g1 and g2 and the
   * name g2, g2 is marked and row 1 is replaced. A null or empty name does nothing.
   */
  @Override public void onGroupEvent(NameHolder nameHolder) {
    if (nameHolder == null || nameHolder.name.length() <= 0) {
      return;
    }
    List<Group> createList = createdAdapter.joinedAdapter != null ? createdAdapter.joinedAdapter.items : null;
    List<Group> joinedList = joinedAdapter.items;
    if (createList != null && !createList.isEmpty()) {
      List<Group> needUpdate = new ArrayList<>();
      for (Group group : createList) {
        if (Objects.equals(group.getGid(), nameHolder.name)) {
          needUpdate.add(group);
        }
      }
      if (!needUpdate.isEmpty()) {
        More createMore = needUpdate.get(0).getUnread();
        if (createMore != null) {
          createMore.setNews("1");
        }
        if (createdAdapter.joinedAdapter != null) {
          // indexOf returns the first equal element, which is the first match collected above.
          createdAdapter.joinedAdapter.setItemAt(createList.indexOf(needUpdate.get(0)),
              needUpdate.get(0));
        }
      }
    }
    if (!joinedList.isEmpty()) {
      List<Group> needUpdate = new ArrayList<>();
      for (Group group : joinedList) {
        if (Objects.equals(group.getGid(), nameHolder.name)) {
          needUpdate.add(group);
        }
      }
      if (!needUpdate.isEmpty()) {
        More joinMore = needUpdate.get(0).getUnread();
        if (joinMore != null) {
          joinMore.setNews("1");
        }
        joinedAdapter.setItemAt(joinedList.indexOf(needUpdate.get(0)), needUpdate.get(0));
      }
    }
  }

  @Override public void onCreated(Bundle savedInstanceState) {
    Objects.requireNonNull(getSupportDelegate());
    // A restored state does not reload; a fresh one starts from page 1.
    if (savedInstanceState == null) {
      pageIndex = 1;
      ((ChatListPresenter) requirePresenter()).loadGroupList(1);
    }
  }

  @Override public void onDestroyView() {
    ((ChatListPresenter) requirePresenter()).detachView();
    super.onDestroyView();
    clearFindViewByIdCache();
  }

  @Override public void initView(View root, Bundle savedInstanceState) {
    ((ChatListPresenter) requirePresenter()).attachView(this);
    Toolbar toolbar = (Toolbar) findCachedViewById(R.id.toolbar);
    getProxyActivity().setSupportActionBar(toolbar);
    TextView toolbarTitle = (TextView) findCachedViewById(R.id.toolbarTitle);
    toolbarTitle.setTextColor(ContextCompat.getColor(getContext(), 2131099681));
    toolbarTitle.setText(getString(2131755059));
    ActionBar actionBar = getProxyActivity().getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayShowTitleEnabled(false);
      actionBar.setDisplayHomeAsUpEnabled(true);
    }

    toolbar.setNavigationOnClickListener(new ChatListClickHandler(0, this));

    // Page type 0 shows both the created and joined lists plus the create button; any other type
    // shows only the created list.
    boolean myGroup = getPageType() == 0;
    createdAdapter = new CircleListAdapter(null, myGroup);
    if (getPageType() == 0) {
      adapter = new FooterAppendAdapter(new RecyclerView.Adapter[] {createdAdapter, joinedAdapter});
    } else {
      adapter = new FooterAppendAdapter(new RecyclerView.Adapter[] {createdAdapter});
    }
    RecyclerView recycler = (RecyclerView) findCachedViewById(R.id.recycler);
    recycler.setAdapter(adapter);
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) findCachedViewById(R.id.refreshLayout);
    refreshLayout.setEnableLoadMore(false);
    // A pull-to-refresh starts again from page 1, so showGroupList replaces rows instead of
    // appending them.
    refreshLayout.setOnRefreshListener(layout -> {
      pageIndex = 1;
      ((ChatListPresenter) requirePresenter()).loadGroupList(pageIndex);
    });
    // LoadMoreAction is handed over here; it raises pageIndex and requests the next page.
    b.v0(recycler, null, null, null, null, new LoadMoreAction(), null, null, 111);
    createdAdapter.listener = new GroupListAdapter.GroupItemClickListener() {
      @Override public void onItemClick(Group group, int position) {
        if (group != null) {
          // The page type is read on each click: type 0 opens the group's chat, and any other type
          // asks to share into the group.
          if (pageTypeOf(ChatListDelegate.this) == 0) {
            getSupportDelegate().start(GroupChatDelegate.newInstance(group));
          } else {
            showShareDialog(ChatListDelegate.this, group);
          }
        }
      }
    };
    joinedAdapter.listener = new GroupListAdapter.GroupItemClickListener() {
      @Override public void onItemClick(Group group, int position) {
        if (group!=null) {
          if (pageTypeOf(ChatListDelegate.this) == 0) {
            getSupportDelegate().start(GroupChatDelegate.newInstance(group));
          } else {
            showShareDialog(ChatListDelegate.this, group);
          }
        }
      }
    };
    FrameLayout create = (FrameLayout) findCachedViewById(R.id.create);
    create.setVisibility(getPageType() == 0 ? View.VISIBLE : View.GONE);
    create.setOnClickListener(new ChatListClickHandler(1, this));
  }

  @Override public void showGroupList(ChatGroupList response) {
    // Hides the loading footer whatever the response.
    adapter.setFooterEnabled(false);
    MultiStateView stateView = (MultiStateView) findCachedViewById(R.id.stateView);
    if (response == null) {
      // A null response finishes the refresh spinner; only a first-page one shows the empty state.
      ((SmartRefreshLayout) findCachedViewById(R.id.refreshLayout)).finishRefresh();
      if (pageIndex == 1) {
        stateView.setViewState(MultiStateView.ViewState.EMPTY);
      }
      return;
    }
    ((SmartRefreshLayout) findCachedViewById(R.id.refreshLayout)).finishRefresh();
    stateView.setViewState(MultiStateView.ViewState.CONTENT);
    if ("1".equals(response.is_add())) {
      canCreate = true;
    }

    // Created groups are taken only with the first page. The notify call is an insert at 0 when
    // there was no list before, and a change at 0 otherwise.
    if (response.getMegroy() != null && pageIndex == 1) {
      List<Group> megroy = response.getMegroy();
      List<Group> oldGroups = createdAdapter.groups;
      createdAdapter.groups = megroy;
      if (oldGroups == null) {
        createdAdapter.notifyItemInserted(0);
      } else if (megroy == null) {
        createdAdapter.notifyItemRemoved(0);
      } else {
        createdAdapter.notifyItemChanged(0);
      }
    }
    // Example: with pageIndex 1 the joined rows are replaced; after two load-mores pageIndex is 3
    // and the page-3 rows are appended.
    if (response.getRows() != null && getPageType() == 0) {
      if (pageIndex == 1) {
        joinedAdapter.replaceItems(response.getRows());
      } else {
        joinedAdapter.addItems(response.getRows());
      }
    }
  }

  @Override public void showGroupListError(String code, String message) {
    adapter.setFooterEnabled(false);
    // A failed first page shows the empty state. A failed later page steps pageIndex back, for
    // example from 3 to 2, so the next load-more asks for page 3 again.
    if (pageIndex == 1) {
      ((SmartRefreshLayout) findCachedViewById(R.id.refreshLayout)).finishRefresh();
      ((MultiStateView) findCachedViewById(R.id.stateView)).setViewState(MultiStateView.ViewState.EMPTY);
    } else {
      pageIndex--;
    }
  }

  /**
   * Every share result, success or error, shows a fixed toast and closes this screen.
   */
  @Override public void showOrderSuccess(String message) {
    toast.showToast("分享成功");
    popFragment();
  }

  @Override public void showOrderError(String code, String message) {
    toast.showToast("分享失败");
    popFragment();
  }

  @Override public void showNewsSuccess(String msg) {
    toast.showToast("分享成功");
    popFragment();
  }

  @Override public void showNewsError(String code, String message) {
    toast.showToast("分享失败");
    popFragment();
  }

  /**
   * Consumes the back press and pops this fragment instead.
   */
  @Override public boolean handleBackPressed() {
    popFragment();
    return true;
  }

  @Override public FragmentAnimator onCreateFragmentAnimator() {
    return new DefaultHorizontalAnimator();
  }

  @Override
  public void handleResult(int requestCode, int resultCode, Bundle bundle) {
    // 2345 matches the request made by the create button. On success, this screen hands result
    // code 1234 with an empty bundle to its caller and closes.
    if (resultCode == Activity.RESULT_OK && requestCode == 2345) {
      setFragmentResult(1234, new Bundle());
      popFragment();
    }
  }

  @Override public void reloadChats() {
    ChatListView.super.reloadChats();
    // After the interface's default behaviour, loading starts again from page 1.
    pageIndex = 1;
    ((ChatListPresenter) requirePresenter()).loadGroupList(1);
  }

  public final ChatListContract requirePresenter() {
    return presenter;
  }

  public final int getPageType() {

    // The lazy value is held as an Object, so it is unboxed through Number.
    return ((Number) pageType.getValue()).intValue();
  }

  @Override public void clearFindViewByIdCache() {
    HashMap<Integer, View> viewCache = this.viewCache;
    if (viewCache != null) {
      viewCache.clear();
    }
  }

  // Caches looked-up views so repeated lookups skip findViewById.
  public View findCachedViewById(int id) {
    // When there is no root view, nothing is cached and null is returned. A cached null is looked
    // up again on the next call.
    if (viewCache == null) {
      viewCache = new HashMap<>();
    }
    View view = viewCache.get(id);
    if (view == null) {
      View root = getView();
      if (root == null) {
        return null;
      }
      view = root.findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

  private class PageTypeProvider extends Lambda<Object> implements Function0<Object> {

    PageTypeProvider() {
      super(0);
    }

    @Override public Object invoke() {
      Bundle arguments = getArguments();
      if (arguments != null) {
        // Defaults to 0 when the key is absent; with no arguments at all, a NullPointerException
        // is thrown.
        return arguments.getInt(ARGS_PAGE_TYPE, 0);
      }
      throw null;
    }
  }

  private class LoadMoreAction extends Lambda<Unit> implements Function0<Unit> {

    LoadMoreAction() {
      super(0);
    }

    @Override public Unit invoke() {
      // The footer is shown and pageIndex is raised before the request, so the error path can step
      // pageIndex back.
      adapter.setFooterEnabled(true);
      pageIndex++;
      ((ChatListPresenter) requirePresenter()).loadGroupList(pageIndex);
      return Unit.INSTANCE;
    }
  }

  public static final class Companion {

    public final ChatListDelegate newInstance(int pageType, String newsType, String newsId) {
      // Packs the three arguments that the lazy providers read later.
      Bundle bundle = new Bundle();
      bundle.putInt(ChatListDelegate.ARGS_PAGE_TYPE, pageType);
      bundle.putString(ChatListDelegate.ARGS_NEWS_TYPE, newsType);
      bundle.putString(ChatListDelegate.ARGS_NEWS_ID, newsId);
      ChatListDelegate delegate = new ChatListDelegate();
      delegate.setArguments(bundle);
      return delegate;
    }

    private Companion() {
    }
  }

  public static ChatListDelegate getInstance(int pageType, String newsType, String newsId) {
    return Companion.newInstance(pageType, newsType, newsId);
  }

  public static final void showShareDialog(ChatListDelegate delegate, Group group) {
    // Any earlier dialog is dismissed first, so only one is shown. Its confirm listener is a
    // GroupMessageSender built with the delegate and the group.
    if (delegate.shareDialog != null) {
      delegate.shareDialog.dismiss();
    }
    delegate.shareDialog = new ConfirmDialog(delegate.getProxyActivity(),
        "确定分享到 " + group.getGname() + " 吗", null, null, false, false, 60);
    delegate.shareDialog.confirmListener = new GroupMessageSender(delegate, group);
    if (delegate.shareDialog != null) {
      delegate.shareDialog.show();
    }
  }
}
