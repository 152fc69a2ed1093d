/*
 * Packs one dimension, one integer and two objects into a two-argument function whose behavior is
 * chosen by kind. Kinds 0 to 4 treat the receiver as a Composer and call one composable with the
 * two objects, the dimension and refreshed change flags. Every other kind treats the arguments as
 * a SubcomposeMeasureScope and Constraints and lays out one row of items, keeping what fits and
 * adding an overflow indicator that counts the rest. The public constructors only fill the fields
 * in different orders, and the one taking item and overflow content fixes kind at 5.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.paging.compose.LazyPagingItems
import com.obdavex.mva.onboarding.domain.model.EveOnboardingChat
import com.obdavex.mva.onboarding.domain.model.EveOnboardingGoal

/**
 * Two-argument function dispatching on [kind]: kinds 0..4 recompose a composable,
 * any other kind measures a single row of items with an overflow indicator.
 */
class ComposableMeasureLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val dimension: Float,
    @JvmField val countOrFlags: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * In the row form, countOrFlags holds the item count, first holds the per-index item content
     * and second holds the overflow content, which receives the number of hidden items.
     */
    constructor(
        dimension: Float,
        itemCount: Int,
        itemContent: Function3<*, *, *, *>,
        overflowContent: Function3<*, *, *, *>,
    ) : this(5, dimension, itemCount, itemContent, overflowContent)

    constructor(scope: LazyItemScope, item: Any?, dimension: Float, changed: Int, kind: Int) :
        this(kind, dimension, changed, scope, item)

    constructor(first: Any?, dimension: Float, second: Any?, changed: Int, kind: Int) :
        this(kind, dimension, changed, first, second)

    override fun invoke(receiver: Any?, argument: Any?): Any? {
        when (kind) {
            0 -> {
                val items = first as LazyPagingItems<*>
                val itemContent = second as Function4<*, *, *, *, *>
                val composer = receiver as Composer
                // The stored changed bitmask is passed on with its lowest bit set, through
                // updateChangedFlags. Kinds 1 to 4 do the same.
                PagingList.PagedItems(items, dimension, itemContent, composer, updateChangedFlags(countOrFlags or 1))
                return Unit
            }
            1 -> {
                val scope = first as LazyItemScope
                val goal = second as EveOnboardingGoal
                val composer = receiver as Composer
                OnboardingGoalList.GoalItem(scope, goal, dimension, composer, updateChangedFlags(countOrFlags or 1))
                return Unit
            }
            2 -> {
                val modifier = first as Modifier
                val block = second as Function1<*, *>
                val composer = receiver as Composer
                ModifierLayouts.SizedLayout(modifier, dimension, block, composer, updateChangedFlags(countOrFlags or 1))
                return Unit
            }
            3 -> {
                val scope = first as LazyItemScope
                val message = second as EveOnboardingChat.Message.UserMessage
                val composer = receiver as Composer
                OnboardingChatList.UserMessageItem(scope, message, dimension, composer, updateChangedFlags(countOrFlags or 1))
                return Unit
            }
            4 -> {
                val firstText = first as String
                val secondText = second as String
                val composer = receiver as Composer
                TextLayouts.TitledText(firstText, dimension, secondText, composer, updateChangedFlags(countOrFlags or 1))
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val itemContent = first as @Composable (Int) -> Unit
                @Suppress("UNCHECKED_CAST")
                val overflowContent = second as @Composable (Int) -> Unit
                val scope = receiver as SubcomposeMeasureScope
                val constraints = argument as Constraints
                val spacingPx = with(scope) { Dp(dimension).roundToPx() }
                // Children may be narrower than the row's minimum width but are still capped by
                // its maximum.
                val childConstraints = constraints.copy(minWidth = 0)
                val count = countOrFlags
                // Every item is composed and measured up front under one slot id, including those
                // that end up hidden.
                val placeables = scope.subcompose("all_items") {
                    repeat(count) { index -> itemContent(index) }
                }.map { it.measure(childConstraints) }

                // Keep as many items as fit into the available width
                val fitting = ArrayList<Placeable>()
                var visible: List<Placeable> = fitting
                var rowWidth = 0
                for (placeable in placeables) {
                    // Spacing is added only before the second and later items. Example: with
                    // maxWidth 100, spacing 8 and widths 40, 40, 40, the running widths are 40, 88
                    // and 136, so the loop stops with two items kept.
                    rowWidth += placeable.width + (if (fitting.isEmpty()) 0 else spacingPx)
                    if (rowWidth > constraints.maxWidth) {
                        break
                    }
                    fitting.add(placeable)
                }
                // Nothing changes when every item fits. This includes count 0, where the layout
                // ends up 0 by 0 because the negative gap total is clamped.
                if (fitting.size != count) {
                    if (fitting.size > 1) {
                        // Replace the last visible item with the overflow indicator
                        fitting.removeAt(visible.lastIndex)
                        // visible still refers to fitting, so the removal above shortened it. In
                        // the example one item stays and hiddenCount is 3 - 1 = 2.
                        val hiddenCount = count - fitting.size
                        visible = visible + scope.subcompose("overflow") {
                            overflowContent(hiddenCount)
                        }.first().measure(childConstraints)
                    } else if (count == 1) {
                        // A lone item that does not fit is not dropped. It is measured with the
                        // full maximum width as its limit.
                        visible = listOf(measureItemWithinWidth(scope, childConstraints, itemContent, constraints.maxWidth))
                    } else {
                        // This branch covers two or more items where at most the first fits. The
                        // indicator counts all but the first, and the first gets the width left
                        // after the indicator and one gap.
                        val overflow = scope.subcompose("overflow") {
                            overflowContent(count - 1)
                        }.first().measure(childConstraints)
                        visible = listOf(
                            measureItemWithinWidth(
                                scope,
                                childConstraints,
                                itemContent,
                                constraints.maxWidth - spacingPx - overflow.width
                            ),
                            overflow
                        )
                    }
                }
                // Row height is the tallest visible child. The reported width adds one gap between
                // each pair and is clamped to 0..maxWidth, so an indicator wider than the space
                // left cannot widen the layout.
                val height = visible.maxOfOrNull { it.height } ?: 0
                val totalWidth = visible.sumOf { it.width }
                return scope.layout(
                    ((visible.size - 1) * spacingPx + totalWidth).coerceIn(0, constraints.maxWidth),
                    height
                ) {
                    var x = 0
                    visible.forEach { placeable ->
                        placeable.placeRelative(x, 0)
                        x += placeable.width + spacingPx
                    }
                }
            }
        }
    }
}
