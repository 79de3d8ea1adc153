/*
 * Shows one expert order's detail, with a share action and a way into its comment list.
 * newInstance stores the article id in the arguments, and aid reads it back lazily. initView
 * attaches the presenter, saves the app logo to a cache file as a fallback share image and sets up
 * the toolbar. onLazyInitView requests the detail on a fresh start only. showDetail fills the
 * child fragments and the state view. The share menu opens a dialog whose choice comes back to
 * onShareTypeSelected, which either opens the comment list or launches a share built from the
 * stored detail.
 */
package net.galsavo.gaming.main.expert.detail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.kennyc.view.MultiStateView;

import kotlin.Lazy;

import app.betting.dialog.ShareDialog2;
import app.bus.ToastHelper;
import app.share.ShareCallback;
import app.share.ShareLauncher;
import app.share.ShareParam;
import app.util.CommonUtils;

import expert.detail.DetailContract;
import expert.detail.DetailErrorConsumer;
import expert.detail.DetailPresenter;
import expert.detail.DetailSuccessConsumer;
import expert.detail.DetailView;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import net.galsavo.gaming.R;
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate;
import net.galsavo.gaming.data.entities.NewsDetail;
import net.galsavo.gaming.main.circle.chatlist.ChatListDelegate;
import net.galsavo.gaming.main.expert.detail.top.ExpertTopDelegate;
import net.galsavo.gaming.main.news.detail.webview.WebViewDelegate;

import kotlin.LazyKt;

public final class ExpertOrderDetailDelegate extends BaseAppCompatDelegate
        implements DetailView, ShareDialog2.ShareListener {

    @Inject public DetailContract presenter;
    @Inject public ToastHelper toast;
    /**
     * Holds the last detail passed to showDetail. It stays null until one arrives, and the share
     * then falls back to empty text and the logo file.
     */
    public NewsDetail newsDetail;
    public ShareDialog2 shareDialog;
    public File imageFile;
    /**
     * Starts as "" in the constructor and is replaced in showDetail, again with "" when the detail
     * has no share link.
     */
    public String shareUrl;
    public HashMap findViewCache;

    // Article id read lazily from the fragment arguments.
    public final Lazy aid = LazyKt.lazy(() -> {
        Bundle arguments = getArguments();
        // A missing key yields "" rather than null.
        return arguments.getString("ARGS_EXPERT_DETAIL_AID", "");
    });

    public ExpertOrderDetailDelegate() {
        shareUrl = "";
    }

    public static final ExpertOrderDetailDelegate newInstance(String aid) {
        Bundle args = new Bundle();
        // The key must match the one the lazy aid reads, or the id comes back as "".
        args.putString("ARGS_EXPERT_DETAIL_AID", aid);
        ExpertOrderDetailDelegate delegate = new ExpertOrderDetailDelegate();
        delegate.setArguments(args);
        return delegate;
    }

    /**
     * Completion, error and cancel each show a toast, with the error toast showing the callback's
     * message. Start and finish do nothing.
     */
    public final ShareCallback shareCallback = new ShareCallback() {
        @Override public void onStart() {
        }

        @Override public void onComplete() {
            getToast().showToast("分享成功");
        }

        @Override public void onError(String message) {
            getToast().showToast(message);
        }

        @Override public void onFinish() {
        }

        @Override public void onCancel() {
            getToast().showToast("分享已取消");
        }
    };

    public final ToastHelper getToast() {
        return toast;
    }

    @Override public int getLayoutId() {
        return R.layout.delegate_expert_order_detail;
    }

    @Override public void initView(View root, Bundle savedInstanceState) {
        ((DetailPresenter) presenter).attachView(this);

        setHasOptionsMenu(true);
        // The logo is decoded and written to the cache on every view creation. Its path is the
        // share image when the detail has no picture.
        final Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_logo);
        imageFile = CommonUtils.saveBitmapToCache(bitmap,
                getHostActivity().getApplicationContext());

        // The toolbar must become the support action bar before getSupportActionBar is read below,
        // so that ab refers to this toolbar.
        getHostActivity().setSupportActionBar((Toolbar) findCachedViewById(R.id.toolbar));
        TextView toolbarTitle = (TextView) findCachedViewById(R.id.toolbarTitle);
        Context context = getContext();
        toolbarTitle.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
        ((TextView) findCachedViewById(R.id.toolbarTitle)).setText(getString(R.string.txt_expert_order_detail));
        final ActionBar ab = getHostActivity().getSupportActionBar();
        if (ab != null) {
            // The built-in title is hidden because the custom toolbarTitle view shows the text.
            // The up arrow's click is routed to the host's back press.
            ab.setDisplayShowTitleEnabled(false);
            ab.setDisplayHomeAsUpEnabled(true);
        }
        ((Toolbar) findCachedViewById(R.id.toolbar)).setNavigationOnClickListener(v -> getHostActivity().onBackPressed());
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    @Override public boolean onBackPressedSupport() {
        // Popping this fragment and returning true consumes the back press, so the host does not
        // handle it again.
        pop();
        return true;
    }

    @Override public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override public void onLazyInitView(Bundle savedInstanceState) {
        // Throws when there is no helper, before any request is made. The group list later starts
        // on it.
        if (getHelper() == null) throw new NullPointerException();

        // With saved state the request is skipped, so the detail is not fetched again on restore.
        if (savedInstanceState == null) {
            String aid = (String) this.aid.getValue();
            DetailPresenter detailPresenter = (DetailPresenter) presenter;
            Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(detailPresenter.repository.remoteSource.emperorApi.getExpertOrderDetail(aid))
                    .subscribe(new DetailSuccessConsumer<>(detailPresenter), new DetailErrorConsumer<>(detailPresenter),
                            Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
            // The subscription is kept in the presenter's disposables.
            detailPresenter.disposables.add(disposable);
        }
    }

    @Override public void showDetail(NewsDetail detail) {
        if (detail != null) {
            newsDetail = detail;
            String share = detail.getShare();
            // A null share link is stored as "" so the share URL is never null.
            shareUrl = share == null ? "" : share;

            Bundle top = new Bundle();
            // The same detail object goes to both child fragments, under different argument keys.
            top.putSerializable("ARGS_EXPERT_PANEL", detail);
            ExpertTopDelegate topDelegate = new ExpertTopDelegate();
            topDelegate.setArguments(top);
            loadRootFragment(R.id.top_fragment_holder, topDelegate, false, false);

            // A null or empty body skips the web content fragment, and the content state is still
            // shown.
            if (detail.getBody() != null && detail.getBody().length() > 0) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("ARGS_WEB_CONTENT", detail);
                WebViewDelegate delegate = new WebViewDelegate();
                delegate.setArguments(bundle);
                loadRootFragment(R.id.content_fragment_holder, delegate, false, false);
            }

            ((MultiStateView) findCachedViewById(R.id.stateView)).setViewState(MultiStateView.ViewState.CONTENT);
        } else {
            ((MultiStateView) findCachedViewById(R.id.stateView)).setViewState(MultiStateView.ViewState.EMPTY);
        }
    }

    @Override public void showError(String errorCode, String message) {
        ((MultiStateView) findCachedViewById(R.id.stateView)).setViewState(MultiStateView.ViewState.EMPTY);
    }

    @Override public void onShareTypeSelected(int type) {
        // Type 7 opens the comment list instead of sharing.
        if (type == 7) {
            // The group list opens on the helper with page type 1, news type "2" and this article
            // id. It returns before any share starts.
            String aid = (String) this.aid.getValue();
            Bundle bundle = new Bundle();
            bundle.putInt("ARGS_PAGE_TYPE", 1);
            bundle.putString("ARGS_NEWS_TYPE", "2");
            bundle.putString("ARGS_NEWS_ID", aid);
            ChatListDelegate delegate = new ChatListDelegate();
            delegate.setArguments(bundle);
            getHelper().start(delegate);
            return;
        }
        // Title and description both come from the detail's title, and both fall back to "".
        final String url = shareUrl;
        String title;
        if (newsDetail == null || newsDetail.getTitle() == null) {
            title = "";
        } else {
            title = newsDetail.getTitle();
        }

        String desc;
        if (newsDetail == null || newsDetail.getTitle() == null) {
            desc = "";
        } else {
            desc = newsDetail.getTitle();
        }

        String imgUrl;
        if (newsDetail == null || newsDetail.getPicname() == null) {
            // With no detail or no picture name, the cached logo file's path is used instead.
            imgUrl = imageFile.getAbsolutePath();
        } else {
            imgUrl = newsDetail.getPicname();
        }
        String appName = getString(R.string.app_name);

        ShareParam shareParam = new ShareParam(0, url, title, desc,
                imgUrl, appName, 0, 0, 193);
        // The platform is the type the dialog passed in, set after construction.
        shareParam.platform = type;
        ShareLauncher.share(shareParam, getHostActivity(), shareCallback);

        // The dialog is dismissed only after the share has been launched. The null check covers a
        // call made without the menu having opened a dialog.
        if (shareDialog != null) shareDialog.dismiss();
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_news_detail, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret;
        switch (item.getItemId()) {
            case R.id.action_share:
                Context context = getContext();
                if (context == null) throw new NullPointerException();

                // A new dialog is made on every tap, and the listener set next sends the chosen
                // type back to onShareTypeSelected.
                shareDialog = new ShareDialog2(context, null, 2);
                shareDialog.listener = this;
                if (shareDialog != null) shareDialog.show();
                ret = true;
                break;
            default:
                // Any other item, such as the home arrow, goes to the base handling.
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }

    @Override public void clearFindViewByIdCache() {
        // Emptying rather than dropping the map means findCachedViewById reuses it for the next
        // view tree.
        HashMap cache = this.findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    // Looks a view up in the root view once and keeps it for later calls.
    public View findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = (View) findViewCache.get(id);
        // A cached null also lands here, so an id that was not found is retried on the next call.
        if (view == null) {
            View root = getView();
            // Before the view exists or after it is destroyed, null is returned without caching.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }
}
