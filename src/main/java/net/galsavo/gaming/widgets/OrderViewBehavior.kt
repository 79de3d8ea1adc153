/*
 * Keeps a Snackbar from covering the ConstraintLayout this behavior is attached to, and lets that
 * view take part in vertical nested scrolls. layoutDependsOn makes the coordinator treat a
 * SnackbarLayout as a dependency. onDependentViewChanged then adds bottom padding to the
 * SnackbarLayout once per attachment, and onDependentViewRemoved clears the stored state so the
 * next Snackbar is padded again. The nested scroll and fling overrides cast the child to
 * ConstraintLayout and defer to the base behavior, so the child must be a ConstraintLayout.
 */
package net.galsavo.gaming.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

import com.google.android.material.snackbar.Snackbar

import app.util.CommonUtils

open class OrderViewBehavior : CoordinatorLayout.Behavior<View?> {

    constructor() : super()

    /**
     * Used when the behavior is declared in layout XML, where the coordinator creates it through
     * this two-argument constructor.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * A reference to the current SnackbarLayout. Will be null if not attached to a displayed
     * SnackbarLayout.
     */
    private var snackbarLayout: Snackbar.SnackbarLayout? = null

    /** Whether the Behavior is currently attached to an SnackbarLayout.  */
    private var snackbarAttached = false

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        val view = child as ConstraintLayout
        return dependency is Snackbar.SnackbarLayout
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout,
                                        child: View,
                                        dependency: View): Boolean {
        val view = child as ConstraintLayout
        var updated = false
        if (dependency is Snackbar.SnackbarLayout) {
            // Padding is set only on the first change after attaching; later moves of the same
            // Snackbar return true without recomputing it.
            if (!snackbarAttached) {
                snackbarAttached = true
                snackbarLayout = dependency
                val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                val snackLayout = this.snackbarLayout
                // Margins count toward the space the view takes, and a downward translation leaves
                // less to clear. For a height of 100, margins of 8 and 8 and a translationY of 20,
                // the padding is 100 + 8 + 8 - 20 = 96.
                if (snackLayout != null) {
                    // Pad the bottom of the SnackbarLayout so the Snackbar does not overlap this view
                    val paddingBottom = (view.height + layoutParams.topMargin + layoutParams.bottomMargin - view.translationY).toInt()
                    CommonUtils.setPaddingRtlAware(snackLayout,
                            snackLayout.paddingStart,
                            snackLayout.paddingTop,
                            snackLayout.paddingEnd,
                            paddingBottom)
                    snackLayout.requestLayout()
                }
            }
            // Returning true reports a change for any SnackbarLayout, even when the padding was
            // not redone.
            updated = true
        }
        return updated
    }

    override fun onDependentViewRemoved(parent: CoordinatorLayout, child: View, dependency: View) {
        val view = child as ConstraintLayout
        if (dependency is Snackbar.SnackbarLayout) {
            // Forget the detached SnackbarLayout.
            snackbarAttached = false
            snackbarLayout = null
        } else {
            super.onDependentViewRemoved(parent, view, dependency)
        }
    }

    override fun onNestedFling(
            coordinatorLayout: CoordinatorLayout,
            child: View,
            target: View,
            velocityX: Float,
            velocityY: Float,
            consumed: Boolean): Boolean {
        return super.onNestedFling(coordinatorLayout, child as ConstraintLayout, target, velocityX, velocityY, consumed)
    }

    override fun onNestedScroll(
            coordinatorLayout: CoordinatorLayout,
            child: View,
            target: View,
            dxConsumed: Int,
            dyConsumed: Int,
            dxUnconsumed: Int,
            dyUnconsumed: Int,
            type: Int) {
        super.onNestedScroll(
                coordinatorLayout,
                child as ConstraintLayout,
                target,
                dxConsumed,
                dyConsumed,
                dxUnconsumed,
                dyUnconsumed,
                type)
    }

    override fun onStartNestedScroll(
            coordinatorLayout: CoordinatorLayout,
            child: View,
            directTargetChild: View,
            target: View,
            axes: Int,
            type: Int): Boolean {
        // Accepts a scroll whose axes are exactly vertical. Any other axes, including vertical
        // combined with horizontal, are left to the base behavior's decision.
        val nestedScrollStarted =
                axes == ViewCompat.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(coordinatorLayout, child as ConstraintLayout, directTargetChild, target, axes, type)
        return nestedScrollStarted
    }

    override fun onStopNestedScroll(
            coordinatorLayout: CoordinatorLayout,
            child: View,
            target: View,
            type: Int) {
        super.onStopNestedScroll(coordinatorLayout, child as ConstraintLayout, target, type)
    }
}
