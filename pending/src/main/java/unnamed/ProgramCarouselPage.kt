/*
 * Renders one page of a program pager. It takes the program at the page index and wraps each of
 * the four click callbacks in a CarouselItemAction that also holds the selected index and drag
 * flag. It then draws a programCarouselCard with the current alpha state and a flag for whether
 * this page is the one shown.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.obdavex.mva.programs.domain.model.ProgramCarouselItem
import kotlin.Function4

class ProgramCarouselPage(
    val programs: List<ProgramCarouselItem>,
    val onProgramClick: (ProgramCarouselItem) -> Unit,
    val onPlayClick: (ProgramCarouselItem) -> Unit,
    val onFavoriteClick: (ProgramCarouselItem) -> Unit,
    val onMoreClick: (ProgramCarouselItem) -> Unit,
    val isCompact: Boolean,
    val selectedIndex: MutableIntState,
    val isDragging: MutableState<Boolean>,
    val state: MutableState<*>,
    val currentPage: State<Int>
) : Function4<PagerScope, Int, Composer, Int, Unit> {

    override fun invoke(pagerScope: PagerScope, page: Int, composer: Composer, changed: Int) {
        // The trace start here is paired with traceEventEnd at the end, and both run only while
        // tracing is active.
        if (isTraceInProgress()) {
            traceEventStart(
                -1681883433,
                changed,
                -1,
                "com.obdavex.mva.programs.presentation.view.widgets.ProgramCarousel.<anonymous>.<anonymous> (ProgramCarousel.kt:254)"
            )
        }
        // The page must be a valid index into programs, or this lookup throws.
        val item = programs[page]
        val onProgramItemClick = CarouselItemAction(onProgramClick, item, selectedIndex, isDragging, 1)
        val onPlayItemClick = CarouselItemAction(onPlayClick, item, selectedIndex, isDragging, 1)
        val onFavoriteItemClick = CarouselItemAction(onFavoriteClick, item, selectedIndex, isDragging, 1)
        val onMoreItemClick = CarouselItemAction(onMoreClick, item, selectedIndex, isDragging, 1)
        // The shared state must hold an AlphaState at this point, or the cast fails.
        val alphaState = state.value as AlphaState
        val isCurrentPage = page == currentPage.value
        val modifier = Modifier.fillMaxSize()
        var onDragChange = composer.rememberedValue()
        // The drag setter is created only on first composition, because it checks for Empty and
        // not for changes. Later recompositions reuse the first setter, even if a different
        // isDragging instance is passed in.
        if (onDragChange === Composer.Empty) {
            onDragChange = MutableStateSetter(23, isDragging)
            composer.updateRememberedValue(onDragChange)
        }
        ProgramCarouselWidgets.programCarouselCard(
            modifier,
            item,
            onProgramItemClick,
            onPlayItemClick,
            onFavoriteItemClick,
            onMoreItemClick,
            onDragChange as Function1<*, *>,
            isCompact,
            alphaState,
            isCurrentPage,
            composer,
            1572870
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
