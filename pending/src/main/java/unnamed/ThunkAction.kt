/*
 * Deferred action stored as a Function0 whose invoke does one of two things, chosen by mode. Both
 * constructors fill the same untyped slots, and invoke casts each slot back to the type its mode
 * expects.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.style.ResolvedStyle
import androidx.compose.foundation.style.StyleOuterNode
import androidx.compose.ui.unit.Density
import kotlin.jvm.internal.Ref

// Mode 0 opens the screen for the provided id, mode 1 resolves a style.
class ThunkAction private constructor(
    val mode: Int,
    val enabled: Boolean,
    val source: Any?,
    val label: Any?,
    val density: Any?,
    val context: Any?,
    val callback: Any?
) : Function0<Any?> {

    constructor(provided: ValueWrapper, requested: String, requestedOverlay: String, activity: Context, enabled: Boolean, clearPendingInit: Function0<*>) :
        this(0, enabled, provided, requested, requestedOverlay, activity, clearPendingInit)

    constructor(provided: ResolvedStyle, requested: StyleOuterNode, requestedOverlay: Density, activity: ResolvedStyle, callback: Ref.IntRef, enabled: Boolean) :
        this(1, enabled, provided, requested, requestedOverlay, activity, callback)

    /**
     * Mode 0 returns Unit. Any other mode casts the slots back and passes them unchanged to
     * StyleOuterNode.d, then returns its value.
     */
    override fun invoke(): Any? {
        return when (this.mode) {
            0 -> {
                val provided = this.source as ValueWrapper
                val requested = this.label as String
                val requestedOverlay = this.density as String
                val activity = this.context as Context
                val clearPendingInit = this.callback as Function0<*>
                // getOrNull with a non-null assertion means an empty wrapper or a non-numeric
                // value throws here before any screen opens.
                val id = (provided.getOrNull()!! as Number).toLong()
                CoreServices.openMeditationScreen(activity, id, null, false, CoreServices.buildSectionBundle("", requested, requestedOverlay), null, this.enabled)
                // Runs only after the screen call returns, so it is skipped if that call throws.
                clearPendingInit.invoke()
                Unit
            }

            else -> StyleOuterNode.d(
                this.source as ResolvedStyle,
                this.label as StyleOuterNode,
                this.density as Density,
                this.context as ResolvedStyle,
                this.callback as Ref.IntRef,
                this.enabled
            )
        }
    }
}
