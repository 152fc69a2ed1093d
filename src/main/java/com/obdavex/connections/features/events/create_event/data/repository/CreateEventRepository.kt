/*
 * Repository contract that creates, updates and reads events as CreateEventDataModel values;
 * creation yields a nullable String and reading yields a nullable model.
 */
package com.obdavex.connections.features.events.create_event.data.repository

import com.obdavex.connections.features.events.create_event.domain.model.CreateEventDataModel

interface CreateEventRepository {
    suspend fun createEvent(createEventDataModel: CreateEventDataModel): String?
    suspend fun updateEvent(createEventDataModel: CreateEventDataModel)
    suspend fun getEvent(eventId: String): CreateEventDataModel?
}
