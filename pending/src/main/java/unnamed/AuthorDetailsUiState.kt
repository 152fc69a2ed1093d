package unnamed

import com.obdavex.mva.authors.domain.model.Author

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
    val sorts: Map<*, *>,
    val metadata: JavaMutableMap<Any?, Any?>,
    val overview: JavaMutableMap<*, *>,
    val tabResults: Map<*, *>,
    val isAudioRevampEnabled: Boolean,
) {
    /**
     * Every overview value must be a List, or this throws ClassCastException. An empty overview
     * counts as empty.
     */
    val isOverviewEmpty: Boolean =
        overview.entries.all { (it.value as List<*>).isEmpty() }

    val canShowAuthor: Boolean = isContentEmpty && author != null

    val showTabs: Boolean = !isOverviewEmpty || isContentEmpty

    /**
     * The tab bar is hidden when the only tab is ALL.
     */
    val showTabBar: Boolean =
        tabs.isNotEmpty() && (tabs.size != 1 || tabs.first() != AuthorCategory.ALL)

    /**
     * A tab with no metadata entry counts as 0 pages. A stored value that is not a Number throws.
     */
    val hasMorePages: Boolean =
        (metadata.getOrDefault(currentTab, 0) as Number).toInt() > 1

    val visibleTabs: AuthorItemsList = run {
        val filtered = AppUtils4.filterContent(
            if (isOverviewEmpty) AuthorCategory.entries else tabs
        )
        (filtered as? AuthorItemsList) ?: ActivityCallbacks2.toItemsList(filtered)
    }
}
