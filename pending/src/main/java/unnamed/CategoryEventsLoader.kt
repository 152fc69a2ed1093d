package unnamed

import com.obdavex.connections.features.events.eventslist.presentation.viewmodel.CategoryEventsListModel
import com.obdavex.mva.database.entities.cxn.entities.list.EventsListDao

/**
 * Suspend task of the events list view model; [step] selects what it does.
 */
class CategoryEventsLoader(
    private val ownerViewModel: EventsListViewModel,
    private val step: Int
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Step 0 loads, step 1 loads more, and any other value paginates.
        when (step) {
            0 -> loadCategorized()
            1 -> loadCategorizedFlow()
            else -> paginate()
        }
    }

    /**
     * Loads the events of the category, by code when present, else by id,
     * then starts collecting the stored list once.
     */
    suspend fun loadCategorized() {
        val repository = ownerViewModel.eventsListRepository
        try {
            // The casts throw ClassCastException for other model or repository types; here they
            // are caught and passed to handleError.
            val model = ownerViewModel.categoryModel as CategoryEventsListModel
            val code = model.code
            // Code takes precedence; eventId is used only when code is null.
            if (code != null) {
                (repository as EventsListRepositoryImpl).loadEventsByCode(
                    code,
                )
            } else {
                (repository as EventsListRepositoryImpl).loadEventsById(
                    model.eventId,
                )
            }
            ensureLoaded()
        } catch (e: Throwable) {
            ownerViewModel.handleError(e, true)
        }
    }

    /**
     * Loads more events of the category, by code when present, else by id.
     */
    suspend fun loadCategorizedFlow() {
        // No try/catch here, so cast or load failures propagate to the caller.
        val repository = ownerViewModel.eventsListRepository
        val model = ownerViewModel.categoryModel as CategoryEventsListModel
        val code = model.code
        if (code != null) {
            (repository as EventsListRepositoryImpl).loadMoreEventsByCode(
                code,
            )
        } else {
            (repository as EventsListRepositoryImpl).loadMoreEventsById(
                model.eventId,
            )
        }
    }

    /**
     * Combines the stored events list with its pagination flow and collects the result.
     */
    suspend fun paginate() {
        val localDataSource = (ownerViewModel.eventsListRepository as EventsListRepositoryImpl)
            .localDataSource as EventsLocalDataSourceImpl
        val eventsList = (localDataSource.eventsListDao as EventsListDao).getEventsList()
        val pageFlow = (localDataSource.eventsListDao as EventsListDao).getPageFlow("categorized_events_pagination")
        // Combines the stored events list with the "categorized_events_pagination" page flow and
        // collects each combined result.
        gg2.f(FlowCollector2(ownerViewModel, 15), xx5.j, CombineTransform(PageMappingLambda(3, 1, null), null), arrayOf(eventsList, pageFlow))
    }

    private fun ensureLoaded() {
        // isLoading ensures only one pagination collector is launched; it is set only after
        // launchRequest has been called.
        if (!ownerViewModel.isLoading) {
            ownerViewModel.launchRequest(
                CategoryEventsLoader(ownerViewModel, 2)
            )
            ownerViewModel.isLoading = true
        }
    }
}
