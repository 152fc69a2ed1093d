/*
 * Adapts two composable bodies to one four-argument function. Kind 0 renders
 * MessageItemContents.MessageContent for a message row, comparing the row scope and item against
 * the changed bits to decide whether to run or skip. Kind 1 hands all four arguments to
 * MixerMeditationActivity.composeMixerRoute with the bound activity and flag. In both kinds the
 * arguments are cast by position, so the caller must pass them in the order each branch reads
 * them.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import com.obdavex.mva.meditation.mixer.presentation.activity.MixerMeditationActivity

/** Content lambda for a message row (kind 0) or the mixer navigation route (kind 1). */
class MixerContentLambda private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val target: Any,
) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Binds kind 1, so invoke forwards to the mixer route.
     */
    constructor(activity: MixerMeditationActivity, flag: Boolean) : this(1, flag, activity)

    /**
     * Binds kind 0, so onClick is later passed to MessageContent as its click action.
     */
    constructor(flag: Boolean, onClick: (String?) -> Unit) : this(0, flag, onClick)

    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? = when (kind) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val content = target as (String?) -> Unit
            val scope = o as RowScope
            val item = o1 as MessageItem2
            val composer = o2 as Composer
            val changed = o3 as Int
            var dirty = changed
            // When the low three bits of changed carry no state for the scope, it is compared
            // directly: 4 records a changed scope, 2 an unchanged one.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(scope)) 4 else 2) or changed
            }
            // Bits 0x30 carry the item's state; when they are unset, bit 0x40 selects
            // changedInstance over changed, and 32 or 16 records the outcome.
            if ((changed and 0x30) == 0) {
                val itemChanged = if ((changed and 0x40) == 0) composer.changed(item) else composer.changedInstance(item)
                dirty = dirty or (if (itemChanged) 32 else 16)
            }
            // Skip recomposition when neither the scope nor the item changed
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(177759991, dirty, -1, "MVMessageItem.<anonymous> (MVMessageItem.kt:129)")
                }
                MessageItemContents.MessageContent(
                    scope,
                    item,
                    flag,
                    content,
                    composer,
                    (dirty and 0xe) or 0x40 or (dirty and 0x70),
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        else -> MixerMeditationActivity.composeMixerRoute(
            target as MixerMeditationActivity,
            flag,
            o as AnimatedContentScope,
            o1 as NavBackStackEntry,
            o2 as Composer,
            o3 as Int,
        )
    }
}
