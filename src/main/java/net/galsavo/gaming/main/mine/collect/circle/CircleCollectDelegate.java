/*
 * Shows the user's collected circle posts in a paged, pull-to-refresh list and lets the user open,
 * like or delete them. Lifecycle callbacks attach the injected presenter to this view, and results
 * come back through showCircleList, onCircleListError, the delete callbacks and the like
 * callbacks. Loaded posts live in contents and the current page in pageIndex. SelectableAdapter
 * renders them through CircleCollectAdapter, which calls isChecked and reports onCheckChanged into
 * selectedContents. The parent MyCollectDelegate switches edit mode through enterEditMode and
 * exitEditMode once onSupportVisible has registered this delegate as its listener.
 */
package net.galsavo.gaming.main.mine.collect.circle;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.collect.circle.CircleCancelListener;
import app.collect.circle.CircleCollectAdapter;
import app.collect.circle.CircleCollectPresenter;
import app.collect.circle.CircleCollectView;
import app.collect.circle.CircleErrorCallback;
import app.collect.circle.CircleLikesCallback;
import app.collect.circle.CircleMarker;
import app.circle.CircleContentAdapter;
import app.betting.dialog.ConfirmDialog;
import app.betting.dialog.DividerItemDecoration2;
import app.betting.dialog.LambdaItemClickCallback;
import app.betting.dialog.SelectableAdapter;
import app.bus.ToastHelper;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import net.galsavo.gaming.R;
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate;
import net.galsavo.gaming.data.entities.CircleContent;
import net.galsavo.gaming.data.entities.CircleLikes;
import net.galsavo.gaming.login.LoginDelegate;
import net.galsavo.gaming.main.circle.detail.CircleDetailDelegate;
import net.galsavo.gaming.main.mine.collect.MyCollectDelegate;

/**
 * 用于 我的收藏/帖子
 */

public final class CircleCollectDelegate
        extends BaseAppCompatDelegate
        implements
        CircleCollectView,
        CircleCollectAdapter.SelectionListener,
        CircleContentAdapter.CircleContentClickCallback,
        MyCollectDelegate.EditModeListener {
    /**
     * Shows delete errors, the empty-selection warning and like errors.
     */
    @Inject
    public ToastHelper toast;
    /**
     * Holds the most recently built dialog, so onDeleteSuccess and onDeleteError can dismiss it
     * when the request returns; each click replaces it.
     */
    public ConfirmDialog confirmDialog;
    public final SelectableAdapter adapter = new SelectableAdapter();
    /**
     * Every page loaded so far, in order: page 1 replaces it and later pages append to it. The
     * adapter is given this same list, so its indexes are the positions used by onLikeSuccess.
     */
    public final  List<CircleContent> contents = new ArrayList<>();
    /**
     * Page of the latest list request. Refresh, lazy init and a successful delete reset it to 1,
     * and load-more increments it.
     */
    public int pageIndex = 1;
    /**
     * True from enterEditMode until exitEditMode; while true, item taps are ignored and the list
     * cannot be refreshed or paged.
     */
    public boolean editing;
    @Inject
    public CircleMarker presenter;
    /**
     * Posts checked for batch delete, matched through contains and remove, so CircleContent
     * equality decides membership.
     */
    public List<CircleContent> selectedContents = new ArrayList<>();
    /**
     * Makes the first request only when there is no saved state.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        if (getHelper()==null) {
            throw null;
        }else{

            if (savedInstanceState == null){
                pageIndex = 1;

                // Passes the presenter with the page number 1 just set, the same call shape used
                // by refresh and onDeleteSuccess.
                d0.a.a.a.v0.l.c1.b.P(presenter, null, 1, 1, null);
            }
        }

    }

    /**
     * The presenter's view is set first, because its results are delivered back through that
     * field.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ((CircleCollectPresenter) presenter).view = this;
        ((RecyclerView)findItemView(R.id.recycler)).addItemDecoration(new DividerItemDecoration2(ContextCompat.getDrawable(requireContext(), R.drawable.list_divider_main_light), 1, true));
        // One registration serves both roles: this delegate is passed as the selection listener
        // and as the content click callback.
        adapter.register(CircleContent.class, new CircleCollectAdapter(this,this));
        ((RecyclerView)this.findItemView(R.id.recycler)).setAdapter(adapter);

        ((SmartRefreshLayout)this.findItemView(R.id.refreshLayout)).setOnRefreshListener((new OnRefreshListener(){
            @Override
            public final void onRefresh(RefreshLayout it) {

                // With the page reset to 1, the next showCircleList replaces contents rather than
                // appending.
                pageIndex = 1;
                d0.a.a.a.v0.l.c1.b.P(getPresenter(), null, pageIndex, 1, null);
            }
        }));
        ((SmartRefreshLayout)this.findItemView(R.id.refreshLayout)).setOnLoadMoreListener((new OnLoadMoreListener(){
            @Override
            public final void onLoadMore(RefreshLayout it) {

                // The page number advances before the request. A request is made only when a last
                // item exists whose id can be sent with it; otherwise the animation is ended at once.
                if(contents.size()>0){
                    pageIndex++;
                    // With 20 posts loaded, pageIndex goes from 1 to 2 and the id of the 20th post
                    // is sent with it.
                    CircleContent last = CollectionsKt.last( contents);
                    ((CircleCollectPresenter) getPresenter()).loadCircleCollection(last.getId(), pageIndex);
                } else {
                    it.finishLoadMore();
                }
            }
        }));
        // Three-argument Kotlin function wrapped by LambdaItemClickCallback; only the second
        // argument, the tapped item, is used.
        final class ItemClickHandler extends  Lambda implements Function3 {
            @Override
            public Object invoke(Object obj1, Object obj2, Object obj3) {
                // Taps are ignored while editing and for items that are not CircleContent.
                if (!editing && obj2 instanceof CircleContent) {
                    CircleContent content = (CircleContent)obj2;
                    // Status "1" opens the post's detail by its cid. Any other status shows a
                    // dialog whose cancel action, CircleCancelListener, gets the tapped item.
                    if (Intrinsics.areEqual(content.getStatus(),"1")){
                        // Navigation goes through the parent's helper, so nothing opens when
                        // another fragment hosts this one.
                        if (getParentFragment() instanceof MyCollectDelegate) {
                            MyCollectDelegate delegate = (MyCollectDelegate) getParentDelegate();
                            CircleDetailDelegate detailDelegate = CircleDetailDelegate.newInstance(content.getCid());
                            delegate.getHelper().start(detailDelegate);
                        }
                    }else{
                        FragmentActivity activity = CircleCollectDelegate.this.activity;

                        if (activity == null) {
                            throw null;
                        }

                        confirmDialog  = new ConfirmDialog(activity, "该贴涉及违规, 已被删除", "取消收藏", "知道了", false, false, 48);
                        confirmDialog.cancelListener = ( new CircleCancelListener(CircleCollectDelegate.this,obj2)
                        );
                        confirmDialog.show();
                    }

                }
                // The Kotlin function type requires a return value, so Unit is returned.
                return Unit.INSTANCE;
            }

            ItemClickHandler() {
                super(3);
            }
        }
       ItemClickHandler handler =  new ItemClickHandler();

        this.adapter.itemClickListener = new LambdaItemClickCallback(handler);

        //全部删除
        ((TextView)findItemView(R.id.allDelete)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Reads the same activity field as the other handlers, through the static
                // accessor.
                FragmentActivity activity = getActivityOf(CircleCollectDelegate.this);
                if (activity == null) {
                    throw null;
                }
                String tip = getString(R.string.txt_delete_all_notice);
                // This dialog has no cancel text, and its confirm action passes a null id list,
                // unlike batch delete, which passes the selected ids.
                confirmDialog  = new ConfirmDialog(activity,tip, (String)null, "清空", false, false, 52);
                confirmDialog.cancelListener = null;
                confirmDialog.confirmListener = (new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirmed() {
                        ((CircleCollectPresenter) getPresenter()).deleteCollections((List)null, 2, true);
                    }
                });
                confirmDialog.show();
            }
        });
        //批量删除
        ((TextView)findItemView(R.id.oneDelete)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // With nothing selected, a toast is shown instead of a dialog.
                if (selectedContents.size()>0){
                    FragmentActivity activity = CircleCollectDelegate.this.activity;
                    if (activity == null) {
                        throw null;
                    }
                    String tip = getString(R.string.txt_delete_collect_notice);
                    confirmDialog  = new ConfirmDialog(activity, tip, (String)null, "删除", false, false, 52);
                    confirmDialog.cancelListener= null;
                    confirmDialog.confirmListener= (new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirmed() {
                            // Ids are gathered in selection order into a list presized to the
                            // selection size, with 10 used only when that size is unknown.
                            ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedContents, 10));
                            for (CircleContent content : selectedContents) {
                                ids.add(content.getId());
                            }

                            // An immutable copy of the ids is what gets passed to
                            // deleteCollections.
                            List idList = CollectionsKt.toList(ids);
                            ((CircleCollectPresenter) getPresenter()).deleteCollections(idList, 2, true);
                        }
                    });

                    confirmDialog.show();
                }else{
                    toast.showCenteredToast("你还未选中要删除的收藏！");
                }
            }
        });
    }

    /**
     * Refresh and load-more are turned off so contents cannot be replaced or extended while posts
     * are being selected. setAllSelected(true) sets the selected flag on every loaded post, but
     * selectedContents stays empty.
     */
    @Override
    public void enterEditMode() {
        updateDeleteButton();
        selectedContents.clear();
        ((SmartRefreshLayout)this.findItemView(R.id.refreshLayout)).setEnableLoadMore(false);
        ((SmartRefreshLayout)this.findItemView(R.id.refreshLayout)).setEnableRefresh(false);
        editing = true;
        setAllSelected(true);
        ((ConstraintLayout)findItemView(R.id.deleteBoard)).setVisibility(View.VISIBLE);
    }

    /**
     * Registers on every visibility change, so the visible child is the one that receives the
     * parent's edit-mode toggles.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (getParentFragment() instanceof MyCollectDelegate) {
            MyCollectDelegate myCollectDelegate = (MyCollectDelegate) getParentDelegate();
            myCollectDelegate.listener = this;
        }
    }

    /**
     * The presenter is detached before the view is torn down, and then the view cache is cleared
     * so findItemView cannot return views from the destroyed layout.
     */
    @Override
    public void onDestroyView() {
        ((CircleCollectPresenter) presenter).detach();
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * An empty or null first page shows the empty state but leaves contents as they were. An empty
     * or null later page only ends the load-more animation.
     */
    @Override
    public void showCircleList(List<CircleContent> list, int pageNum) {
        if (pageNum == 1) {
            if (list!=null && !list.isEmpty()) {
                contents.clear();
                contents.addAll(list);
                adapter.setItems(contents);
                adapter.notifyDataSetChanged();
                ((MultiStateView)this.findItemView(R.id.stateView)).setViewState(MultiStateView.ViewState.CONTENT);
                ((SmartRefreshLayout)this.findItemView(R.id.refreshLayout)).finishRefresh(true);

            } else {
                ((MultiStateView)this.findItemView(R.id.stateView)).setViewState(MultiStateView.ViewState.EMPTY);
                ((SmartRefreshLayout)this.findItemView(R.id.refreshLayout)).finishRefresh();
            }
        } else {
            if (list != null) {
                if (list.isEmpty()) {
                    ((SmartRefreshLayout)this.findItemView(R.id.refreshLayout)).finishLoadMore(true);
                } else {
                    contents.addAll(list);
                    adapter.setItems(contents);
                    // With 20 posts loaded and 10 new ones, contents holds 30, so the range starts
                    // at 20 with a count of 10.
                    adapter.notifyItemRangeInserted(contents.size() - list.size(), list.size());
                    adapter.notifyDataSetChanged();
                    ((SmartRefreshLayout)this.findItemView(R.id.refreshLayout)).finishLoadMore(true);
                }
            } else {
                ((SmartRefreshLayout)this.findItemView(R.id.refreshLayout)).finishLoadMore(true);
            }
        }

    }

    /**
     * pageIndex is not rolled back here, so a failed later page is skipped on the next load-more.
     */
    @Override
    public void onCircleListError(String code, String msg, int pageNum) {

        if (pageNum == 1) {

            ((MultiStateView)this.findItemView(R.id.stateView)).setViewState(MultiStateView.ViewState.EMPTY);
            ((SmartRefreshLayout)this.findItemView(R.id.refreshLayout)).finishRefresh();
        } else {
            ((SmartRefreshLayout)this.findItemView(R.id.refreshLayout)).finishLoadMore(true);
        }

    }

    @Override //勾选状态变化时更新待删除列表
    public void onCheckChanged(CircleContent content,boolean isChecked) {
        // Checking appends the post; unchecking removes the first equal entry. The delete button
        // label is refreshed either way.
        if (isChecked){
            selectedContents.add(content);
        }else{
            selectedContents.remove(content);
        }
        updateDeleteButton();
    }

    /**
     * The adapter asks this to draw each checkbox, so the check state comes from selectedContents
     * rather than from the item.
     */
    @Override
    public boolean isChecked(CircleContent content) {
        return selectedContents.contains(content);
    }

    /**
     * The server message is shown and the pending confirm dialog, if any, is closed.
     */
    @Override
    public void onDeleteError(String code, String msg) {
        toast.showCenteredToast(msg);
        if (confirmDialog !=null){
            confirmDialog.dismiss();
        }
    }

    /**
     * Reverses enterEditMode: paging is turned back on, the selection is emptied and every post's
     * selected flag is cleared.
     */
    @Override
    public void exitEditMode() {
        updateDeleteButton();
        selectedContents.clear();
        ((SmartRefreshLayout)this.findItemView(R.id.refreshLayout)).setEnableLoadMore(true);
        ((SmartRefreshLayout)this.findItemView(R.id.refreshLayout)).setEnableRefresh(true);
        editing = false;
        setAllSelected(false);
        ((ConstraintLayout)findItemView(R.id.deleteBoard)).setVisibility(View.GONE);
    }


    /**
     * When isEdit is true and the parent is MyCollectDelegate, the parent's edit mode is toggled.
     * The list then reloads from page 1 and the dialog is closed.
     */
    @Override
    public void onDeleteSuccess(String content, boolean isEdit) {
        if (this.getParentFragment() instanceof MyCollectDelegate && isEdit) {
            ((MyCollectDelegate) this.getParentDelegate()).toggleEditMode();
        }

        pageIndex = 1;
        d0.a.a.a.v0.l.c1.b.P(presenter, (String)null, 1, 1, (Object)null);
        if (confirmDialog !=null){
            confirmDialog.dismiss();
        }
    }

    /**
     * Sends a like request for the post's cid. Success goes to CircleLikesCallback with the
     * position and the prior like state, and failure goes to CircleErrorCallback. The subscription
     * is kept in the presenter's disposables.
     */
    @Override
    public void onContentClick(CircleContent data, int pos) {

        CircleContent item = data;

        String cid = item.getCid();
        // This is the state before the request: is_like "1" gives true.
        boolean isLike = Intrinsics.areEqual(item.is_like(), "1");
        CircleCollectPresenter circlePresenter = (CircleCollectPresenter) presenter;
        Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(circlePresenter.repository.remoteSource.emperorApi.likeCircle(cid,1)).subscribe( new CircleLikesCallback<>(circlePresenter,pos,isLike), new CircleErrorCallback<>(circlePresenter), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        circlePresenter.disposables.add( disposable);

    }

    public static final FragmentActivity getActivityOf(CircleCollectDelegate delegate) {
        return delegate.activity;
    }

    /**
     * With 3 posts selected, the label is formatted with the count 3; with none, the plain delete
     * text is shown.
     */
    public final void updateDeleteButton(){
        if (selectedContents.size()>0){
           ((TextView)findItemView(R.id.oneDelete)).setText(getString(R.string.txt_delete_number,selectedContents.size()));
        }else{
            ((TextView)findItemView(R.id.oneDelete)).setText(getString(R.string.txt_delete));
        }
    }
    /**
     * Does nothing when no posts are loaded; otherwise it sets the flag on each post and redraws
     * the whole list.
     */
    public final void setAllSelected(boolean isSelected){
        if (!contents.isEmpty()){

            for (CircleContent content : contents){
                content.setSelected(isSelected);
            }
            adapter.setItems(contents);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A null entity changes nothing. Otherwise the flag is flipped from the prior state, so isLike
     * true stores "0", and the like count is taken from the response.
     */
    @Override
    public void onLikeSuccess(CircleLikes entity, int i,boolean isLike){
        if (entity!=null){
            CircleContent circleContent = contents.get(i);
            circleContent.set_like(isLike?"0":"1");
            circleContent.setLikenum(entity.getCount());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Code "401" opens LoginDelegate through the parent's helper, which assumes the parent is
     * MyCollectDelegate. Any other code shows msg.
     */
    @Override
    public  void onLikeError(String code,String msg){
        if ( code .length() > 0  && Intrinsics.areEqual(code,"401")) {
            MyCollectDelegate delegate = (MyCollectDelegate)getParentDelegate();
            LoginDelegate loginDelegate = new LoginDelegate();
            delegate.getHelper().start(loginDelegate);
        }else{
            toast.showToast(msg);
        }
    }

    public final CircleMarker getPresenter() {
        return presenter;
    }

    /**
     * Maps a view id to the view found for it; it is created on the first lookup and emptied by
     * clearViewCache.
     */
    public HashMap viewCache;

    @Override
    public void clearViewCache() {
        if (viewCache!=null){
            viewCache.clear();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.bbs_delegate_collection;
    }

    /**
     * Returns null when there is no root view yet. A cached null is looked up again on the next
     * call, because only a non-null cached value skips findViewById.
     */
    public View findItemView(int id) {
        View view = null;
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        view = (View) viewCache.get(id);
        if (view == null) {
            View viewP = getView();
            if (viewP == null) {
                return null;
            }
            view = viewP.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
