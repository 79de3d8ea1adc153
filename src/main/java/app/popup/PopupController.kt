/*
 * Builds a PopupWindow from a PopupParams configuration, inflating its layout into a focusable
 * popup and, when an anchor view is given, recording the raw screen position of the last
 * finger-down on that anchor. Cancelability chooses between a transparent background and, for
 * non-cancelable popups, a touch interceptor that swallows touches outside the measured content
 * plus a back-key listener that closes the popup. Content size is measured once at construction,
 * after the dp margin is converted, and kept for the interceptor's bounds check. Closing goes
 * through dismiss, which also animates the host activity window's alpha from dimAmount back to
 * full when dimming is enabled.
 */
package app.popup

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AbsListView
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

open class PopupController(private val config: PopupParams): View.OnTouchListener {
    /**
     * Sized from the config; its content view is set in init, so getContentView is only usable
     * after construction.
     */
    val popupWindow: PopupWindow = PopupWindow(config.width, config.height)

    var dimAmount = 0.4f // 背景变暗的程度
    var animationDuration: Long = 200 // 背景变暗的动画的时间
    /**
     * Copied from config.dimEnabled in init and checked by dismiss to decide whether the window
     * alpha is animated back.
     */
    private var dimBackground = false
    /**
     * Raw screen coordinates of the most recent ACTION_DOWN on the anchor: index 0 holds x, index
     * 1 holds y.
     */
    private val lastTouchPoint = floatArrayOf(0f, 0f)

    /**
     * kind 为 0 时记录按下的位置，为 1 时拦截弹窗内容之外的触摸
     */
    private class OutsideTouchListener(
        private val kind: Int,
        private val target: Any
    ) : View.OnTouchListener {
        // Returns true only to consume a touch. Kind 0 never consumes, and any kind other than 0
        // or 1 ends in a NullPointerException.
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (kind) {
                0->{
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        (target as PopupController).lastTouchPoint[0] = event.rawX
                        (target as PopupController).lastTouchPoint[1] = event.rawY
                    }
                    return false
                }
                1->{
                    val x = event.x.toInt()
                    val y = event.y.toInt()
                    // Coordinates are relative to the popup, so a down is outside when it leaves
                    // [0, width) by [0, height); with width 320, x = 330 is consumed.
                    if (event.action == MotionEvent.ACTION_DOWN && (x < 0 || x >= (target as PopupController).popupContentViewSize[0] || y < 0 || y >= (target as PopupController).popupContentViewSize[1])) {
                        //outside
                        val width = (target as PopupController).popupContentViewSize[0]
                        val height = (target as PopupController).popupContentViewSize[1]
                        return true
                    } else if (event.action == MotionEvent.ACTION_OUTSIDE) {
                        val width = (target as PopupController).popupContentViewSize[0]
                        val height = (target as PopupController).popupContentViewSize[1]
                        return true
                    }
                    return false
                }
            }
            throw NullPointerException()
        }
    }

    /**
     * 包含根布局的尺寸
     */
    private lateinit var popupContentViewSize: IntArray

    /**
     * Holds 10dp in pixels and is added to the measured content width.
     */
    private var contentMargin = 0

    init {
        popupWindow.isFocusable = true
        popupWindow.contentView =
            LayoutInflater.from(config.activity).inflate(config.layoutRes, null)

        // The 0.4 default is replaced here by the configured value.
        dimAmount = config.dimValue
        dimBackground = config.dimEnabled
        // Routes any close of the popup through dismiss, so window alpha is restored on that path
        // too.
        popupWindow.setOnDismissListener {
            dismiss()
        }
        //记录锚点视图上按下的位置
        if (config.anchorView != null) {
            // Each branch records the raw down position and returns false, so the anchor's own
            // scrolling and clicks still run.
            when (config.anchorView!!.get()) {
                is AbsListView -> {
                    (config.anchorView!!.get() as AbsListView).setOnTouchListener(OutsideTouchListener(0, this))
                }
                is RecyclerView -> {
                    (config.anchorView!!.get() as RecyclerView).addOnItemTouchListener(object :
                        RecyclerView.OnItemTouchListener {
                        override fun onInterceptTouchEvent(
                            rv: RecyclerView,
                            e: MotionEvent
                        ): Boolean {
                            if (e.action == MotionEvent.ACTION_DOWN) {
                                lastTouchPoint[0] = e.rawX
                                lastTouchPoint[1] = e.rawY
                            }
                            return false
                        }

                        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                        }

                        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                        }
                    })
                }
                else -> {
                    config.anchorView!!.get()!!.setOnTouchListener(this)
                }

            }
        }

        popupWindow.animationStyle = config.animStyle

        // Non-cancelable: no background, no outside touches, and closing is left to the back key
        // and the interceptor below.
        if (!config.cancelable) {
            popupWindow.apply {
                isFocusable = true
                isOutsideTouchable = false
                setBackgroundDrawable(null)
            }
            getContentView().apply {
                isFocusable = true //这个和下面的这个命令必须要设置了，才能监听back事件。
                isFocusableInTouchMode = true
                setOnKeyListener { _, keyCode, _ ->
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        this@PopupController.dismiss()
                        return@setOnKeyListener true
                    }
                    return@setOnKeyListener false
                }
            }
            // Kind 1 consumes downs outside the content and ACTION_OUTSIDE events so they do not
            // reach the popup's own handling.
            popupWindow.setTouchInterceptor(OutsideTouchListener(1, this))
        } else {
            popupWindow.apply {
                isFocusable = true
                // Cancelable popups get a transparent background instead of the null one set in
                // the non-cancelable branch.
                setBackgroundDrawable(ColorDrawable(0x00000000))
            }
        }

        // Must run before measureContent below, which adds contentMargin; measured earlier, the
        // width would miss the 20px added at density 2.0.
        contentMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 10f, config.activity.resources.displayMetrics
        ).toInt()
        //PopupWindow的宽度location加一个间距
        popupContentViewSize = measureContent()
    }

    /**
     * Safe to reach twice: the dismiss listener calls back in, and the isShowing check stops a
     * second PopupWindow.dismiss.
     */
    fun dismiss() {
        if (popupWindow.isShowing)
            popupWindow.dismiss()
        // Only an Activity context gives a window whose alpha can be animated.
        if (dimBackground && getContentView().context != null && getContentView().context is Activity) {
            val windowRef = Ref.ObjectRef<Window>()
            windowRef.element = (getContentView().context as Activity).window
            val paramsRef = Ref.ObjectRef<WindowManager.LayoutParams>()
            paramsRef.element = windowRef.element.attributes
            windowRef.element.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // Animates alpha from dimAmount to opaque, for example 0.4 to 1.0 over 200 ms, keeping
            // FLAG_DIM_BEHIND set until the end.
            ValueAnimator.ofFloat(dimAmount, 1.0f).apply {
                this.duration = animationDuration
                addUpdateListener(AlphaUpdateListener(paramsRef, windowRef))
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    // Rereads the window attributes and drops the dim flag once the window is
                    // fully opaque again.
                    override fun onAnimationEnd(animation: Animator) {
                        paramsRef.element = windowRef.element.attributes
                        windowRef.element.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }
                })
            }.start()
        }
    }

    fun getContentView() = popupWindow.contentView

    /**
     * Measures with unconstrained specs, so the result is the layout's natural size. A 300px-wide
     * view with a 20px margin gives width 320, unless the popup is MATCH_PARENT, where the screen
     * width replaces it.
     */
    fun measureContent(): IntArray {
        getContentView().measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        val contentHeight = getContentView().measuredHeight
        val contentWidth = getContentView().measuredWidth + contentMargin

        val width = if (config.width == WindowManager.LayoutParams.MATCH_PARENT) {
            // 宽度占满时使用屏幕宽度
            val windowManager = config.activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val metrics = DisplayMetrics()
            // Reads the full default display width in pixels.
            windowManager.defaultDisplay.getMetrics(metrics)
            metrics.widthPixels
        } else {
            contentWidth
        }
        return intArrayOf(width, contentHeight)
    }

    /**
     * Used as the anchor's touch listener for views that are neither list nor RecyclerView; it
     * only records the down position.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event!!.action == MotionEvent.ACTION_DOWN) {
            lastTouchPoint[0] = event.rawX
            lastTouchPoint[1] = event.rawY
        }
        return false
    }

}
