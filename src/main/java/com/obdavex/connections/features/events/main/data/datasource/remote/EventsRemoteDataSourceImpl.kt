/*
 * Implements the remote event calls by building one generated GraphQL operation per method and
 * handing it to ApolloNetworkService. Reads go through apollo.query, while the accept, decline,
 * delete and calendar-sync writes go through apollo.mutate. In both cases the NetworkResult is
 * passed back unchanged. Paged calls map size to the operation's first variable and convert the
 * nullable cursor with toOptionalInput. The class holds no state besides the apollo service.
 */
package com.obdavex.connections.features.events.main.data.datasource.remote

import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.connections.network.NetworkResult
import com.obdavex.connections.network.toOptionalInput

import event.AcceptEventMutation
import event.DeleteEventMutation
import event.GetEventDetailsQuery
import unnamed.EventWrapper
import unnamed.GetEventAllRecordingsQuery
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

/**
 * Each method is a single call, so results and errors come back exactly as ApolloNetworkService
 * reports them.
 */
class EventsRemoteDataSourceImpl(
    val apollo: ApolloNetworkService
) : EventsRemoteDataSource {

    override suspend fun getDiscover(): NetworkResult<GetDiscoverQuery.Data> {
        // GetDiscoverQuery takes no variables, so every call sends the same request.
        return apollo.query(GetDiscoverQuery())
    }

    /**
     * This query names its cursor variable endCursor, as do the hosting, past and network queries.
     */
    override suspend fun getCalendarEvents(
        size: Int,
        endCursor: String?
    ): NetworkResult<GetCalendarEventsQuery.Data> {
        return apollo.query(
            GetCalendarEventsQuery(
                first = size,
                endCursor = endCursor.toOptionalInput()
            )
        )
    }

    override suspend fun getHostingEvents(
        size: Int,
        endCursor: String?
    ): NetworkResult<GetHostingEventsQuery.Data> {
        return apollo.query(
            GetHostingEventsQuery(
                first = size,
                endCursor = endCursor.toOptionalInput()
            )
        )
    }

    override suspend fun getCategorizedEvents(
        categoryId: String,
        size: Int,
        endCursor: String?
    ): NetworkResult<GetCategoryEventsQuery.Data> {
        // The category, static category and guest queries name the cursor variable after rather
        // than endCursor, so the mapping differs per query.
        return apollo.query(
            GetCategoryEventsQuery(
                categoryId = categoryId,
                first = size,
                after = endCursor.toOptionalInput()
            )
        )
    }

    override suspend fun getStaticCategorizedEvents(
        categoryCode: String,
        size: Int,
        endCursor: String?
    ): NetworkResult<GetStaticCategoryEventsQuery.Data> {
        // categoryCode is sent as the query's staticCategoryCode variable.
        return apollo.query(
            GetStaticCategoryEventsQuery(
                staticCategoryCode = categoryCode,
                first = size,
                after = endCursor.toOptionalInput()
            )
        )
    }

    override suspend fun getInitialGuestsDetails(eventId: String): NetworkResult<GetInitialGuestsDetailsQuery.Data> {
        // Only the event id is sent, with no page size or cursor.
        return apollo.query(GetInitialGuestsDetailsQuery(eventId = eventId))
    }

    override suspend fun getAttendingGuests(
        eventId: String,
        size: Int,
        endCursor: String?
    ): NetworkResult<GetAttendingGuestsQuery.Data> {
        // Guest lists page within one event: eventId fixes the event, while first and after move
        // through its guests.
        return apollo.query(
            GetAttendingGuestsQuery(
                eventId = eventId,
                first = size,
                after = endCursor.toOptionalInput()
            )
        )
    }

    override suspend fun getInvitedGuests(
        eventId: String,
        size: Int,
        endCursor: String?
    ): NetworkResult<GetInvitedGuestsQuery.Data> {
        return apollo.query(
            GetInvitedGuestsQuery(
                eventId = eventId,
                first = size,
                after = endCursor.toOptionalInput()
            )
        )
    }

    override suspend fun getEvent(eventId: String): NetworkResult<GetEventDetailsQuery.Data> {
        // The event id is passed positionally to the query constructor.
        return apollo.query(GetEventDetailsQuery(eventId))
    }

    override suspend fun getEventRecordings(eventId: String): NetworkResult<EventWrapper> {
        // The result of GetEventAllRecordingsQuery is returned as EventWrapper, matching the
        // interface's return type.
        return apollo.query(GetEventAllRecordingsQuery(eventId))
    }

    override suspend fun acceptEvent(id: String): NetworkResult<AcceptEventMutation.Data> {
        // Unlike the reads, the mutations go through apollo.mutate.
        return apollo.mutate(AcceptEventMutation(id))
    }

    override suspend fun declineEvent(id: String): NetworkResult<RejectEventMutation.Data> {
        return apollo.mutate(RejectEventMutation(id))
    }

    override suspend fun deleteEvent(id: String): NetworkResult<DeleteEventMutation.Data> {
        return apollo.mutate(DeleteEventMutation(id))
    }

    override suspend fun getMyEvents(
        size: Int,
        endCursor: String?
    ): NetworkResult<GetAcceptedEventsQuery.Data> {
        // Arguments are positional here, so their order must match the GetAcceptedEventsQuery
        // constructor: page length first, then the wrapped cursor.
        return apollo.query(
            GetAcceptedEventsQuery(
                size,
                endCursor.toOptionalInput()
            )
        )
    }

    override suspend fun getPastEvents(
        size: Int,
        endCursor: String?
    ): NetworkResult<GetPastEventsQuery.Data> {
        return apollo.query(
            GetPastEventsQuery(
                first = size,
                endCursor = endCursor.toOptionalInput()
            )
        )
    }

    override suspend fun getNetworkEvents(
        networkId: String,
        size: Int,
        endCursor: String?,
        eventStatus: String
    ): NetworkResult<GetNetworkEventsQuery.Data> {
        // eventStatus is sent as given; nothing here checks that it is UPCOMING or PAST.
        return apollo.query(
            GetNetworkEventsQuery(
                networkId = networkId,
                first = size,
                endCursor = endCursor.toOptionalInput(),
                eventStatus = eventStatus
            )
        )
    }

    override suspend fun syncGoogleCalendar(): NetworkResult<UpdateCanledarSyncMutation.Data> {
        // Always passes true as the mutation's only argument, and this method offers no way to
        // send another value.
        return apollo.mutate(UpdateCanledarSyncMutation(true))
    }

}
