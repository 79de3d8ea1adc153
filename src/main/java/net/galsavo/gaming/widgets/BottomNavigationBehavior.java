/*
 * CoordinatorLayout behavior that sizes a child to the space above a BottomNavigationView
 * dependency. layoutDependsOn makes the child depend on any bottom navigation view.
 * onDependentViewChanged requests a new layout when the navigation's visible height changes, and
 * onMeasureChild then measures the child at the parent height minus the navigation height.
 */
package net.galsavo.gaming.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

public class BottomNavigationBehavior extends CoordinatorLayout.Behavior {

    /**
     * Last visible navigation height seen. It is compared with the new value so that unchanged
     * positions cause no relayout.
     */
    public float previousHeight = 0;

    public BottomNavigationBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isBottomNavigation(View view) {
        return view instanceof BottomNavigationView;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return isBottomNavigation(dependency);
    }

    //    响应函数模块
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        boolean consumed;
//        底部导航栏
        if (dependency instanceof BottomNavigationView) {
//            计算目前的偏移位置
            float ty = dependency.getHeight() - dependency.getTranslationY();
//                    判断是否隐藏的改变布局
            if (previousHeight != ty) {
                child.requestLayout();
//                刷新
                previousHeight = ty;
            }
            // Returns true for a navigation dependency even when nothing changed.
            consumed = true;
        } else {
            consumed = super.onDependentViewChanged(parent, child, dependency);
        }
        return consumed;
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        boolean consumed;
        List dependencies = parent.getDependencies(child);
//        得到所有关联视图列表
        int dxd = 0;
        // Only the first dependency is examined. The nav-based measurement is used only if that
        // first dependency is the navigation view.
        View dependency = dependencies.isEmpty() ? null : (View) dependencies.get(0);
        if ((dependency != null) && (dependency instanceof BottomNavigationView)) {
            BottomNavigationView btmNav = (BottomNavigationView) dependency;
            int height = View.MeasureSpec.getSize(parentHeightMeasureSpec);
//                      父容器给定的高度
            if (height == 0) {
                height = parent.getHeight();
//                若容器无则用容器高
            }
//                获得导航栏的当前偏移量
            int t = (btmNav.getTranslationY() == 0) ? btmNav.getHeight() : dxd;
            int newHeight = height - t;
            int heightSpec = View.MeasureSpec.makeMeasureSpec(newHeight, View.MeasureSpec.EXACTLY);
            parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, heightSpec, heightUsed);
//                        内部处理容器内测量
            consumed = true;
        } else {
            consumed = super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
        }
        return consumed;
    }
}
