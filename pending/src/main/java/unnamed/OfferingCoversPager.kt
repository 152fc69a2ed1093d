/*
 * Composes one page of a cover pager. The page index wraps around the product list to pick a
 * product and its cover painter. Two composer-remembered slots hold a derived page offset and a
 * selection callback, each rebuilt when its inputs change, and both go with the styling fields to
 * coverItem.
 */
package unnamed

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.obdavex.mva.pathways.domain.model.ProductOffering

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function4

import kotlinx.coroutines.CoroutineScope

class OfferingCoversPager(
    val products: List<ProductOffering>,
    val covers: ArrayList<ImagePainterState>,
    val pagerState: PagerState,
    val dimmed: Boolean,
    val onSelect: CoroutineScope,
    val peekHeight: Float,
    val style: BrushHolder,
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(selector: PagerScope, index: Int, block: Composer, startRestartGroup: Int) {
        // The trace start and the end at the bottom are paired, and both run only while tracing is
        // active.
        if (isTraceInProgress()) {
            traceEventStart(
                916382191,
                startRestartGroup,
                -1,
                "com.obdavex.mva.pathways.presentation.view.widgets.sales.OfferingCoversSection.<anonymous>.<anonymous> (SelectOfferingBottomSheet.kt:291)",
            )
        }
        // The product list must not be empty. With 3 products, page 7 maps to product 1, so the
        // pager can run past the list length.
        val productIndex = index % products.size
        val imagePainterState = covers[productIndex]
        val pagerStateChanged = block.changed(pagerState)
        var pageOffsetFraction = block.rememberedValue()
        // The offset state is rebuilt only on first composition or when pagerState is a different
        // instance; otherwise the stored derived state is reused.
        if (pagerStateChanged || pageOffsetFraction == Composer.Companion.Empty) {
            val pageOffset =
                derivedStateOf(
                    (DispatchFunction0(
                        pagerState,
                        index,
                        6,
                    )),
                )
            block.updateRememberedValue(pageOffset)
            pageOffsetFraction = pageOffset
        }
        // Reading value makes this page recompose when its offset changes.
        val pageOffsetValue = ((pageOffsetFraction as State<*>).value as Number).toFloat()
        val selectedPageIndex = pagerState.currentPage
        val isFeatured = products[productIndex].isFeatured()
        var startRow = (if (dimmed) 0.0f else 1.0f)
        // The 112 bits of the flags describe index: 0 asks changed(index), 16 and 48 count as
        // unchanged, and 32 counts as changed without asking.
        val selectChanged = block.changedInstance(onSelect) or block.changed(pagerState) or
            ((((startRestartGroup and 112) xor 48) > 32 && block.changed(index)) || (startRestartGroup and 48) == 32)
        var rememberedValue = block.rememberedValue()
        if (selectChanged || rememberedValue == Composer.Companion.Empty) {
            rememberedValue = (MultiActionLambda2(
                onSelect,
                pagerState,
                index,
                5,
            ))
            block.updateRememberedValue(rememberedValue)
        }
        // Shifting left by 3 moves index's flag bits from mask 112 to mask 896, so 32 becomes 256,
        // matching the slot index occupies in coverItem's flags.
        coverItem(
            pageOffsetValue,
            selectedPageIndex,
            index,
            isFeatured,
            (rememberedValue as Function0<Unit>),
            peekHeight,
            startRow,
            style,
            imagePainterState,
            block,
            (startRestartGroup shl 3) and 896,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
