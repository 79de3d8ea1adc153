// Stand-in for MultiStateView 2.x (com.kennyc.view): only the members this app calls.
package com.kennyc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.EnumMap;

/**
 * Keeps one view per state and shows only the view for the current state; a child added any other
 * way becomes the content view. Unlike the library, the attributes are found by name at runtime,
 * and the XML state values 0 to 3 map to content, error, empty and loading.
 */
public class MultiStateView extends FrameLayout {

    public enum ViewState {
        CONTENT, LOADING, ERROR, EMPTY
    }

    private static final String[] ATTRS = {"msv_loadingView", "msv_emptyView", "msv_errorView", "msv_viewState"};
    private static final ViewState[] XML_STATES = {ViewState.CONTENT, ViewState.ERROR, ViewState.EMPTY, ViewState.LOADING};

    private final EnumMap<ViewState, View> views = new EnumMap<>(ViewState.class);
    private ViewState viewState = ViewState.CONTENT;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs == null) {
            return;
        }
        int[] ids = new int[ATTRS.length];
        for (int i = 0; i < ATTRS.length; i++) {
            ids[i] = context.getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
        }
        // obtainStyledAttributes needs the attribute ids in sorted order, so each value is read at
        // the sorted position of its own id.
        int[] sorted = ids.clone();
        Arrays.sort(sorted);
        TypedArray a = context.obtainStyledAttributes(attrs, sorted, defStyleAttr, 0);
        int loading = a.getResourceId(Arrays.binarySearch(sorted, ids[0]), 0);
        int empty = a.getResourceId(Arrays.binarySearch(sorted, ids[1]), 0);
        int error = a.getResourceId(Arrays.binarySearch(sorted, ids[2]), 0);
        int state = a.getInt(Arrays.binarySearch(sorted, ids[3]), 0);
        a.recycle();
        if (loading != 0) {
            setViewForState(loading, ViewState.LOADING);
        }
        if (empty != 0) {
            setViewForState(empty, ViewState.EMPTY);
        }
        if (error != 0) {
            setViewForState(error, ViewState.ERROR);
        }
        if (state >= 0 && state < XML_STATES.length) {
            viewState = XML_STATES[state];
        }
    }

    public ViewState getViewState() {
        return viewState;
    }

    public void setViewState(ViewState state) {
        viewState = state;
        showState();
    }

    @Nullable
    public View getView(ViewState state) {
        return views.get(state);
    }

    public void setViewForState(@LayoutRes int layoutRes, ViewState state) {
        setViewForState(layoutRes, state, false);
    }

    public void setViewForState(@LayoutRes int layoutRes, ViewState state, boolean switchToState) {
        View view = LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
        setViewForState(view, state, switchToState);
    }

    public void setViewForState(View view, ViewState state) {
        setViewForState(view, state, false);
    }

    public void setViewForState(View view, ViewState state, boolean switchToState) {
        View old = views.get(state);
        if (old != null) {
            removeView(old);
        }
        views.put(state, view);
        if (view.getParent() != this) {
            super.addView(view, -1, view.getLayoutParams() != null ? view.getLayoutParams() : generateDefaultLayoutParams());
        }
        if (switchToState) {
            viewState = state;
        }
        showState();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (!views.containsValue(child)) {
            views.put(ViewState.CONTENT, child);
        }
        super.addView(child, index, params);
        child.setVisibility(child == views.get(viewState) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showState();
    }

    private void showState() {
        for (View view : views.values()) {
            view.setVisibility(view == views.get(viewState) ? View.VISIBLE : View.GONE);
        }
    }
}
