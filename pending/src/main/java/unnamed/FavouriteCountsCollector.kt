/*
 * Runs one of two actions, chosen by mode, which the secondary constructor used sets. Mode 0
 * writes tabIndex into the view model's UI state. Mode 1 maps the current favourite tabs to entity
 * tabs, asks the DAO for their counts, and forwards each mapped value to the view model as a
 * FavouritesUpdate.
 */
package unnamed

import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.data.favourites.domain.model.FavouriteTab
import com.obdavex.mva.database.entities.favourites.FavouritesDao
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

/**
 * Mode 0 selects a favourites tab; mode 1 collects the favourite counts of the current tabs.
 */
class FavouriteCountsCollector private constructor(
    val mode: Int,
    val viewModel: AllFavouritesViewModel?,
    val tabIndex: Int,
) {
    constructor(tabIndex: Int, viewModel: AllFavouritesViewModel?) : this(0, viewModel, tabIndex)

    constructor(viewModel: AllFavouritesViewModel) : this(1, viewModel, 0)

    suspend operator fun invoke() {
        if (mode == 0) {
            // A null view model makes mode 0 do nothing.
            viewModel?.let { vm ->
                vm.mutableUiState.update { it.copy(tabIndex = tabIndex) }
            }
        } else {
            val tabs: Iterable<FavouriteTab> = viewModel!!.uiState.value.favouriteTabs()
            // These casts throw ClassCastException if repo or its data source is of another type.
            val dataSource = (viewModel.repo as FavouritesRepositoryImpl).dataSource as FavouritesLocalDataSource
            val entityTabs = tabs.map(FavouriteMappers::toEntityTab)
            val dao: FavouritesDao? = dataSource.dao
            val counts = dao?.getFavouriteCounts(entityTabs).throwExceptionIfNull()
            // collectLatest cancels a still-running handleEvent when newer counts arrive and keeps
            // this call suspended while the flow runs.
            MappedFlow(counts, 3)
                .collectLatest { viewModel.handleEvent(FavouritesUpdate(it)) }
        }
    }
}
