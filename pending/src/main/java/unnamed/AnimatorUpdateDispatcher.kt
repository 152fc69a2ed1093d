/*
 * Forwards each frame of a ValueAnimator to one of several receivers, chosen by the integer type
 * fixed at construction, so one listener class serves many animations. The targets include a
 * view's background colour, a DefaultTimeBar, a DeterminateDrawable, a DrawerLayout, a
 * ShimmerDrawable's view, a ClippableRoundedCornerLayout and an IndicatorHost. The receiver is
 * cast again on every frame, so a receiver that does not match its type throws ClassCastException
 * at the first update.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.bitmovin.media3.ui.DefaultTimeBar
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.motion.MaterialMainContainerBackHelper
import com.google.android.material.navigation.DrawerLayoutUtils
import com.google.android.material.progressindicator.DeterminateDrawable

// [type] selects how [receiver] reacts to each animation frame.
class AnimatorUpdateDispatcher(
    @JvmField val receiver: Any,
    @JvmField val type: Int
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Types 0 to 5 each expect a fixed receiver class. Any other value, including a negative one,
     * falls through to the IndicatorHost branch, which passes the animated value as a nullable
     * Int.
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Type 0 casts the animated value to Int with no null check and uses it as the background
        // colour, so that animator must animate Int values.
        if (this.type != 0) {
            if (this.type != 1) {
                if (this.type != 2) {
                    if (this.type != 3) {
                        if (this.type != 4) {
                            if (this.type != 5) {
                                (this.receiver as IndicatorHost)
                                    .updateValue((animator.animatedValue as Int?))
                            } else {
                                MaterialMainContainerBackHelper.b(this.receiver as ClippableRoundedCornerLayout, animator)
                            }
                        } else {
                            (this.receiver as ShimmerDrawable).view.invalidate()
                        }
                    } else {
                        DrawerLayoutUtils.a(this.receiver as DrawerLayout, animator)
                    }
                } else {
                    DeterminateDrawable.b(this.receiver as DeterminateDrawable, animator)
                }
            } else {
                DefaultTimeBar.b(this.receiver as DefaultTimeBar, animator)
            }
        } else {
            (this.receiver as View)
                .setBackgroundColor((animator.animatedValue as Int))
        }
    }
}
