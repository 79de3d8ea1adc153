/*
 * Lays out a CoordinatorLayout child around a BottomNavigationView it depends on. When measured,
 * the child's height is reduced by the bar's height only while the bar is untranslated. When the
 * bar moves, onDependentViewChanged compares its visible extent with translationOffset and
 * requests a new layout, which triggers measurement again.
 */
package net.galsavo.base.widgets;

import android.content.Context;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class BottomNavigationBehavior extends CoordinatorLayout.Behavior {
    /**
     * Last seen bar height minus translationY, so a relayout is requested only when that value
     * changes.
     */
    public float translationOffset = 0;

    public BottomNavigationBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only the first dependency is checked; if it is not a BottomNavigationView, default measuring
     * is used.
     */
    public boolean onMeasureChild(CoordinatorLayout parent, ViewGroup child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        List<View> dependencies = parent.getDependencies(child);
        View dependency = dependencies.isEmpty() ? null : dependencies.get(0);
        if (dependency != null && dependency instanceof BottomNavigationView) {
            BottomNavigationView bottomNavigationView = (BottomNavigationView) dependency;

            // A measure spec of size 0 falls back to the parent's current height.
            int height = View.MeasureSpec.getSize(parentHeightMeasureSpec);
            if (height == 0) {
                height = parent.getHeight();
            }
            // With height 1000 and a bar 56 high at translation 0, the child is measured EXACTLY
            // 944; any non-zero translation gives the full 1000.
            parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed,
                    View.MeasureSpec.makeMeasureSpec(height - (bottomNavigationView.getTranslationY() == 0 ? bottomNavigationView.getHeight() : 0),
                            View.MeasureSpec.EXACTLY), heightUsed);
            return true;
        }
        return super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        ViewGroup viewGroup = (ViewGroup) child;
        return isBottomNavigation(dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        return onDependentViewChanged(parent, (ViewGroup) child, dependency);
    }

    /**
     * The View overloads cast the child to ViewGroup, so this behavior must be attached to a
     * ViewGroup child.
     */
    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        return onMeasureChild(parent, (ViewGroup) child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }

    public boolean isBottomNavigation(View view) {
        return view instanceof BottomNavigationView;
    }

    public boolean onDependentViewChanged(CoordinatorLayout parent, ViewGroup child, View dependency) {
        if (dependency instanceof BottomNavigationView) {
            // Bar height 56 with translationY 20 gives 36.
            float viewBottom = dependency.getHeight() - dependency.getTranslationY();
            if (translationOffset != viewBottom) {
                // The relayout re-runs onMeasureChild, which applies the bar's new translation
                // state.
                child.requestLayout();
                translationOffset = viewBottom;
            }
            return true;
        } else {
            return super.onDependentViewChanged(parent, child, dependency);
        }
    }
}
