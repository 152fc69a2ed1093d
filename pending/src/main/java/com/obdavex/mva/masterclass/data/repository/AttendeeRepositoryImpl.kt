package com.obdavex.mva.masterclass.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.obdavex.mva.masterclass.data.attendee.AttendeeRemoteDataSource
import com.obdavex.mva.masterclass.domain.model.AttendeeStatus

@StabilityInferred(parameters = 0)
class AttendeeRepositoryImpl(
  private val remoteDataSource: AttendeeRemoteDataSource,
) {

  /**
   * Returns the data source's Result as is; this layer adds no mapping, retry or caching.
   */
  suspend fun updateAttendeeStatus(
    id: String,
    status: AttendeeStatus,
  ): Result<Unit> {
    return remoteDataSource.updateStatus(id, status)
  }
}
