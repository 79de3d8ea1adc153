/*
 * Writes each frame's float value into the shared layout params as alpha and reapplies them to the
 * shared window.
 */
package app.popup

import android.animation.ValueAnimator
import android.view.Window
import android.view.WindowManager
import kotlin.jvm.internal.Ref

class AlphaUpdateListener(private val paramsRef: Ref.ObjectRef<WindowManager.LayoutParams>, private val windowRef: Ref.ObjectRef<Window>):
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        paramsRef.element.alpha = animation.animatedValue as Float
        windowRef.element.attributes = paramsRef.element
    }
}
