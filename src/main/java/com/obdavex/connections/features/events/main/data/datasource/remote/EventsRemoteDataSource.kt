/*
 * Declares the network calls for events: discovery, calendar, hosting, category, accepted, past
 * and network event lists, guest lists, event details and recordings, and the accept, decline,
 * delete and calendar-sync actions. Each call suspends and returns a NetworkResult wrapping a
 * generated GraphQL data type. The list calls page by cursor.
 */
package com.obdavex.connections.features.events.main.data.datasource.remote

import com.obdavex.connections.network.NetworkResult

import event.AcceptEventMutation
import event.DeleteEventMutation
import event.GetEventDetailsQuery
import unnamed.EventWrapper
import event.RejectEventMutation

import events.GetAcceptedEventsQuery
import events.GetCalendarEventsQuery
import events.GetCategoryEventsQuery
import events.GetDiscoverQuery
import events.GetHostingEventsQuery
import events.GetNetworkEventsQuery
import events.GetPastEventsQuery
import events.GetStaticCategoryEventsQuery
import events.UpdateCanledarSyncMutation

import user.GetAttendingGuestsQuery
import user.GetInitialGuestsDetailsQuery
import user.GetInvitedGuestsQuery

interface EventsRemoteDataSource {

    suspend fun getDiscover(): NetworkResult<GetDiscoverQuery.Data>

    /**
     * Paged lists take size as the page length and endCursor as the cursor to continue from, which
     * may be null.
     */
    suspend fun getCalendarEvents(
        size: Int,
        endCursor: String?
    ): NetworkResult<GetCalendarEventsQuery.Data>

    suspend fun getHostingEvents(
        size: Int,
        endCursor: String?
    ): NetworkResult<GetHostingEventsQuery.Data>

    /**
     * Selects the category by its id, while getStaticCategorizedEvents selects by a category code.
     */
    suspend fun getCategorizedEvents(
        categoryId: String,
        size: Int,
        endCursor: String?
    ): NetworkResult<GetCategoryEventsQuery.Data>

    suspend fun getStaticCategorizedEvents(
        categoryCode: String,
        size: Int,
        endCursor: String?
    ): NetworkResult<GetStaticCategoryEventsQuery.Data>

    /**
     * Fetches guest data for an event in one call without paging, unlike getAttendingGuests and
     * getInvitedGuests.
     */
    suspend fun getInitialGuestsDetails(eventId: String): NetworkResult<GetInitialGuestsDetailsQuery.Data>

    suspend fun getAttendingGuests(
        eventId: String,
        size: Int,
        endCursor: String?
    ): NetworkResult<GetAttendingGuestsQuery.Data>

    suspend fun getInvitedGuests(
        eventId: String,
        size: Int,
        endCursor: String?
    ): NetworkResult<GetInvitedGuestsQuery.Data>

    suspend fun getEvent(eventId: String): NetworkResult<GetEventDetailsQuery.Data>
    /**
     * Returns an EventWrapper directly rather than a query Data type.
     */
    suspend fun getEventRecordings(eventId: String): NetworkResult<EventWrapper>

    /**
     * The accept, decline and delete calls each take the event id and return the mutation's result
     * data.
     */
    suspend fun acceptEvent(id: String): NetworkResult<AcceptEventMutation.Data>

    suspend fun declineEvent(id: String): NetworkResult<RejectEventMutation.Data>

    suspend fun deleteEvent(id: String): NetworkResult<DeleteEventMutation.Data>

    suspend fun getMyEvents(
        size: Int,
        endCursor: String?
    ): NetworkResult<GetAcceptedEventsQuery.Data>

    suspend fun getPastEvents(
        size: Int,
        endCursor: String?
    ): NetworkResult<GetPastEventsQuery.Data>

    /**
     * One page of the events the network is invited to; eventStatus is UPCOMING or PAST.
     */
    suspend fun getNetworkEvents(
        networkId: String,
        size: Int,
        endCursor: String?,
        eventStatus: String
    ): NetworkResult<GetNetworkEventsQuery.Data>

    /**
     * Takes no arguments; the implementation decides the value sent to the sync mutation.
     */
    suspend fun syncGoogleCalendar(): NetworkResult<UpdateCanledarSyncMutation.Data>

    companion object {
        // Page length of 20, in the same unit as the size parameters of the paged calls above.
        val PAGE_SIZE: Int = 20
    }
}
