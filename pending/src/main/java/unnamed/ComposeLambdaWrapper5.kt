/*
 * Adapts one of three composable bodies to a single four-argument function, so one class can stand
 * in for a lazy-list item lambda or a navigation destination lambda. The kind field picks the
 * branch. Each branch casts the stored fields and the call arguments to the types it needs, so the
 * fields must match the kind or the cast throws ClassCastException.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.obdavex.mva.core.compose.view.renderRowItem
import com.obdavex.mva.eve.presentation.EveChatActivity
import com.obdavex.mva.programs.domain.model.QuestCategory

// Shared composable lambda body; `kind` selects which captured lambda is run.
class ComposeLambdaWrapper5(val lists: Any?, val items: Any?, val callback: Any?, val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * The secondary constructor takes items before lists but stores them in the primary's order
     * and fixes kind to 2, which reaches the renderRowItem branch.
     */
    constructor(items: Function5<*, *, *, *, *, *>, lists: List<*>, callback: BrushHolder) : this(lists, items, callback, 2)

    override operator fun invoke(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
    ): Any? = when (kind) {
        // Kind 0 treats lists and items as parallel lists indexed by the item index. The third
        // argument is the Composer and the fourth the caller's change flags.
        0 -> {
            val lists = lists as List<*>
            val items = items as List<*>
            val callback = callback as QuestAnalyticsFunction
            first as LazyItemScope
            second as Int
            third as Composer
            fourth as Int
            // Change flags: bits 0-3 track the item scope, bits 4-7 the index
            var dirty = if ((fourth and 6) == 0) {
                (if (third.changed(first)) 4 else 2) or fourth
            } else {
                fourth
            }
            // If the caller left the index bits empty, they are filled in here. For example,
            // fourth 0 with neither argument changed gives dirty 2 or 16, which is 18.
            if ((fourth and 0x30) == 0) {
                dirty = dirty or if (third.changed(second)) 32 else 16
            }
            // The body may be skipped only when the masked flags equal 146. With dirty 18, 18 and
            // 0x93 is 18, so the first argument is true.
            if (third.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -2803873,
                        dirty,
                        -1,
                        "com.obdavex.mva.programs.presentation.view.widgets.categoriesQuests.<anonymous> (DiscoverScreen.kt:380)",
                    )
                }
                // The same index selects both the quest sublist and its QuestCategory. The full
                // items list is also passed along.
                val quests = lists[second] as List<*>
                categoryQuestsSection(
                    first,
                    items[second] as QuestCategory,
                    quests,
                    items,
                    callback,
                    third,
                    dirty and 0xe,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping keeps the previous output of this group.
                third.skipToGroupEnd()
            }
            Unit
        }
        // For kind 1 the lists field holds the activity, items holds a Function0 and callback
        // holds the nav controller.
        1 -> EveChatActivity.composeMyRecommendations(
            lists as EveChatActivity,
            items as Function0<*>,
            callback as NavHostController,
            first as AnimatedContentScope,
            second as NavBackStackEntry,
            third as Composer,
            fourth as Int,
        )
        else -> renderRowItem(
            items as Function5<*, *, *, *, *, *>,
            lists as List<*>,
            callback as BrushHolder,
            first as LazyItemScope,
            second as Int,
            third as Composer,
            fourth as Int,
        )
    }
}
