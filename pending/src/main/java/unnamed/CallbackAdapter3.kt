/*
 * Packs many one-argument callbacks into a single Function1 whose kind, fixed at construction,
 * picks the branch each invoke runs. Kind 0 turns the ScrollData from the callback into a vertical
 * IntOffset, kind 28 builds a FrameLayout, and kinds 20 to 22 hand the callback on or wrap it. The
 * other branches cast the argument, run the callback and return Unit. Because each branch casts
 * first, pairing a kind with the wrong argument type throws ClassCastException before the callback
 * runs.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout

import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.NavigationItemKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.util.lerp

import kotlin.math.abs

class CallbackAdapter3(
    val callback: Function0<*>,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        return when (this.kind) {
            0 -> {
                val density = o as Density
                val data = this.callback.invoke() as ScrollData
                val headerHeight = data.headerHeight
                val bannerHeight = data.bannerHeight
                // The banner adds height only while bannerShown, and its remaining height shrinks
                // linearly as the offset grows: bannerHeight 100 with bannerOffset -40 gives
                // fraction 0.4 and a collapse value of 60.
                val bannerCollapse = if (data.bannerShown) {
                    lerp(
                        start = bannerHeight,
                        stop = 0.0f,
                        fraction = (abs(data.bannerOffset) / bannerHeight).coerceIn(0.0f, 1.0f),
                    )
                } else {
                    0.0f
                }
                // The header follows the same rule, with the fraction clamped to 0..1 so that
                // offsets past the full height give 0, not a negative value: headerHeight 200 with
                // headerOffset -50 gives 150, and with -300 gives 0.
                val headerCollapse: Float = lerp(
                    start = headerHeight,
                    stop = 0.0f,
                    fraction = (abs(data.headerOffset) / headerHeight).coerceIn(0.0f, 1.0f),
                )
                // toInt truncates the sum toward zero, so the numbers above give IntOffset(0,
                // 210).
                IntOffset(0, (headerCollapse + bannerCollapse).toInt())
            }
            1 -> {
                o as OverflowItem

                this.callback.invoke()
                Unit
            }
            2 -> {
                o as OverflowItem

                this.callback.invoke()
                Unit
            }
            3 -> {
                o as OverflowItem

                this.callback.invoke()
                Unit
            }
            4 -> {
                o as OverflowItem

                this.callback.invoke()
                Unit
            }
            5 -> {
                o as OverflowItem

                this.callback.invoke()
                Unit
            }
            6 -> {
                o as OverflowItem

                this.callback.invoke()
                Unit
            }
            7 -> {
                o as OverflowItem

                this.callback.invoke()
                Unit
            }
            8 -> {
                o as OverflowItem

                this.callback.invoke()
                Unit
            }
            9 -> {
                // This is a nullable cast, so a null Throwable passes and the callback still runs.
                o as Throwable?

                this.callback.invoke()
                Unit
            }
            10 -> {
                o as OverflowItem

                this.callback.invoke()
                Unit
            }
            11 -> {
                o as OverflowItem

                this.callback.invoke()
                Unit
            }
            12 -> {
                o as OverflowItem

                this.callback.invoke()
                Unit
            }
            13 -> {
                o as OverflowItem

                this.callback.invoke()
                Unit
            }
            14 -> {
                o as Throwable?

                this.callback.invoke()
                Unit
            }
            15 -> {
                o as Throwable?

                this.callback.invoke()
                Unit
            }
            16 -> {
                // Offset? also accepts null, so the callback runs whatever position arrives.
                o as Offset?

                this.callback.invoke()
                Unit
            }
            17 -> {
                o as OverflowItem

                this.callback.invoke()
                Unit
            }
            18 -> {
                o as OverflowItem

                this.callback.invoke()
                Unit
            }
            19 -> {
                o as DownloadState

                this.callback.invoke()
                Unit
            }
            20 -> ModalBottomSheetKt.o(
                o as Throwable?,
                this.callback
            )
            21 -> {
                o as DisposableEffectScope

                // The callback is not run here; this returns a new DisposeCallback built from the
                // callback with kind 1.
                DisposeCallback(this.callback, 1)
            }
            22 -> NavigationItemKt.d(
                this.callback,
                o as GraphicsLayerScope,
            )
            23 -> {
                o as OverflowItem
                this.callback.invoke()
                Unit
            }
            24 -> {
                o as OverflowItem
                this.callback.invoke()
                Unit
            }
            25 -> {
                o as OverflowItem
                this.callback.invoke()
                Unit
            }
            26 -> {
                val ButtonState = o as NetworkDetailOption?
                if (ButtonState == NetworkDetailOption.LEAVE) {
                    this.callback.invoke()
                }
                Unit
            }
            27 -> {
                o as OverflowItem
                this.callback.invoke()
                Unit
            }
            28 -> {
                val context = o as Context

                val frameLayout = FrameLayout(context).apply {
                    // generateViewId gives an id that does not collide with the build-time R.id
                    // values.
                    id = View.generateViewId()
                    // The listener is given the context, this layout and the callback, and it
                    // fires on global layout passes of the layout's view tree.
                    viewTreeObserver.addOnGlobalLayoutListener(
                        FragmentInserter(
                            context,
                            this,
                            callback
                        )
                    )
                }

                // This branch returns the layout itself, not the Unit that the callback branches
                // return.
                frameLayout
            }
            else -> {
                // Any kind not listed above, including values outside 0..28, falls through to here
                // and expects an OverflowItem.
                o as OverflowItem

                this.callback.invoke()
                Unit
            }
        }
    }
}
