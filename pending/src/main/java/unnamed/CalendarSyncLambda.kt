/*
 * Holds the suspend bodies that a CalendarInvitationViewModel runs. They reset calendar events and
 * report failures through postError, start a single collector that joins the event list with its
 * pagination page, load a page, and run a reset that posts true and then false on mutableResult.
 */
package unnamed

import kotlinx.coroutines.flow.combine

/**
 * Coroutine bodies run by [CalendarInvitationViewModel].
 */
class CalendarSyncLambda(private val owner: CalendarInvitationViewModel) {
    suspend fun syncCalendarEvents() {
        try {
            owner.calendarRepository.resetCalendarEvents()
        } catch (throwable: Throwable) {
            owner.postError(throwable, false)
        }

        // Because the flag is set right after launching, later syncs reset the events but do not
        // start a second collector.
        if (!owner.initialized) {
            owner.launchAction {
                collectCalendarFlows()
            }
            owner.initialized = true
        }
    }

    suspend fun loadPage() {
        owner.calendarRepository.loadCalendarEventsPage()
    }

    suspend fun collectCalendarFlows() {
        val calendarEvents = owner.calendarRepository.source.calendarDao.calendarEvents
        val pagination = owner.calendarRepository.source.calendarDao.getPageFlow("calendar_events_pagination")
        combine(calendarEvents, pagination) { result: List<CalendarEvent>,
                                              page: Int ->
            CalendarEventsUi(result.toDomain(), page)
        }.collect {
            owner.postCalendarEvents(it)
        }
    }

    suspend fun resetCalendarEventsWithStatus() {
        val status = owner.mutableResult
        try {
            status.postValue(true)
            owner.calendarRepository.resetCalendarEvents()
        } catch (throwable: Throwable) {
            owner.postError(throwable, false)
        }
        // This runs after the catch, so false follows true whether the reset succeeded or threw.
        status.postValue(false)
    }
}
