/*
 * Holds the author details screen state and derives its display flags once, at construction,
 * because they are vals with initializers; copy builds a new instance, so they are computed again.
 */
package unnamed

import com.obdavex.mva.authors.domain.model.Author
import com.obdavex.mva.authors.domain.model.AuthorDetailsSort
import com.obdavex.mva.data.authors.domain.model.BaseDetailsItem

data class AuthorDetailsUiState(
    val source: String?,
    val author: Author?,
    val authorId: String?,
    val currentTab: AuthorCategory,
    val previousPage: Int?,
    val isContentEmpty: Boolean,
    val tabs: List<AuthorCategory>,
    val tabPageSize: TabHolder,
    val isDarkStatusBarIcon: Boolean,
    val showErrorSnackToast: Boolean,
    val showSortBottomSheet: Pair<*, *>?,
    val lang: String,
    val sorts: Map<AuthorCategory, AuthorDetailsSort.IType>,
    val metadata: JavaMutableMap<Any?, Any?>,
    val overview: JavaMutableMap<*, *>,
    val tabResults: Map<AuthorCategory, List<BaseDetailsItem>>,
    val isAudioRevampEnabled: Boolean,
) {
    /**
     * Every overview value must be a List or the cast throws; an empty overview map counts as
     * empty.
     */
    val isOverviewEmpty: Boolean =
        overview.entries.all { (it.value as List<*>).isEmpty() }

    val canShowAuthor: Boolean = isContentEmpty && author != null

    val showTabs: Boolean = !isOverviewEmpty || isContentEmpty

    /**
     * False when there are no tabs or when the only tab is ALL.
     */
    val showTabBar: Boolean =
        tabs.isNotEmpty() && (tabs.size != 1 || tabs.first() != AuthorCategory.ALL)

    /**
     * Example: metadata holding 3 for the current tab gives true; a missing entry defaults to 0,
     * giving false.
     */
    val hasMorePages: Boolean =
        (metadata.getOrDefault(currentTab, 0) as Number).toInt() > 1

    /**
     * An empty overview swaps the given tabs for every AuthorCategory before filtering.
     */
    val visibleTabs: List<AuthorCategory> = (if (isOverviewEmpty) AuthorCategory.entries else tabs).filterContent()
}
