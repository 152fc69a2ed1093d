/*
 * Turns plain event fields into Apollo create and update mutations and sends them through
 * ApolloNetworkService. Each method first builds an optional EventsLocation, then picks a single
 * image source and builds the matching upload input. The request goes out through mutate, or
 * through mutateWithFile when a local file is chosen, so that the File is handed over along with
 * the mutation. Nullable values are wrapped with toOptionalInput before they go into a mutation,
 * while title, start date and the event id are passed as they are. The class keeps no state
 * besides the service, so the two methods can be called in any order.
 */
package com.obdavex.connections.features.events.create_event.data.datasource.remote

import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.connections.network.NetworkResult
import com.obdavex.connections.network.toOptionalInput

import event.CreateEventMutation
import event.UpdateEventMutation

import java.io.File

import type.EventsLocation
import type.UploadsCreate
import type.UploadsUpdate

class CreateEventRemoteDataSourceImpl(
    private val apolloNetworkService: ApolloNetworkService
) : CreateEventRemoteDataSource {

    override suspend fun createEvent(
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
    ): NetworkResult<CreateEventMutation.Data> {

        // The location is all or nothing: if any of the five fields is null, for example a place
        // with id, name and address but no longitude, location stays null and no partial location
        // is built.
        val location = if (
            locationId != null &&
            locationName != null &&
            locationAddress != null &&
            latitude != null &&
            longitude != null
        ) {
            EventsLocation(
                lat = latitude,
                locationAddress = locationAddress,
                locationId = locationId,
                locationName = locationName,
                long = longitude
            )
        } else null

        // An image link takes precedence over a local image file
        return when {
            imageLink != null -> {
                // The upload input carries only the link, and mutate is enough because no file has
                // to accompany the request; a non-null imageFile is ignored on this path.
                val upload = UploadsCreate(downloadUrl = imageLink.toOptionalInput())
                apolloNetworkService.mutate(
                    CreateEventMutation(
                        title = title,
                        text = details.toOptionalInput(),
                        eventLocation = location.toOptionalInput(),
                        startDate = startDateTime,
                        endDate = endDateTime.toOptionalInput(),
                        images = listOf(upload).toOptionalInput(),
                        timezoneId = timeZoneId.toOptionalInput(),
                        conferenceLink = conferenceLink.toOptionalInput()
                    )
                )
            }
            imageFile != null -> {
                // The file is referred to by its name without extension, so photo.jpg becomes
                // photo, and the same File object is then passed to mutateWithFile next to the
                // mutation.
                val upload = UploadsCreate(file = imageFile.nameWithoutExtension.toOptionalInput())
                apolloNetworkService.mutateWithFile(
                    CreateEventMutation(
                        title = title,
                        text = details.toOptionalInput(),
                        eventLocation = location.toOptionalInput(),
                        startDate = startDateTime,
                        endDate = endDateTime.toOptionalInput(),
                        images = listOf(upload).toOptionalInput(),
                        timezoneId = timeZoneId.toOptionalInput(),
                        conferenceLink = conferenceLink.toOptionalInput()
                    ),
                    imageFile
                )
            }
            else -> {
                // With no image source given, images is not passed at all here, unlike the update
                // fallback, which sends an explicit empty list.
                apolloNetworkService.mutate(
                    CreateEventMutation(
                        title = title,
                        text = details.toOptionalInput(),
                        eventLocation = location.toOptionalInput(),
                        startDate = startDateTime,
                        endDate = endDateTime.toOptionalInput(),
                        timezoneId = timeZoneId.toOptionalInput(),
                        conferenceLink = conferenceLink.toOptionalInput()
                    )
                )
            }
        }
    }

    /**
     * Follows createEvent step by step, adding the event id and an extra image source, imageId,
     * that is checked after the link and the file.
     */
    override suspend fun updateEvent(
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
    ): NetworkResult<UpdateEventMutation.Data> {

        // Same all-or-nothing rule as in createEvent: the location is built only when all five
        // values are non-null.
        val location = if (
            locationId != null &&
            locationName != null &&
            locationAddress != null &&
            latitude != null &&
            longitude != null
        ) {
            EventsLocation(
                lat = latitude,
                locationAddress = locationAddress,
                locationId = locationId,
                locationName = locationName,
                long = longitude
            )
        } else null

        // Image link first, then a local file, then an already uploaded image id
        return when {
            // If both imageLink and imageFile are set, only this branch runs, so the file is
            // neither named in the mutation nor handed to the service.
            imageLink != null -> {
                val upload = UploadsUpdate(downloadUrl = imageLink.toOptionalInput())
                apolloNetworkService.mutate(
                    UpdateEventMutation(
                        eventId = eventId,
                        title = title,
                        text = details.toOptionalInput(),
                        eventLocation = location.toOptionalInput(),
                        startDate = startDateTime,
                        endDate = endDateTime.toOptionalInput(),
                        images = listOf(upload).toOptionalInput(),
                        timezoneId = timeZoneId.toOptionalInput(),
                        conferenceLink = conferenceLink.toOptionalInput()
                    )
                )
            }
            imageFile != null -> {
                // Same base-name rule as in createEvent, but wrapped in UploadsUpdate; this is the
                // only update path that calls mutateWithFile.
                val upload = UploadsUpdate(file = imageFile.nameWithoutExtension.toOptionalInput())
                apolloNetworkService.mutateWithFile(
                    UpdateEventMutation(
                        eventId = eventId,
                        title = title,
                        text = details.toOptionalInput(),
                        eventLocation = location.toOptionalInput(),
                        startDate = startDateTime,
                        endDate = endDateTime.toOptionalInput(),
                        images = listOf(upload).toOptionalInput(),
                        timezoneId = timeZoneId.toOptionalInput(),
                        conferenceLink = conferenceLink.toOptionalInput()
                    ),
                    imageFile
                )
            }
            // This branch is reached only when there is neither a link nor a file, so the upload
            // carries just the given id and no new content.
            imageId != null -> {
                val upload = UploadsUpdate(id = imageId.toOptionalInput())
                apolloNetworkService.mutate(
                    UpdateEventMutation(
                        eventId = eventId,
                        title = title,
                        text = details.toOptionalInput(),
                        eventLocation = location.toOptionalInput(),
                        startDate = startDateTime,
                        endDate = endDateTime.toOptionalInput(),
                        images = listOf(upload).toOptionalInput(),
                        timezoneId = timeZoneId.toOptionalInput(),
                        conferenceLink = conferenceLink.toOptionalInput()
                    )
                )
            }
            else -> {
                // When there is no link, file or id, this path passes an explicit empty images
                // list instead of leaving the argument out as createEvent's fallback does.
                apolloNetworkService.mutate(
                    UpdateEventMutation(
                        eventId = eventId,
                        title = title,
                        text = details.toOptionalInput(),
                        eventLocation = location.toOptionalInput(),
                        startDate = startDateTime,
                        endDate = endDateTime.toOptionalInput(),
                        images = emptyList<UploadsUpdate>().toOptionalInput(),
                        timezoneId = timeZoneId.toOptionalInput(),
                        conferenceLink = conferenceLink.toOptionalInput()
                    )
                )
            }
        }
    }
}
