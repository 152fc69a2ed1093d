/*
 * Function object whose behaviour depends on kind; every branch casts the argument and works on
 * the shared items list. Some branches feed LazyListScope item blocks or content transforms.
 * Others look up or remove list entries. A wrong argument type for the chosen kind throws
 * ClassCastException.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.foundation.lazy.LazyListScope
import com.bitmovin.player.core.G0.p
import com.bitmovin.player.core.H0.h
import com.obdavex.mva.core.compose.nextgen.badgeContentTransform
import com.obdavex.mva.onboarding.domain.model.EveOnboardingRecommendation
import com.obdavex.mva.shorts.domain.model.ShortsModel

/**
 * Multi-purpose lambda whose behaviour is selected by [kind]; every branch works on [items].
 */
internal class MultiCaseLambda(
    private val items: MutableList<Any?>,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(it: Any?): Any? {
        when (kind) {
            0 -> {
                return badgeContentTransform(items, it as AnimatedContentTransitionScope<*>)
            }

            1 -> {
                val scope = it as LazyListScope
                val items = this.items
                val key = DefaultLambda(18)

                // The item count is read once, when this call runs; later changes to the list need
                // a new call.
                scope.items(
                    items.size,
                    key = MultiCaseLambda3(key, items, 4),
                    contentType = CommentsFragmentImpl(items, 4),
                    itemContent = LazyItemContent(items, 0)
                )
                return Unit
            }

            2 -> {
                // Tab at the index, or the index itself when there is none
                return (ListUtils.getOrNull(it as Int, items) as EveOnboardingRecommendation.Tab?) ?: it
            }

            3 -> {
                // Changes the list shared with other holders; only the first equal member is
                // removed, and a missing member is ignored.
                items.remove(it as ChatMember)
                return Unit
            }

            4 -> {
                // Returns true when the argument's type value is in the list.
                return items.contains((it as CustomData2).type)
            }

            // Falls back to "shorts_final_screen" when getOrNull gives null or the model's id is
            // null.
            5 -> {
// getOrNull
                return (ListUtils.getOrNull(it as Int, items) as ShortsModel?)?.let { model ->
                    model.id ?: "shorts_final_screen"
                } ?: "shorts_final_screen"
            }

            6 -> {
                val scope = it as LazyListScope
                val items = this.items
                // Passes only the list's size; ListItemContent reads the entries from the list
                // itself.
                scope.items(items.size, itemContent = ListItemContent(items, 1))
                return Unit
            }

            7 -> {
                val fragment = items
                return p.d(fragment, it as h)
            }

            else -> {
                // Every kind above 7 reaches this branch.
                return p.c(items, it as h)
            }
        }
    }
}
