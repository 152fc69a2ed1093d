package unnamed

import com.obdavex.mva.data.favourites.domain.model.Favourite

private suspend fun FavouriteSaveCoroutine(viewModel: AllFavouritesViewModel, favourite: Favourite) {
  // A failed sync is reported through the event's flag. The item is still deselected, the list re-observed and the event
  // emitted.
  val result = runCatching {
      when (favourite.type) {
          Favourite.Type.QUEST -> (viewModel.repo as FavouritesRepositoryImpl).syncProgramFavourites(favourite.id.toInt())
          Favourite.Type.MEDITATION -> viewModel.meditationsRepo.fetchSeriesSessions(
              favourite.resource?.id ?: 0,
              favourite.channel?.id ?: 0,
              0L
          )

          else -> (viewModel.repo as FavouritesRepositoryImpl).syncLessonFavourites(favourite.id.toInt())
      }
  }
  viewModel.deselectItem(favourite.gid)
  viewModel.observeFavourites()
  viewModel.events.value = Pair(favourite, result.isSuccess)
}
