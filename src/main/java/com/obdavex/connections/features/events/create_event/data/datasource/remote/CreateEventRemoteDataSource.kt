/*
 * Remote contract for creating and updating events through GraphQL mutations, returning each
 * mutation's data wrapped in NetworkResult.
 */
package com.obdavex.connections.features.events.create_event.data.datasource.remote

import com.obdavex.connections.network.NetworkResult

import event.CreateEventMutation
import event.UpdateEventMutation

import java.io.File

interface CreateEventRemoteDataSource {
    /**
     * Dates travel as plain strings; only title and start are required, and the image may come
     * either as a local File or as a link.
     */
    suspend fun createEvent(
        title: String,
        startDateTime: String,
        endDateTime: String?,
        imageFile: File?,
        imageLink: String?,
        conferenceLink: String?,
        details: String?,
        locationId: String?,
        locationName: String?,
        locationAddress: String?,
        latitude: Double?,
        longitude: Double?,
        timeZoneId: String?
    ): NetworkResult<CreateEventMutation.Data>

    /**
     * Takes the same fields as createEvent plus the id of the event to change and an imageId,
     * giving a third way to name the image.
     */
    suspend fun updateEvent(
        eventId: String,
        title: String,
        startDateTime: String,
        endDateTime: String?,
        imageFile: File?,
        imageLink: String?,
        imageId: String?,
        conferenceLink: String?,
        details: String?,
        locationId: String?,
        locationName: String?,
        locationAddress: String?,
        latitude: Double?,
        longitude: Double?,
        timeZoneId: String?
    ): NetworkResult<UpdateEventMutation.Data>
}
