/*
 * Handles taps on the three schedule toolbar controls, with one instance per control and the
 * action code fixed at construction. It reads and writes MatchScheduleDelegate's fields directly:
 * dialog, scheduleTitles, currentIndex, titleCount and scheduleId. For a new category it asks that
 * delegate's presenter to load it. These fields only carry data after showSchedule has stored a
 * titles list. Before that, the filter tap shows no dialog, next does nothing, and previous shows
 * a toast because the index is still 0.
 */
package net.galsavo.gaming.main.data.schedule;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;

import kotlin.jvm.internal.Intrinsics;

import app.schedule.mvp.SchedulePresenter;
import app.schedule.mvp.SchedulePresenterImpl;
import app.bus.ToastHelper;
import app.core.base.widget.SelectionDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.ScheduleTitle;

import lib.common.android.support.util.IoUtils;

/**
 * Click handler for the schedule toolbar: action 0 opens the category dialog,
 * 1 moves to the previous category, 2 moves to the next one.
 */
public final class ToolbarClickHandler implements View.OnClickListener {
    /**
     * One of 0, 1 or 2. Any other value throws a NullPointerException on click.
     */
    public final int action;
    /**
     * Declared as Object, but every branch casts it to MatchScheduleDelegate, so any other type
     * fails with a ClassCastException on the first click.
     */
    public final Object owner;

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            MatchScheduleDelegate matchScheduleDelegate = (MatchScheduleDelegate) this.owner;
            // The dialog is built once, on the first tap, and kept on the delegate. This needs an
            // attached context, or it throws.
            if (matchScheduleDelegate.dialog == null) {
                Context context = ((MatchScheduleDelegate) this.owner).getContext();
                if (context != null) {
                    MatchScheduleDelegate matchScheduleDelegate2 = (MatchScheduleDelegate) this.owner;
                    matchScheduleDelegate.dialog = new SelectionDialog(context, matchScheduleDelegate2);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            // Without titles nothing is shown, although the dialog has already been created by
            // this point.
            if (!(((MatchScheduleDelegate) this.owner).scheduleTitles == null || ((MatchScheduleDelegate) this.owner).scheduleTitles.isEmpty())) {
                Iterable iterable = ((MatchScheduleDelegate) this.owner).scheduleTitles;
                if (iterable != null) {
                    int i2 = IoUtils.collectionSizeOrDefault(iterable, 10);
                    ArrayList arrayList = new ArrayList(i2);
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        // Titles are collected in list order, so a position in the dialog matches
                        // an index into scheduleTitles.
                        arrayList.add(((ScheduleTitle) it.next()).getTitle());
                    }
                    Dialog dialog = ((MatchScheduleDelegate) this.owner).dialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                    MatchScheduleDelegate matchScheduleDelegate3 = (MatchScheduleDelegate) this.owner;
                    SelectionDialog selectionDialog = matchScheduleDelegate3.dialog;
                    if (selectionDialog != null) {
                        // The dialog is shown first and then receives the current index along with
                        // the titles.
                        selectionDialog.setItems(matchScheduleDelegate3.currentIndex, arrayList);
                        return;
                    }
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
        } else if (i == 1) {
            MatchScheduleDelegate matchScheduleDelegate4 = (MatchScheduleDelegate) this.owner;
            int i3 = matchScheduleDelegate4.currentIndex;
            // At the first category, a toast is shown and the index stays at 0.
            if (i3 == 0) {
                ToastHelper toastHelper = matchScheduleDelegate4.toast;
                if (toastHelper != null) {
                    toastHelper.showToast(((MatchScheduleDelegate) this.owner).getString(2131755291));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toast");
                    throw null;
                }
            } else if (i3 > 0 && ((MatchScheduleDelegate) this.owner).titleCount > 0) {
                ((MultiStateView) ((MatchScheduleDelegate) this.owner).findViewCached(R.id.stateView)).setViewState(MultiStateView.ViewState.LOADING);
                MatchScheduleDelegate matchScheduleDelegate5 = (MatchScheduleDelegate) this.owner;
                // Decrements first and then reads that title. For example, currentIndex 3 becomes
                // 2 and scheduleTitles[2] is loaded. Because the branch needs an index above 0,
                // the result is never negative.
                int i4 = matchScheduleDelegate5.currentIndex - 1;
                matchScheduleDelegate5.currentIndex = i4;
                List<ScheduleTitle> titles = matchScheduleDelegate5.scheduleTitles;
                if (titles == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                ScheduleTitle scheduleTitle = titles.get(i4);
                ((MatchScheduleDelegate) this.owner).scheduleId = scheduleTitle.getScheduleId();
                ((TextView) ((MatchScheduleDelegate) this.owner).findViewCached(R.id.category)).setText(scheduleTitle.getTitle());
                MatchScheduleDelegate matchScheduleDelegate6 = (MatchScheduleDelegate) this.owner;
                SchedulePresenter presenter = matchScheduleDelegate6.presenter;
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                String mid = matchScheduleDelegate6.mid;
                if (mid == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mid");
                    throw null;
                }
                ((SchedulePresenterImpl) presenter).getMatchSchedule(mid, matchScheduleDelegate6.getMatchId(), scheduleTitle.getScheduleId());
                return;
            } else {
                return;
            }
        } else if (i == 2) {
            MatchScheduleDelegate matchScheduleDelegate7 = (MatchScheduleDelegate) this.owner;
            // With no titles, the tap does nothing. The last valid index is titleCount - 1. With
            // titleCount 5, index 4 shows a toast, index 2 moves to 3, and an index above 4 is
            // left alone.
            int i5 = matchScheduleDelegate7.titleCount;
            if (i5 > 0) {
                int i6 = i5 - 1;
                int i7 = matchScheduleDelegate7.currentIndex;
                if (i7 == i6) {
                    ToastHelper toastHelper2 = matchScheduleDelegate7.toast;
                    if (toastHelper2 != null) {
                        toastHelper2.showToast(((MatchScheduleDelegate) this.owner).getString(2131755290));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("toast");
                        throw null;
                    }
                } else if (i7 < i6) {
                    ((MultiStateView) ((MatchScheduleDelegate) this.owner).findViewCached(R.id.stateView)).setViewState(MultiStateView.ViewState.LOADING);
                    MatchScheduleDelegate matchScheduleDelegate8 = (MatchScheduleDelegate) this.owner;
                    // Increments first and then reads that title. Since the index was below
                    // titleCount - 1, the new index stays within the list.
                    int i8 = matchScheduleDelegate8.currentIndex + 1;
                    matchScheduleDelegate8.currentIndex = i8;
                    List<ScheduleTitle> titles2 = matchScheduleDelegate8.scheduleTitles;
                    if (titles2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    ScheduleTitle scheduleTitle2 = titles2.get(i8);
                    ((MatchScheduleDelegate) this.owner).scheduleId = scheduleTitle2.getScheduleId();
                    ((TextView) ((MatchScheduleDelegate) this.owner).findViewCached(R.id.category)).setText(scheduleTitle2.getTitle());
                    MatchScheduleDelegate matchScheduleDelegate9 = (MatchScheduleDelegate) this.owner;
                    SchedulePresenter presenter2 = matchScheduleDelegate9.presenter;
                    if (presenter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    String mid2 = matchScheduleDelegate9.mid;
                    if (mid2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mid");
                        throw null;
                    }
                    ((SchedulePresenterImpl) presenter2).getMatchSchedule(mid2, matchScheduleDelegate9.getMatchId(), scheduleTitle2.getScheduleId());
                    return;
                } else {
                    return;
                }
            } else {
                return;
            }
        } else {
            throw null;
        }
    }

    /**
     * MatchScheduleDelegate.initView creates three instances, using code 0 for the filter layout,
     * 1 for the last control and 2 for the next control.
     */
    public ToolbarClickHandler(int i, Object obj) {
        this.action = i;
        this.owner = obj;
    }
}
