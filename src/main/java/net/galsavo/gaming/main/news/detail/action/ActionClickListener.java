/*
 * Turns a tap on one of the news detail action buttons into a presenter request.
 * NewsActionDelegate creates one listener with kind 0 for the like layout and one with kind 1 for
 * the collect layout, passing itself as owner. onClick casts the owner back, reads the detail's
 * aid and calls submitNewsAction with action type 1 or 2. The presenter must be injected and the
 * detail present before any click, or the Kotlin intrinsics throw.
 */
package net.galsavo.gaming.main.news.detail.action;

import android.view.View;

import app.news.action.ActionPresenterContract;
import app.news.action.NewsActionPresenter;

import net.galsavo.gaming.data.entities.NewsDetail;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the action: 0 submits type 1 and 1 submits type 2. Any other value makes onClick
     * throw a NullPointerException.
     */
    public final int kind;
    /**
     * Cast to NewsActionDelegate for both handled kinds, so it must be one.
     */
    public final Object owner;

    public ActionClickListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.kind;
        if (type != 0) {
            if (type == 1) {
                NewsActionDelegate newsActionDelegate = (NewsActionDelegate) this.owner;
                ActionPresenterContract presenterContract = newsActionDelegate.presenter;
                if (presenterContract != null) {
                    NewsDetail detail = newsActionDelegate.getDetail();
                    // A missing detail fails here rather than sending a null aid.
                    if (detail == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String aid = detail.getAid();
                    ((NewsActionPresenter) presenterContract).submitNewsAction(aid, 2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
            } else {
                throw null;
            }
        } else {
            NewsActionDelegate newsActionDelegate2 = (NewsActionDelegate) this.owner;
            ActionPresenterContract presenterContract2 = newsActionDelegate2.presenter;
            if (presenterContract2 != null) {
                NewsDetail detail2 = newsActionDelegate2.getDetail();
                if (detail2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String aid2 = detail2.getAid();
                ((NewsActionPresenter) presenterContract2).submitNewsAction(aid2, 1);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
        }
    }
}
