/*
 * Ties one favourites tab to the view model's favourites repository. It exposes a flow of the
 * tab's content and a suspend refresh. Both cast the repository to FavouritesRepositoryImpl and
 * pass 6 as the second argument.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.obdavex.mva.data.favourites.domain.model.FavouriteTab
import kotlinx.coroutines.flow.Flow

public class FavouriteTabRefreshLambda(
    private val repository: MeditationsHomeViewModel,
    private val tab: FavouriteTab
) {
    public fun readFavourites(): Flow<SnapshotStateList<FavouritesTabContent>?> {
        return (repository.favouritesRepo as FavouritesRepositoryImpl).getFavouritesFlow(tab, 6)
    }

    public suspend fun refreshFavourites() {
        (repository.favouritesRepo as FavouritesRepositoryImpl).refreshFavourites(tab, 6)
    }
}
