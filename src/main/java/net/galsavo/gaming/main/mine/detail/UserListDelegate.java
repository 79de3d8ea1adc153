/*
 * Shows a paged, pull-to-refresh list of experts, followed users or fans, chosen by a list type
 * read lazily from the fragment arguments. loadData asks the presenter for the current page, and
 * the presenter answers through the show and error callbacks. Those callbacks update the shared
 * items list, finish the refresh or load-more animation and switch the state view. Refresh resets
 * page to 1 and load-more increments it, while the list error callbacks roll it back. Follow taps
 * go to the presenter, whose success callbacks flip the stored status in place.
 */
package net.galsavo.gaming.main.mine.detail;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.expert.list.ExpertItemAdapter;
import app.expert.list.ExpertListPresenter;
import app.expert.list.ExpertListView;
import app.expert.list.ExpertPresenter;
import app.betting.dialog.LambdaItemClickCallback;
import app.betting.dialog.SelectableAdapter;
import app.bus.EventBus;
import app.bus.ExpandedFlag;
import app.bus.ToastHelper;
import app.bus.UserHolder;
import app.ui.fans.FanAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import net.galsavo.gaming.R;
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate;
import net.galsavo.gaming.base.delegates.BaseDaggerDelegate;
import net.galsavo.gaming.data.entities.Expert;
import net.galsavo.gaming.data.entities.User;
import net.galsavo.gaming.login.LoginDelegate;
import net.galsavo.gaming.main.news.analyst.AnalystDelegate;

import kotlin.LazyKt;

/**
 * The presenter is cast to ExpertListPresenter for every call, so the injected instance must be of
 * that type.
 */
public final class UserListDelegate extends BaseAppCompatDelegate implements ExpertListView, ExpertItemAdapter.Listener, FanAdapter.OnFanClickListener {
    public static final Factory Companion = new Factory();
    public final SelectableAdapter adapter;
    public final List<Object> items;
    /**
     * Each of these four lazies reads its value from the arguments Bundle on first access only, so
     * they must not be touched before setArguments has run.
     */
    public final Lazy uid$delegate;
    public final Lazy listType$delegate;
    public final Lazy isHot$delegate;
    public final Lazy isAttention$delegate;
    /**
     * Maps view ids to views already found; created on first lookup and emptied in
     * onViewDestroyed.
     */
    public HashMap viewCache;
    /**
     * 1-based page number sent to the presenter on the next loadData; a value of 1 means the
     * result replaces the list, any other value means it is appended.
     */
    public int page;
    @Inject
    public ExpertPresenter presenter;
    @Inject
    public ToastHelper toast;

    public UserListDelegate() {
        // getArguments() is called only inside the lambdas, when the value is first read, not
        // while the object is being built.
        uid$delegate = LazyKt.lazy((Function0<String>) new Function0<String>() {
            @Override
            public String invoke() {
                Bundle arguments = getArguments();
                return arguments.getString("ARGS_LIST_UID", "");
            }
        });
        listType$delegate = LazyKt.lazy(new Function0<Integer>() {
            @Override
            public Integer invoke() {
                Bundle arguments = getArguments();
                return arguments.getInt("ARGS_LIST_TYPE", 0);
            }
        });

        // Kind 1 reads ARGS_LIST_IS_HOT and kind 0 reads ARGS_LIST_IS_ATTENTION.
        isHot$delegate = LazyKt.lazy(new FlagReader(1, this));
        isAttention$delegate = LazyKt.lazy(new FlagReader(0, this));
        page = 1;
        // The same list instance is handed to the adapter in setItems, so appending here and then
        // calling notifyDataSetChanged is enough to show more rows.
        items = new ArrayList();
        adapter = new SelectableAdapter();

    }

    /**
     * 0 loads experts, 1 loads followed users, 2 loads fans; see loadData.
     */
    public final int getListType() {
        return (Integer) listType$delegate.getValue();
    }

    @Override
    public void showUserList(List<User> users, int page) {
        // A non-empty first page replaces the list and shows content. A non-empty later page is
        // appended. An empty first page ends the refresh as failed and shows the empty state. An
        // empty later page still ends load-more as successful, so paging simply stops adding rows.
        if (users != null && !users.isEmpty()) {
            if (page == 1) {
                items.clear();
                items.addAll(users);
                adapter.setItems(items);
                adapter.notifyDataSetChanged();
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) getCachedView(R.id.refreshLayout);
                smartRefreshLayout.finishRefresh(true);
                MultiStateView multiStateView = (MultiStateView) getCachedView(R.id.stateView);
                multiStateView.setViewState(MultiStateView.ViewState.CONTENT);
                return;
            }
            items.addAll(users);
            adapter.notifyDataSetChanged();
            SmartRefreshLayout smartRefreshLayout2 = (SmartRefreshLayout) getCachedView(R.id.refreshLayout);
            smartRefreshLayout2.finishLoadMore(true);
        } else if (page == 1) {
            SmartRefreshLayout smartRefreshLayout3 = (SmartRefreshLayout) getCachedView(R.id.refreshLayout);
            smartRefreshLayout3.finishRefresh(false);
            MultiStateView multiStateView2 = (MultiStateView) getCachedView(R.id.stateView);
            multiStateView2.setViewState(MultiStateView.ViewState.EMPTY);
        } else {
            SmartRefreshLayout smartRefreshLayout4 = (SmartRefreshLayout) getCachedView(R.id.refreshLayout);
            smartRefreshLayout4.finishLoadMore(true);
        }
    }

    @Override
    public void showFollowUserSuccess(String uid, String status, int position) {
        // position comes from the click that started the follow request, so it must still index
        // the same row when the answer arrives.
        Object item = items.get(position);
        if (item instanceof User) {
            User user = (User) item;
            // flips the follow state: 0 <-> 2, 1 <-> 3
            String newStatus;
            // The switch uses the status that was sent with the request, not the item's current
            // one; any value other than 0, 1 or 3, including 2, becomes 0.
            switch (status) {
                case "0":
                    newStatus = "2";
                    break;
                case "1":
                    newStatus = "3";
                    break;
                case "3":
                    newStatus = "1";
                    break;
                default:
                    newStatus = "0";
                    break;
            }
            user.setStatus(newStatus);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showFansListError(String code, String msg, int page) {
        if (page == 1) {
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) getCachedView(R.id.refreshLayout);
            smartRefreshLayout.finishRefresh(false);
            MultiStateView multiStateView = (MultiStateView) getCachedView(R.id.stateView);
            multiStateView.setViewState(MultiStateView.ViewState.EMPTY);
            return;
        }
        // The page is rolled back only if no later page was requested in the meantime, so the next
        // load-more asks for the failed page again. Example: page 3 fails while page is 3, page
        // becomes 2, and the next load-more raises it back to 3.
        if (this.page == page) {
            this.page = page - 1;
        }
        SmartRefreshLayout smartRefreshLayout2 = (SmartRefreshLayout) getCachedView(R.id.refreshLayout);
        smartRefreshLayout2.finishLoadMore(false);
    }

    @Override
    public void showFollowSuccess(String aid, String status, int position) {
        Object item = items.get(position);
        // onExpertClick sends 1 when pid is 1 and 0 otherwise. So pid 1 is answered with status 1
        // and becomes 2, and any other pid is answered with 0 and becomes 1.
        if (item instanceof Expert) {
            ((Expert) item).setPid(Intrinsics.areEqual(status, "0") ? "1" : "2");
        }
        adapter.notifyDataSetChanged();
        // Posts an ExpandedFlag with expanded set to true on the shared event subject after every
        // successful expert follow.
        ExpandedFlag expandedFlag = new ExpandedFlag();
        expandedFlag.expanded = true;
        EventBus.subject.onNext(expandedFlag);
    }

    @Override

    public void showFollowUserError(String code, String msg) {
        // Every code except exactly 401 just shows the message as a toast; 401 opens the login
        // screen instead.
        if (!(code.length() > 0) || !Intrinsics.areEqual(code, "401")) {
            ToastHelper toastHelper = toast;
            toastHelper.show(msg);
            return;
        }
        Fragment parentFragment = getParentFragment();
        LoginDelegate newInstance;
        // When this list sits inside a UserDetailDelegate, login is started through the parent's
        // helper rather than this fragment's own.
        if (parentFragment instanceof UserDetailDelegate) {
            BaseDaggerDelegate parentDelegate = (UserDetailDelegate) getParentDelegate();
            newInstance = new LoginDelegate();
            parentDelegate.getHelper().start(newInstance);
        } else {
            newInstance = new LoginDelegate();
            getHelper().start(newInstance);
        }
    }

    @Override

    public void showExperts(List<Expert> experts, int page) {
        // Same branching as showUserList, but for experts; both fill the one shared items list, so
        // only one kind is shown at a time.
        if (experts != null && !experts.isEmpty()) {
            if (page == 1) {
                items.clear();
                items.addAll(experts);
                adapter.setItems(items);
                adapter.notifyDataSetChanged();
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) getCachedView(R.id.refreshLayout);
                smartRefreshLayout.finishRefresh(true);
                MultiStateView multiStateView = (MultiStateView) getCachedView(R.id.stateView);
                multiStateView.setViewState(MultiStateView.ViewState.CONTENT);
                return;
            }
            items.addAll(experts);
            adapter.notifyDataSetChanged();
            SmartRefreshLayout smartRefreshLayout2 = (SmartRefreshLayout) getCachedView(R.id.refreshLayout);
            smartRefreshLayout2.finishLoadMore(true);
        } else if (page == 1) {
            SmartRefreshLayout smartRefreshLayout3 = (SmartRefreshLayout) getCachedView(R.id.refreshLayout);
            smartRefreshLayout3.finishRefresh(false);
            MultiStateView multiStateView2 = (MultiStateView) getCachedView(R.id.stateView);
            multiStateView2.setViewState(MultiStateView.ViewState.EMPTY);
        } else {
            SmartRefreshLayout smartRefreshLayout4 = (SmartRefreshLayout) getCachedView(R.id.refreshLayout);
            smartRefreshLayout4.finishLoadMore(true);
        }
    }

    @Override

    public void showExpertListError(String code, String msg, int page) {
        // A first-page failure always ends in the empty state, and with code 401 it also opens
        // login. Unlike showFansListError, msg is never shown.
        if (page == 1) {
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) getCachedView(R.id.refreshLayout);
            smartRefreshLayout.finishRefresh(false);
            if (Intrinsics.areEqual(code, "401")) {
                LoginDelegate newInstance;
                Fragment parentFragment = getParentFragment();
                if (parentFragment instanceof UserDetailDelegate) {
                    BaseDaggerDelegate parentDelegate = (UserDetailDelegate) getParentDelegate();
                    newInstance = new LoginDelegate();
                    parentDelegate.getHelper().start(newInstance);
                } else {
                    newInstance = new LoginDelegate();
                    getHelper().start(newInstance);
                }
            }
            MultiStateView multiStateView = (MultiStateView) getCachedView(R.id.stateView);
            multiStateView.setViewState(MultiStateView.ViewState.EMPTY);
            return;
        }
        // Same rollback rule as showFansListError.
        if (this.page == page) {
            this.page = page - 1;
        }
        SmartRefreshLayout smartRefreshLayout2 = (SmartRefreshLayout) getCachedView(R.id.refreshLayout);
        smartRefreshLayout2.finishLoadMore(false);
    }

    @Override

    public void showFollowError(String code, String msg) {
        // Same handling as showFollowUserError, used for expert follows.
        if (!(code.length() > 0) || !Intrinsics.areEqual(code, "401")) {
            ToastHelper toastHelper = toast;
            toastHelper.show(msg);
            return;
        }
        Fragment parentFragment = getParentFragment();
        LoginDelegate newInstance;
        if (parentFragment instanceof UserDetailDelegate) {
            BaseDaggerDelegate parentDelegate = (UserDetailDelegate) getParentDelegate();
            newInstance = new LoginDelegate();
            parentDelegate.getHelper().start(newInstance);
        } else {
            newInstance = new LoginDelegate();
            getHelper().start(newInstance);
        }
    }

    @Override
    public int getLayoutId() {
        return 2131492976;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // the helper has to be attached before the first load
        if (getHelper() == null) {
            throw new NullPointerException();
        }
        // With saved state nothing is reloaded here; the first load happens only on a fresh start.
        if (savedInstanceState == null) {
            page = 1;
            loadData();
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ((ExpertListPresenter) presenter).attachView(this);
        adapter.register(Expert.class, new ExpertItemAdapter(this));
        adapter.register(User.class,  new FanAdapter( this));
        RecyclerView recyclerView = (RecyclerView) getCachedView(R.id.recycler);
        recyclerView.setAdapter(adapter);
        ((SmartRefreshLayout) getCachedView(R.id.refreshLayout)).setEnableRefresh(true);
              ((SmartRefreshLayout) getCachedView(R.id.refreshLayout)).setEnableLoadMore(true);
              ((SmartRefreshLayout) getCachedView(R.id.refreshLayout)).setOnRefreshListener(new OnRefreshListener(){
                  @Override
                  public void onRefresh(RefreshLayout refreshLayout) {
                     // Refresh always restarts from page 1, so showUserList or showExperts
                     // replaces the list instead of appending.
                     page = 1;
                      loadData();
                    }
              });//刷新监听

                          ((SmartRefreshLayout) getCachedView(R.id.refreshLayout)).setOnLoadMoreListener( new OnLoadMoreListener() {
                              @Override
                              public void onLoadMore(RefreshLayout refreshLayout) {
                                      // page is raised before the request; the list error
                                      // callbacks lower it again if this page fails.
                                      page = page+1;
                                      loadData();
                             }
                    });
        class ItemClick extends Lambda implements Function3 {
            ItemClick() {
                super(3);
            }

            @Override
            public Object invoke(Object view, Object item, Object position) {
                // Expert rows open the analyst screen by aid, and User rows open a user detail
                // screen by uid. A user detail is started through the parent UserDetailDelegate
                // when nested in one, so it is not opened inside this child list. Other item types
                // are ignored.
                if (item instanceof Expert) {

                    AnalystDelegate delegate = AnalystDelegate.Companion.newInstance(((Expert) item).getAid());
                    getHelper().start(delegate);
                }else if (item instanceof User) {
                    if (getParentFragment() instanceof UserDetailDelegate) {
                        BaseDaggerDelegate parentDelegate = (UserDetailDelegate) getParentDelegate();
                        UserDetailDelegate userDetailDelegate = UserDetailDelegate.newInstance(((User) item).getUid());
                        parentDelegate.getHelper().start(userDetailDelegate);
                    } else {
                        UserDetailDelegate userDetailDelegate = UserDetailDelegate.newInstance(((User) item).getUid());
                        getHelper().start(userDetailDelegate);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        ItemClick    itemClick = new ItemClick();
        // The adapter receives the row click through a LambdaItemClickCallback wrapping the
        // three-argument ItemClick.
        adapter.itemClickListener = new LambdaItemClickCallback((Function3) itemClick);
    }

    @Override

    public void onExpertClick(Expert expert, int position) {
        // A pid of 1 sends status 1, and any other pid, including null, sends 0; showFollowSuccess
        // then maps the status back to a new pid.
        if (Intrinsics.areEqual(expert.getPid(), "1")) {
            ExpertPresenter expertPresenter = presenter;
            ((ExpertListPresenter) expertPresenter).followExpert(expert.getAid(), "1", position);
            return;
        }
        ExpertPresenter expertPresenter2 = presenter;
        ((ExpertListPresenter) expertPresenter2).followExpert(expert.getAid(), "0", position);
    }

    @Override
    public void onFanClick(User user, int position) {
        // Sends the user's current status, which showFollowUserSuccess later flips on the same
        // row.
        ExpertPresenter expertPresenter = presenter;
        ((ExpertListPresenter) expertPresenter).followUser(user.getUid(), user.getStatus(), position);
    }

    @Override
    public void showEvent(UserHolder userHolder) {
        // Only an event carrying a user triggers a reload: the state view shows loading and the
        // list restarts from page 1.
        if ((userHolder != null ? userHolder.user : null) != null) {
            MultiStateView stateView = (MultiStateView) getCachedView(R.id.stateView);
            stateView.setViewState(MultiStateView.ViewState.LOADING);
            page = 1;
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        ((ExpertListPresenter) presenter).detachView();
        super.onDestroyView();
        onViewDestroyed();
    }

    public final void loadData() {
        // Each type reads a different set of arguments: type 0 uses the hot and attention flags,
        // types 1 and 2 use the uid. Any other type requests nothing.
        if (getListType() == 0) {
            ((ExpertListPresenter) presenter).loadExpertList(page, (Boolean) isHot$delegate.getValue(), (Boolean) isAttention$delegate.getValue());
        } else if (getListType() == 1) {
            ((ExpertListPresenter) presenter).loadFollowed((String) uid$delegate.getValue(), page);
        } else if (getListType() == 2) {
            ((ExpertListPresenter) presenter).loadFans((String) uid$delegate.getValue(), page);
        }
    }

    public static UserListDelegate newInstance(int listType) {
        // Mask 14 is 2, 4 and 8, so uid, isHot and isAttention are reset to their defaults and
        // only listType is kept. Example: newInstance(2) stores type 2, uid "" and both flags
        // false.
        return Factory.newInstance(Companion, listType, "", false, false, 14);
    }

    public static UserListDelegate newInstance(int listType, String uid, boolean isHot, boolean isAttention) {
        return Factory.newInstance(Companion, listType, uid, isHot, isAttention, 0);
    }

    public static final class Factory {

        public static UserListDelegate newInstance(Factory factory, int listType, String uid, boolean isHot, boolean isAttention, int defaults) {
            UserListDelegate delegate;
            // Each set bit in defaults replaces the matching argument with its default: bit 1 for
            // listType, 2 for uid, 4 for isHot, 8 for isAttention.
            if ((defaults & 1) != 0) {
                listType = 0;
            }
            if ((defaults & 2) != 0) {
                uid = "";
            }
            if ((defaults & 4) != 0) {
                isHot = false;
            }
            if ((defaults & 8) != 0) {
                isAttention = false;
            }
            // These keys must match the ones read by the lazies and by FlagReader, or the reads
            // fall back to 0, "" and false.
            Bundle args = new Bundle();
            args.putInt("ARGS_LIST_TYPE", listType);
            args.putString("ARGS_LIST_UID", uid);
            args.putBoolean("ARGS_LIST_IS_HOT", isHot);
            args.putBoolean("ARGS_LIST_IS_ATTENTION", isAttention);
            delegate = new UserListDelegate();
            delegate.setArguments(args);
            return delegate;
        }
    }

    @Override
    public void onViewDestroyed() {
        // Clearing drops references to the destroyed views so a recreated view is looked up fresh.
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View getCachedView(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(Integer.valueOf(i));
        // A miss, including a stored null, falls back to findViewById on the current root. Before
        // the view exists or after it is destroyed this returns null and caches nothing, so the
        // casts in callers would then fail.
        if (view == null) {
            View view2 = getView();
            if (view2 != null) {
                view = view2.findViewById(i);
                viewCache.put(Integer.valueOf(i), view);
            } else {
                view = null;
            }
        }
        return view;
    }
}
