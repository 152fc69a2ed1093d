/*
 * Updates an attendee's status by passing the id and new status straight to the remote data source
 * and returning its result unchanged; the class keeps no state of its own.
 */
package com.obdavex.mva.masterclass.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.obdavex.mva.masterclass.data.attendee.AttendeeRemoteDataSource
import com.obdavex.mva.masterclass.domain.model.AttendeeStatus
import com.obdavex.mva.masterclass.domain.model.AttendeeStatusResult

@StabilityInferred(parameters = 0)
class AttendeeRepositoryImpl(
  private val remoteDataSource: AttendeeRemoteDataSource,
) {

  suspend fun updateAttendeeStatus(
    id: String,
    status: AttendeeStatus,
  ): AttendeeStatusResult? {
    // The result may be null, and it is returned as is.
    return remoteDataSource.updateStatus(id, status)
  }
}
