/*
 * Immutable state for a page: loading flag, page, tooltip and assistant visibility, and autoplay,
 * which defaults to false.
 */
package unnamed

import com.obdavex.mva.database.entities.page.Page

data class PageUiState(
    val isLoading: Boolean,
    val page: Page?,
    val showFavouriteTooltip: Boolean,
    val showAssistantComponent: Boolean,
    val showLearningAssistantDay7Tooltip: Boolean,
    val isAutoplayEnabled: Boolean = false,
)
