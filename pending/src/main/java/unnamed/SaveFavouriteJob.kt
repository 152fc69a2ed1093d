/*
 * Runs one of two favourite tasks chosen by kind.
 */
package unnamed

import com.obdavex.mva.data.favourites.domain.model.Favourite

class SaveFavouriteJob(
    val owner: FavouritesManager,
    val favourite: Favourite,
    val kind: Int,
) : suspend (TaskScope) -> Any? {
    override suspend fun invoke(scope: TaskScope): Any? {
        // Kind 0 hands a FavouriteSaveCoroutine to CoroutineUtils.runOn with the owner's
        // ioDispatcher and returns Unit. Any other kind casts the repo to FavouritesStoreImpl and
        // processes this favourite's id alone.
        return when (kind) {
            0 -> {
                CoroutineUtils.runOn(owner.ioDispatcher, FavouriteSaveCoroutine(owner, favourite, null))
                Unit
            }
            else -> (owner.repo as FavouritesStoreImpl).processIds(arrayOf(favourite.id))
        }
    }
}
