// Reply thread of one comment: the comment with its replies, likes, reports, and a reply box.
package net.galsavo.gaming.main.comment.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.betting.dialog.CommentDialog2;
import app.betting.dialog.LambdaItemClickCallback;
import app.betting.dialog.SelectableAdapter;
import app.bus.EventBus;
import app.bus.FilterState;
import app.bus.ToastHelper;
import app.comment.CommentAvatarListener;
import app.comment.CommentLikeListener;
import app.comment.ui.detail.CommentDetailPresenter;
import app.comment.ui.detail.CommentDetailView;
import app.comment.ui.detail.CommentWithTopReplyBinder;
import app.comment.ui.detail.DetailErrorConsumer;
import app.comment.ui.detail.DividerBinder;
import app.comment.ui.detail.HeaderBinder;
import app.comment.ui.detail.MvpPresenter;
import app.comment.ui.detail.ReplyResultConsumer;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import net.galsavo.gaming.R;
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate;
import net.galsavo.gaming.data.entities.Comment;
import net.galsavo.gaming.data.entities.Divider;
import net.galsavo.gaming.data.entities.Header;
import net.galsavo.gaming.login.LoginDelegate;
import net.galsavo.gaming.main.mine.detail.UserDetailDelegate;

/**
 * Started from the comment list, the notices and my publish list with the comment id, the id of
 * the article or post it belongs to, and the comment type (0 news, 1 circle). A tap on a row
 * replies to that comment, the reply bar replies to the thread's comment, a long press reports.
 */
public final class CommentDetailDelegate extends BaseAppCompatDelegate implements CommentDetailView,
        CommentAvatarListener, CommentLikeListener, CommentDialog2.CommentListener {

    /**
     * Static holder of newInstance, the way a Kotlin companion object is reached from Java.
     */
    public static final Companion Companion = new Companion();

    /**
     * Argument keys written by newInstance and read back by getCommentId, getAid and getType.
     */
    public static final String ARGS_COMMENT_ID = "ARGS_COMMENT_ID";
    public static final String ARGS_COMMENT_AID = "ARGS_COMMENT_AID";
    public static final String ARGS_COMMENT_TYPE = "ARGS_COMMENT_TYPE";

    /**
     * Injected as MvpPresenter and cast in getDetailPresenter, so the binding must supply a
     * CommentDetailPresenter or every use throws ClassCastException.
     */
    @Inject
    public MvpPresenter presenter;
    @Inject
    public ToastHelper toast;

    public final SelectableAdapter adapter = new SelectableAdapter();
    /**
     * Row models in display order: the thread's comment first, then what the last load returned;
     * the long-press listener indexes it by adapter position.
     */
    public final List<Object> items = new ArrayList<>();
    /** The comment the thread is about, as the last load returned it. */
    public Comment comment;
    /** The comment the open reply dialog answers. */
    public Comment replyTarget;
    /**
     * Only the most recently opened reply dialog is kept; onDestroyView dismisses that one.
     */
    public CommentDialog2 replyDialog;

    @Override
    public int getLayoutId() {
        return R.layout.delegate_comment_detail;
    }

    public final String getCommentId() {
        // Bundle.getString with a default returns "" both when the key is absent and when it maps
        // to null; requireArguments throws if the fragment has no arguments.
        return requireArguments().getString(ARGS_COMMENT_ID, "");
    }

    public final String getAid() {
        return requireArguments().getString(ARGS_COMMENT_AID, "");
    }

    public final int getType() {
        return requireArguments().getInt(ARGS_COMMENT_TYPE, 0);
    }

    public final CommentDetailPresenter getDetailPresenter() {
        return (CommentDetailPresenter) presenter;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The back-reference is set before the first load so the presenter's results reach this
        // screen; onDestroyView detaches it.
        getDetailPresenter().view = this;

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> pop());

        adapter.register(Comment.class, new CommentWithTopReplyBinder(this, this, 0));
        adapter.register(Header.class, new HeaderBinder(0));
        adapter.register(Divider.class, new DividerBinder());
        adapter.setItems(items);
        // Row taps go to RowClickHandler; long presses are caught separately by the touch listener
        // added below.
        adapter.itemClickListener = new LambdaItemClickCallback(new RowClickHandler());

        RecyclerView recycler = view.findViewById(R.id.recycler);
        recycler.setAdapter(adapter);
        recycler.addOnItemTouchListener(new RowLongPressListener(recycler));

        SmartRefreshLayout refreshLayout = view.findViewById(R.id.refreshLayout);
        // Only pull-to-refresh is offered; each refresh reloads the whole thread.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> load());

        // The reply bar answers the thread's comment, which stays null until the first successful
        // load, so earlier taps do nothing.
        view.findViewById(R.id.input).setOnClickListener(v -> openReplyDialog(comment));

        ((MultiStateView) view.findViewById(R.id.stateView)).setViewState(MultiStateView.ViewState.LOADING);
        // The LOADING state stays until showDetail or showDetailError replaces it.
        load();
    }

    public final void load() {
        // Only the comment id and type go to the load; the aid is used when posting a reply.
        getDetailPresenter().loadDetail(getCommentId(), getType());
    }

    /** A null target (thread not loaded yet) opens nothing. */
    public final void openReplyDialog(Comment target) {
        if (target == null) {
            return;
        }
        replyTarget = target;
        // A new dialog is built for each open, replacing the reference held in replyDialog.
        replyDialog = new CommentDialog2(getProxyActivity(), false, this);
        replyDialog.show();
    }

    @Override
    public void onCommentSubmitted(int imageCount, String content) {
        // editComment sends (aid, pid, type, content): the parent is the comment answered.
        if (replyTarget != null && content.trim().length() > 0) {
            // Blank content such as "  " is dropped. Tapping a reply row whose id is r7 posts with
            // pid r7, while the reply bar posts with the thread comment's id.
            getDetailPresenter().postReply(getAid(), replyTarget.getId(), getType(), content, null);
        }
    }

    @Override
    public void onPickPictureClicked() {
    }

    /** Like count tapped (the binder's click kind 1). */
    @Override
    public void onAvatarClick(Comment comment) {
        // showLikeSuccess answers a like by reloading the thread.
        getDetailPresenter().likeComment(comment.getId(), getType());
    }

    /** Avatar tapped (the binder's click kind 0): the writer's page. */
    @Override
    public void onLike(Comment comment) {
        getHelper().start(UserDetailDelegate.Companion.newInstance(comment.getUid()));
    }

    public final void report(Comment target) {
        CommentDetailPresenter detailPresenter = getDetailPresenter();
        // The subscription is added to the presenter's disposables beside its other requests, and
        // its result and error consumers are built around the presenter.
        Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(detailPresenter.repository.remoteSource.emperorApi.report(target.getId()))
                .subscribe(new ReplyResultConsumer<>(detailPresenter), new DetailErrorConsumer<>(detailPresenter),
                        Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        detailPresenter.disposables.add(disposable);
    }

    @Override
    public void showDetail(Comment comment, List<? extends Object> list) {
        View view = getView();
        // A response arriving after the view is destroyed is dropped.
        if (view == null) {
            return;
        }
        ((SmartRefreshLayout) view.findViewById(R.id.refreshLayout)).finishRefresh();
        // Stored even when null, which turns the reply bar off again.
        this.comment = comment;
        items.clear();
        // A null comment means nothing to show: the list is emptied and the EMPTY state replaces
        // whatever was shown.
        if (comment == null) {
            adapter.notifyDataSetChanged();
            ((MultiStateView) view.findViewById(R.id.stateView)).setViewState(MultiStateView.ViewState.EMPTY);
            return;
        }
        // Putting the comment first keeps it at adapter position 0 above its replies.
        items.add(comment);
        items.addAll(list);
        adapter.notifyDataSetChanged();
        ((MultiStateView) view.findViewById(R.id.stateView)).setViewState(MultiStateView.ViewState.CONTENT);
    }

    @Override
    public void showDetailError(String code, String description) {
        View view = getView();
        if (view == null) {
            return;
        }
        ((SmartRefreshLayout) view.findViewById(R.id.refreshLayout)).finishRefresh();
        // A failed refresh over loaded rows leaves them in place and only stops the refresh
        // indicator; the ERROR state appears only when nothing has been loaded.
        if (items.isEmpty()) {
            ((MultiStateView) view.findViewById(R.id.stateView)).setViewState(MultiStateView.ViewState.ERROR);
        }
    }

    @Override
    public void showLikeSuccess(String description) {
        // The whole thread is reloaded so the new like count appears.
        load();
    }

    @Override
    public void showLikeError(String code, String description) {
        showError(code, description);
    }

    @Override
    public void showPostSuccess(String description) {
        toast.showCenteredToast(description);
        load();
        // The comment list of the article or post reloads on this.
        FilterState state = new FilterState();
        // applied set to true with filter set to the aid tells listeners which article or post the
        // change belongs to.
        state.applied = true;
        state.filter = getAid();
        EventBus.subject.onNext(state);
    }

    @Override
    public void showPostError(String code, String description) {
        showError(code, description);
    }

    @Override
    public void showReplySuccess(String description) {
        // The toast uses the fixed report-success string and ignores description.
        toast.showCenteredToast(getString(R.string.txt_report_success));
    }

    @Override
    public void showReplyError(String code, String description) {
        showError(code, description);
    }

    /** Code "401" (not logged in) also opens the login screen. */
    public final void showError(String code, String description) {
        toast.showCenteredToast(description);
        // TextUtils.equals accepts a null code, which simply matches nothing.
        if (TextUtils.equals(code, "401")) {
            getHelper().start(new LoginDelegate());
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        pop();
        // Returning true marks the back press as handled after popping this screen.
        return true;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void onDestroyView() {
        // The reply dialog is dismissed so it does not outlive the view, then the presenter is
        // detached before the view is torn down.
        if (replyDialog != null) {
            replyDialog.dismiss();
        }
        getDetailPresenter().detach();
        super.onDestroyView();
    }

    /** A tap on a comment row answers that comment; headers and dividers do nothing. */
    private final class RowClickHandler extends Lambda implements Function3 {
        RowClickHandler() {
            // Arity 3 matches Function3: the row view, the item and its position.
            super(3);
        }

        @Override
        public Object invoke(Object view, Object item, Object position) {
            // Headers and dividers fall through, and the call still returns Unit.
            if (item instanceof Comment) {
                openReplyDialog((Comment) item);
            }
            return Unit.INSTANCE;
        }
    }

    /** A long press on a comment row offers to report it. */
    private final class RowLongPressListener extends RecyclerView.SimpleOnItemTouchListener {
        final GestureDetector detector;

        RowLongPressListener(final RecyclerView recycler) {
            detector = new GestureDetector(recycler.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public void onLongPress(MotionEvent e) {
                    View row = recycler.findChildViewUnder(e.getX(), e.getY());
                    // A long press over empty space between or below rows finds no child and is
                    // ignored.
                    if (row == null) {
                        return;
                    }
                    int position = recycler.getChildAdapterPosition(row);
                    // getChildAdapterPosition returns -1 (NO_POSITION) while a row is being laid
                    // out or removed; that, an index past items, and non-comment rows all end
                    // here.
                    if (position < 0 || position >= items.size() || !(items.get(position) instanceof Comment)) {
                        return;
                    }
                    final Comment target = (Comment) items.get(position);
                    // The popup is anchored to the pressed row and holds one item, whose tap
                    // reports the comment captured at press time.
                    PopupMenu menu = new PopupMenu(recycler.getContext(), row);
                    menu.getMenu().add("举报");
                    menu.setOnMenuItemClickListener(item -> {
                        report(target);
                        return true;
                    });
                    menu.show();
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // Every event feeds the detector, but false is returned so the RecyclerView still
            // scrolls and row taps still fire.
            detector.onTouchEvent(e);
            return false;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final CommentDetailDelegate newInstance(String id, String aid, int type) {
            Bundle bundle = new Bundle();
            bundle.putString(ARGS_COMMENT_ID, id);
            bundle.putString(ARGS_COMMENT_AID, aid);
            bundle.putInt(ARGS_COMMENT_TYPE, type);
            CommentDetailDelegate fragment = new CommentDetailDelegate();
            // The fragment reads its arguments back through the getters above, so callers must go
            // through newInstance.
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
