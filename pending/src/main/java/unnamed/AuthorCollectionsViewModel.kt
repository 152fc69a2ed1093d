/*
 * Holds the author-collections screen state in one flow and keeps it in step with user filter
 * choices and paged repository data. The base class runs the paginated loader registered in init;
 * that loader reads the current filters from stateFlow on each run, and each page it loads comes
 * back through updatePagination. applyFilters changes page size, filters and the open filter
 * sheet, then reports any non-empty filter choice to analytics. Both writers retry a
 * compare-and-set on the same flow, so concurrent updates never drop each other's fields.
 */
package unnamed

import androidx.compose.runtime.internal.StabilityInferred

import com.obdavex.mva.authors.domain.model.AuthorFilter
import com.obdavex.mva.core.common.presentation.viewmodel.AutoRefreshingSectionsViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
@StabilityInferred(parameters = 0)
class AuthorCollectionsViewModel
constructor(
    @JvmField val repo: AuthorsRepository,
    override val analytics: AnalyticsHelper,
    override val ioDispatcher: TaskDispatcher,
) : AutoRefreshingSectionsViewModel<FilterOption, AuthorsUiState>(ioDispatcher),
    AuthorAnalyticsEvents {

    @JvmField
    var job: JobHandle? = null

    // Starts with empty paged results and the default filter set, before any page has loaded.
    @JvmField
    val stateFlow: MutableValueFlow = StateFlowFactory.create(
        AuthorsUiState(0, 0, EmptyResults.INSTANCE, null, AuthorFilter.getDefaults())
    )

    override fun uiState(): ValueFlow = stateFlow

    init {
        // The loader lambda reads stateFlow.value each time it runs rather than capturing the
        // filters once, so a refresh after applyFilters queries with the newest filters; the
        // refresh key is the name of FilterOption.ALL.
        observeAndRefreshPaginated(FilterOption.ALL, { FilterOption.ALL.name }) {
            repo
                .getFilteredAuthorCollections(authorFilters = (stateFlow.value as AuthorsUiState).filters)
        }
    }

    // Each null argument keeps the current value, so passing no clickedFilter leaves the open
    // filter sheet as it is rather than closing it. A selectedFilter pair replaces that filter's
    // whole set of chosen types in the filters map.
    fun applyFilters(
        pageSize: Int? = null,
        selectedFilter: Pair<AuthorFilter, Set<AuthorFilter.IType>>? = null,
        clickedFilter: Pair<AuthorFilter, Set<AuthorFilter.IType>>? = null,
    ) {
        while (true) {
            val current = stateFlow.value as AuthorsUiState
            val newPageSize = pageSize ?: current.pageSize
            val newFilters =
                if (selectedFilter != null) MapUtils.plus(current.filters, selectedFilter) else current.filters
            val updated = current.copy(
                pageSize = newPageSize,
                showFilterBottomSheet = clickedFilter ?: current.showFilterBottomSheet,
                filters = newFilters,
            )
            // Another writer may change the state between the read and this call; compareAndSet
            // then fails and the loop rebuilds the copy from the newer state.
            if (stateFlow.compareAndSet(current, updated)) {
                break
            }
        }
        if (selectedFilter != null) {
            val filter = selectedFilter.first
            val values = selectedFilter.second
            // The state update above still happens for an empty selection; only the analytics
            // event is skipped.
            if (values.isNotEmpty()) {
                val filterName = Pair("filter_name", filter.getAnalyticsName())
                // One chosen type is sent as a single value, several as a list: two types A and B
                // give filter_value as the list of A's and B's analytics values.
                val filterValue: Any? = if (values.size == 1) {
                    (IterableUtils.firstElement(values) as AuthorFilter.IType).getAnalyticsValue()
                } else {
                    val list = ArrayList<Any?>(CollectionSizes.sizeOrDefault(values, 10))
                    for (type in values) {
                        list.add(type.getAnalyticsValue())
                    }
                    list
                }
                val filterMap = MapUtils.mapOfPairs(filterName, Pair("filter_value", filterValue))
                val params = HashMap<String, Any?>()
                // The event carries a one-element list holding the name/value map, plus a fixed
                // tab name.
                params["filters"] = ListUtils.listOfOne(filterMap)
                params["tab"] = "author_collections"
                (analytics as AnalyticsTracker3).tracker().trackEvent("filters_clicked", params)
            }
        }
    }

    // Replaces only pagedData, so page size, filters and sheet state set by applyFilters stay as
    // they are.
    override fun updatePagination(results: PagedResults) {
        while (true) {
            val current = stateFlow.value as AuthorsUiState
            if (stateFlow.compareAndSet(current, current.copy(pagedData = results))) {
                return
            }
        }
    }
}
