/*
 * Shows the like and collect state for one news item and sends the user's like or collect actions
 * to an injected presenter, which answers through the NewsActionView callbacks. initView attaches
 * the presenter, binds the detail read from the fragment arguments and wires the two layouts to
 * ActionClickListener. A successful action reloads the detail, and showNewsDetail rebinds whatever
 * detail the presenter delivers. A successful type 2 action also publishes a QueryState for the
 * item's aid on EventBus, and showSession reloads when it is given an active state for the same
 * aid.
 */
package net.galsavo.gaming.main.news.detail.action;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.news.action.ActionPresenterContract;
import app.news.action.NewsActionPresenter;
import app.news.action.NewsActionView;
import app.bus.EventBus;
import app.bus.QueryState;
import app.bus.ToastHelper;

import java.io.Serializable;
import java.util.HashMap;

import javax.inject.Inject;

import net.galsavo.gaming.R;
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate;
import net.galsavo.gaming.data.entities.NewsDetail;


import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;

public final class NewsActionDelegate extends BaseAppCompatDelegate implements NewsActionView {
    @Inject
    public ActionPresenterContract presenter;
    @Inject
    public ToastHelper toast;
    /**
     * Maps view ids to views found under getView(). It is created on the first getCachedView call
     * and emptied when the view is destroyed.
     */
    public HashMap viewCache;
    /**
     * Holds the NewsDetail from the arguments. It is computed on the first getDetail call, and
     * that result, null included, is kept for the life of the delegate.
     */
    public final Lazy detailLazy;

    public NewsActionDelegate() {
        // Lazily reads the news detail passed in the fragment arguments
        final class ArgsDetailProvider extends Lambda implements Function0 {
            @Override // kotlin.jvm.functions.Function0
            public Object invoke() {
                Bundle arguments = NewsActionDelegate.this.getArguments();
                Serializable serializable = null;
                Serializable serializable1 = arguments != null ? arguments.getSerializable("ARGS_ACTION_DETAIL") : null;
                // A value that is not a NewsDetail, or a missing bundle or key, yields null rather
                // than a ClassCastException.
                if (serializable1 instanceof NewsDetail) {
                    serializable = serializable1;
                }
                return (NewsDetail) serializable;
            }

            public ArgsDetailProvider() {
                super(0);
            }
        }
        detailLazy = LazyKt.lazy(new ArgsDetailProvider());
    }

    @Override
    public void showSession(QueryState queryState) {
        // A null or inactive state is ignored. With an active state and no detail, the method
        // returns before any presenter call.
        if (queryState != null && queryState.active) {
            String query = queryState.query;
            NewsDetail detail = getDetail();
            if (detail == null) {
                return;
            } else if (Intrinsics.areEqual(query, detail.getAid())) {
                ActionPresenterContract presenterContract = this.presenter;
                if (presenterContract == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                NewsDetail currentDetail = getDetail();
                String str;
                // The detail is already known to be non-null here, so the fallback only turns a
                // null aid into an empty string.
                if (currentDetail == null || (str = currentDetail.getAid()) == null) {
                    str = "";
                }
                ((NewsActionPresenter) presenterContract).loadNewsDetail(str);
            }
        }
    }

    @Override
    public void showNewsDetail(NewsDetail newsDetail) {
        bindDetail(newsDetail);
    }

    @Override
    public void onDestroyView() {
        ActionPresenterContract presenterContract = this.presenter;
        // Detaching comes first. Without an injected presenter the Kotlin check throws, and
        // neither the base onDestroyView nor the cache clear is reached.
        if (presenterContract != null) {
            ((NewsActionPresenter) presenterContract).detach();
            super.onDestroyView();
            onViewDestroyed();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void initView(View view, Bundle bundle) {
        ActionPresenterContract presenterContract = this.presenter;
        if (presenterContract != null) {
            ((NewsActionPresenter) presenterContract).attach(this);
            // Without a detail nothing is bound and the two layouts get no click listeners, so
            // ActionClickListener is not wired up with a null detail here.
            if (getDetail() != null) {
                bindDetail(getDetail());
                ((LinearLayout) getCachedView(R.id.likeLayout)).setOnClickListener(new ActionClickListener(0, this));
                ((LinearLayout) getCachedView(R.id.collectLayout)).setOnClickListener(new ActionClickListener(1, this));
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void showActionSuccess(String str, int type) {
        // Type 2 is what the collect layout (kind 1 in ActionClickListener) submits. Only then is
        // an active QueryState with this aid posted to EventBus.subject, and every type then
        // reloads the detail.
        if (type == 2) {
            QueryState queryState = new QueryState();
            NewsDetail detail = getDetail();
            // Unlike the reload below, which falls back to an empty aid, a missing detail throws
            // here.
            if (detail == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            queryState.query = detail.getAid();
            queryState.active = true;
            EventBus eventBus = EventBus.instance;
            EventBus.subject.onNext(queryState);
        }
        ActionPresenterContract presenterContract = this.presenter;
        if (presenterContract != null) {
            NewsDetail currentDetail = getDetail();
            String str3;
            if (currentDetail == null || (str3 = currentDetail.getAid()) == null) {
                str3 = "";
            }
            ((NewsActionPresenter) presenterContract).loadNewsDetail(str3);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void showActionFailure(String str, String str2) {
        // The second message argument is shown as a toast, and the first is not used.
        ToastHelper toastHelper = this.toast;
        if (toastHelper != null) {
            toastHelper.showToast(str2);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("toast");
        throw null;
    }

    /**
     * Null input is ignored. The like and collect parts are styled independently, and each takes
     * its set style only when its flag equals the string "1"; null or any other value takes the
     * unset style. For example, is_points "1" with is_collection "0" shows like as set and collect
     * as unset.
     */
    public final void bindDetail(NewsDetail newsDetail) {
        if (newsDetail != null) {
            ((TextView) getCachedView(R.id.likeCount)).setText(newsDetail.getPoints_num());
            if (Intrinsics.areEqual(newsDetail.is_points(), "1")) {
                ((AppCompatImageView) getCachedView(R.id.likeIcon)).setImageResource(2131230836);
                ((TextView) getCachedView(R.id.likeCount)).setTextColor(getResources().getColor(2131099709));
                ((LinearLayout) getCachedView(R.id.likeLayout)).setBackgroundResource(2131230899);
            } else {
                ((AppCompatImageView) getCachedView(R.id.likeIcon)).setImageResource(2131230835);
                ((TextView) getCachedView(R.id.likeCount)).setTextColor(getResources().getColor(2131099681));
                ((LinearLayout) getCachedView(R.id.likeLayout)).setBackgroundResource(2131230897);
            }
            if (Intrinsics.areEqual(newsDetail.is_collection(), "1")) {
                ((AppCompatImageView) getCachedView(R.id.collectIcon)).setImageResource(2131230829);
                ((TextView) getCachedView(R.id.collectCount)).setTextColor(getResources().getColor(2131099932));
                ((TextView) getCachedView(R.id.collectCount)).setText(getString(2131755317));
                ((LinearLayout) getCachedView(R.id.collectLayout)).setBackgroundResource(2131230898);
            } else {
                ((AppCompatImageView) getCachedView(R.id.collectIcon)).setImageResource(2131230828);
                ((TextView) getCachedView(R.id.collectCount)).setTextColor(getResources().getColor(2131099681));
                ((TextView) getCachedView(R.id.collectCount)).setText(getString(2131755314));
                ((LinearLayout) getCachedView(R.id.collectLayout)).setBackgroundResource(2131230897);
            }
        }
    }

    @Override
    public void showFailure(String str, String str2) {
    }

    @Override
    public void onViewDestroyed() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return 2131493302;
    }

    // Looks a view up by id once and keeps it in the cache
    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        // When the fragment has no view, null is returned and nothing is cached.
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        // A null result from findViewById is stored too, but get() cannot tell it from a miss, so
        // that id is searched again on the next call.
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public final NewsDetail getDetail() {
        return (NewsDetail) this.detailLazy.getValue();
    }
}
