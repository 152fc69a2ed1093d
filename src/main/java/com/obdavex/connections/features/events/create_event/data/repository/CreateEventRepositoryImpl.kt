/*
 * Sends event creation and updates to the remote data source and reads stored events back from the
 * local data source, mapping between them and CreateEventDataModel. Before each remote call, the
 * model's separate date and time fields are combined with the location's time zone id into
 * formatted UTC strings. The chosen Photo subtype decides which image argument is filled. getEvent
 * rebuilds a model from the local copy, marked EXISTING, for editing. After a successful update,
 * the returned event is written back locally so later getEvent calls read the updated data.
 */
package com.obdavex.connections.features.events.create_event.data.repository

import com.obdavex.connections.features.events.create_event.data.datasource.local.CreateEventLocalDataSource
import com.obdavex.connections.features.events.create_event.data.datasource.remote.CreateEventRemoteDataSource
import com.obdavex.connections.features.events.create_event.domain.model.CreateEventDataModel
import com.obdavex.connections.features.events.create_event.domain.model.EventLocation
import com.obdavex.connections.features.events.create_event.domain.model.EventType
import com.obdavex.connections.features.events.create_event.domain.model.Photo
import com.obdavex.connections.features.events.create_event.util.getFormattedUTCDate
import com.obdavex.connections.features.events.my.data.entities.toEventEntity
import com.obdavex.connections.network.handleResult
import com.obdavex.connections.utils.date.parseZonedDateTime
import kotlin.collections.first

class CreateEventRepositoryImpl constructor(
  private val createEventLocalDataSource: CreateEventLocalDataSource,
  private val createEventRemoteDataSource: CreateEventRemoteDataSource
) : CreateEventRepository {

  override suspend fun createEvent(
    createEventDataModel: CreateEventDataModel
  ): String? {
    // A date is formatted only when both its date and its time are set. Otherwise it stays null.
    // The time zone id can be null when no location is chosen.
    val formattedStartDate = if (createEventDataModel.startDate != null && createEventDataModel.startTime != null) {
      getFormattedUTCDate(createEventDataModel.startDate!!, createEventDataModel.startTime!!, createEventDataModel.location?.timeZoneId)
    } else {
      null
    }
    val formattedEndDate = if (createEventDataModel.endDate != null && createEventDataModel.endTime != null) {
      getFormattedUTCDate(createEventDataModel.endDate!!, createEventDataModel.endTime!!, createEventDataModel.location?.timeZoneId)
    } else {
      null
    }
    // A missing title or start date becomes an empty string, while a missing end date is sent as
    // null. The image is of one Photo subtype, so at most one image argument is set: a Photo.ByUrl
    // gives a null file and a non-null URL. handleResult unwraps the response before any field is
    // read.
    val response = (
      createEventRemoteDataSource.createEvent(
        createEventDataModel.title.orEmpty(),
        // start date
        formattedStartDate.orEmpty(),
        // end date
        formattedEndDate,
        // image by file result
        (createEventDataModel.image as? Photo.ByFile)?.file,
        // image from url result
        (createEventDataModel.image as? Photo.ByUrl)?.eventImageUrl,
        createEventDataModel.conferenceLink,
        createEventDataModel.eventDetails,
        createEventDataModel.location?.id,
        createEventDataModel.location?.name,
        createEventDataModel.location?.address,
        createEventDataModel.location?.latitude,
        createEventDataModel.location?.longitude,
        createEventDataModel.location?.timeZoneId,
      )
    ).handleResult()
    // Gives null when the response has no created event or no event fragment.
    return response.createEvent?.fragments?.eventFragmentGQL?.id
  }

  override suspend fun getEvent(eventId: String): CreateEventDataModel? {
    // Gives null when the event is not stored locally. The stored event must have at least one
    // image, because first() throws on an empty list.
    return createEventLocalDataSource.getEventById(eventId)?.run {
      CreateEventDataModel(
        eventType = EventType.EXISTING,
        eventId = this.id,
        image = Photo.ByEvent(
          id = this.images.first().id,
          url = this.images.first().url
        ),
        title = this.title,
        startDate = parseZonedDateTime(this.startDate).toLocalDate(),
        startTime = parseZonedDateTime(this.startDate).toLocalTime(),
        endDate = parseZonedDateTime(this.endDate).toLocalDate(),
        endTime = parseZonedDateTime(this.endDate).toLocalTime(),
        conferenceLink = this.conferenceLink,
        eventDetails = this.text,
        location = this.eventLocation?.let {
          // The time zone comes from the event itself, not from its stored location.
          EventLocation(
            id = it.locationId,
            name = it.locationName,
            address = it.locationAddress,
            latitude = it.lat,
            longitude = it.long,
            timeZoneId = this.timezone
          )
        }
      )
    }
  }

  /**
   * eventId must be set, as the !! below throws otherwise. Models built by getEvent always carry
   * it.
   */
  override suspend fun updateEvent(createEventDataModel: CreateEventDataModel) {
    val formattedStartDate = if (createEventDataModel.startDate != null && createEventDataModel.startTime != null) {
      getFormattedUTCDate(createEventDataModel.startDate!!, createEventDataModel.startTime!!, createEventDataModel.location?.timeZoneId)
    } else {
      null
    }
    val formattedEndDate = if (createEventDataModel.endDate != null && createEventDataModel.endTime != null) {
      getFormattedUTCDate(createEventDataModel.endDate!!, createEventDataModel.endTime!!, createEventDataModel.location?.timeZoneId)
    } else {
      null
    }
    val response = (
      createEventRemoteDataSource.updateEvent(
        createEventDataModel.eventId!!,
        createEventDataModel.title.orEmpty(),
        // start date
        formattedStartDate.orEmpty(),
        // end date
        formattedEndDate,
        // image by file result
        (createEventDataModel.image as? Photo.ByFile)?.file,
        // image from url result
        (createEventDataModel.image as? Photo.ByUrl)?.eventImageUrl,
        // existing image result
        (createEventDataModel.image as? Photo.ByEvent)?.id,
        createEventDataModel.conferenceLink,
        createEventDataModel.eventDetails,
        createEventDataModel.location?.id,
        createEventDataModel.location?.name,
        createEventDataModel.location?.address,
        createEventDataModel.location?.latitude,
        createEventDataModel.location?.longitude,
        createEventDataModel.location?.timeZoneId,
      )
    ).handleResult()
    // The local copy is replaced only when the response carries the updated event. If it does not,
    // the stored event is left unchanged.
    val event = response.updateEvent?.fragments?.eventFragmentGQL?.toEventEntity()
    if (event != null) {
      createEventLocalDataSource.saveEvent(event)
    }
  }
}
