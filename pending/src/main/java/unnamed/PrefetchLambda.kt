/*
 * Runs one of many repository calls through a TodayViewModel, picked by id, as a suspend function
 * that ignores its argument. Ids that read data return the repository result directly, and ids
 * that refresh or fetch return Unit. Ids 3 and 17 wrap mapped items in a ListResult with 1. Any id
 * not listed, above 22 or negative, reloads the view model's content. Every repository is reached
 * through the view model passed in, and the lambda holds no state of its own.
 */
package unnamed

import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.data.favourites.domain.model.FavouriteTab
import com.obdavex.mva.eve.domain.model.EveRecommendationGroupsResult

// Suspend body shared by the view model's loading lambdas; [id] selects which one runs.
class PrefetchLambda(@JvmField val id: Int, @JvmField val RcCallbackTask: TodayViewModel) : suspend (Any?) -> Any? {

    /**
     * The argument is never read. The return type depends on the id, so a caller has to cast the
     * result according to the id it built.
     */
    override suspend fun invoke(argument: Any?): Any? {
        return when (id) {
            0 -> {
                RcCallbackTask.pathwaysRepository.refreshPathways()
                Unit
            }
            // Pairs such as 1 and 2, 8 and 9, or 18 and 19 read and then fetch with the same
            // argument. The reading id returns data, while the fetching id returns Unit.
            1 -> RcCallbackTask.discoverRepository.getEnrolledQuests(7)
            2 -> {
                RcCallbackTask.discoverRepository.fetchEnrolledQuests(7)
                Unit
            }
            3 -> {
                val result: EveRecommendationGroupsResult = RcCallbackTask.eveRepository.getRecommendationGroups()
                // An empty group list gives an empty ListResult without calling
                // recommendationItems.
                val list = if (result.groups.isEmpty()) emptyList() else recommendationItems(result)
                ListResult(list, 1)
            }
            4 -> {
                RcCallbackTask.eveOnboardingRepository.syncOnboarding()
                Unit
            }
            5 -> {
                RcCallbackTask.premiumEventRepository.fetchEvents(7)
                Unit
            }
            // Ids 6 and 7 cast the favourites repository to FavouritesRepositoryImpl, so any other
            // implementation throws ClassCastException here.
            6 -> (RcCallbackTask.favouritesRepository as FavouritesRepositoryImpl).getFavourites(FavouriteTab.ALL, 12)
            7 -> {
                (RcCallbackTask.favouritesRepository as FavouritesRepositoryImpl).fetchFavourites(FavouriteTab.ALL, 12)
                Unit
            }
            8 -> RcCallbackTask.discoverRepository.getPrograms(6)
            9 -> {
                RcCallbackTask.discoverRepository.fetchPrograms(6)
                Unit
            }
            10 -> {
                // When the preference is absent, the bundle is null and is passed to
                // fetchMasterclasses unchanged.
                val bundle = PreferenceManager.getString("preselected_pathway_bundle", null)
                RcCallbackTask.masterclassRepository.fetchMasterclasses(bundle)
                Unit
            }
            11 -> {
                RcCallbackTask.meditationsRepository.fetchMeditations(2L, false)
                Unit
            }
            12 -> RcCallbackTask.meditationsRepository.getRecentMeditations()
            13 -> {
                RcCallbackTask.meditationsRepository.fetchRecentMeditations()
                Unit
            }
            14 -> {
                RcCallbackTask.meditationsRepository.fetchMeditationSeries(12, "en")
                Unit
            }
            15 -> RcCallbackTask.onRampRepository.getOnRampItems(6, "en")
            16 -> {
                RcCallbackTask.onRampRepository.fetchOnRampItems(6, "en")
                Unit
            }
            17 -> {
                val meditation = RcCallbackTask.meditationsRepository.getDailyMeditation()
                val list = meditationItems(meditation)
                ListResult(list, 1)
            }
            18 -> RcCallbackTask.meditationsRepository.getMeditationHistory(20)
            19 -> {
                RcCallbackTask.meditationsRepository.fetchMeditationHistory(20)
                Unit
            }
            20 -> RcCallbackTask.contentLoader.load()
            21 -> {
                RcCallbackTask.shortsRepository.fetchShorts(10)
                Unit
            }
            22 -> {
                // Failures are only logged.
                runCatching { RcCallbackTask.todayRepository.refreshToday() }
                    .exceptionOrNull()?.let { AppLogger.e(it) }
                Unit
            }
            else -> {
                RcCallbackTask.reloadContent()
                Unit
            }
        }
    }
}
