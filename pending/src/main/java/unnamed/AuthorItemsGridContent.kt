/*
 * Renders one lazy-grid cell: the index picks an author category, that category's sections are
 * looked up in the state's overview, and both go to SectionRow with 16-unit spacing, the click
 * handlers and the empty-content flag.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

class AuthorItemsGridContent(
    val authorList: AuthorItemsList,
    val state: AuthorDetailsUiState,
    val itemSpacing: Float,
    val onAuthorClick: (AuthorCategory) -> Unit,
    val onDetailsClick: (AuthorCategory) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val category = authorList.get(index)
        val sections = state.overview[category]
        val isEmpty = state.isContentEmpty
        val onClick = ({ onAuthorClick(category) })
        AuthorDetailsAllTabKt.SectionRow(
            scope, category, itemSpacing, sections, SpacingTokens.space16, onClick,
            onDetailsClick,
            isEmpty
        )
    }
}
