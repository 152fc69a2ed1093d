/*
 * Packs six captured values into one generic lambda so that three Compose call sites can share a
 * single class. Each secondary constructor fixes kind and spreads its arguments over the slots
 * first, second, list, third and fourth in its own order. invoke then casts the slots back
 * according to kind. A slot's type therefore depends on kind, and changing a constructor's
 * argument order without changing its branch breaks the casts.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
import androidx.compose.foundation.lazy.grid.`LazyGridState$prefetchScope$1`
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.material3.`WideNavigationRailKt$WideNavigationRailLayout$1$2`
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref

/**
 * One-argument lambda shared by three call sites, selected by [kind]:
 * 0 prefetches lazy grid items, 1 fills a lazy column, 2 places a wide navigation rail.
 */
class LazyGridLayoutLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val number: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val list: List<*>,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?
) : (Any?) -> Any? {

    /**
     * Kind 2: measureScope goes into first, ref into second, items into list, arrangement into
     * third and state into fourth.
     */
    constructor(
        number: Int,
        measureScope: MeasureScope,
        ref: Ref.ObjectRef<*>,
        items: ArrayList<*>,
        arrangement: Arrangement.Vertical,
        state: State<*>
    ) : this(2, number, measureScope, ref, items, arrangement, state)

    /**
     * Kind 0: lines goes into first, lineRef into second, items into list, onItem into third and
     * measureResult into fourth.
     */
    constructor(
        items: ArrayList<*>,
        lineRef: Ref.IntRef,
        lines: List<*>,
        onItem: Function1<*, *>,
        number: Int,
        measureResult: LazyGridMeasureResult
    ) : this(0, number, lines, lineRef, items, onItem, measureResult)

    /**
     * Kind 1: item goes into first, onAction into second, items into list, onClick into third and
     * content into fourth.
     */
    constructor(
        items: List<*>,
        item: Any?,
        onClick: Function1<*, *>,
        onAction: Function0<*>,
        content: Function3<*, *, *, *>,
        number: Int
    ) : this(1, number, item, onAction, items, onClick, content)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = p1 as LazyLayoutPrefetchState.PrefetchResultScope
                // The slots go out again in the kind 0 constructor's order, with the prefetch
                // scope last. A value that does not match its cast throws ClassCastException here.
                `LazyGridState$prefetchScope$1`.a(
                    list,
                    second as Ref.IntRef,
                    first as List<*>,
                    third as Function1<*, *>,
                    number,
                    fourth as LazyGridMeasureResult,
                    scope
                )
            }
            1 -> {
                val onClick = third as Function1<*, *>
                val onAction = second as Function0<*>
                val content = fourth as Function3<*, *, *, *>
                val scope = p1 as LazyListScope
                val items = list
                // Declares one lazy item per list entry and passes null for keys.
                // ContentTypeLambda with code 20 gives each item's content type. Each item's body
                // receives the item, both callbacks, content and number.
                scope.items(
                    items.size,
                    null,
                    ContentTypeLambda(items, 20),
                    composableLambdaInstance(
                        802480018, true,
                        LazyGridItemComposable(items, first, onClick, onAction, content, number)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                Unit
            }
            else -> {
                val scope = p1 as Placeable.PlacementScope
                // The slots go out again in the kind 2 constructor's order, with the placement
                // scope last.
                `WideNavigationRailKt$WideNavigationRailLayout$1$2`.a(
                    number,
                    first as MeasureScope,
                    second as Ref.ObjectRef<*>,
                    list,
                    third as Arrangement.Vertical,
                    fourth as State<*>,
                    scope
                )
            }
        }
    }
}
