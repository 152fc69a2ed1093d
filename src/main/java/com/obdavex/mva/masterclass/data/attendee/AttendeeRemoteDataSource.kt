/*
 * Contract for updating an attendee's status by uuid, yielding a nullable result that
 * implementations may leave empty.
 */
package com.obdavex.mva.masterclass.data.attendee

import com.obdavex.mva.masterclass.domain.model.AttendeeStatus
import com.obdavex.mva.masterclass.domain.model.AttendeeStatusResult

interface AttendeeRemoteDataSource {
    suspend fun updateStatus(uuid: String, status: AttendeeStatus): AttendeeStatusResult?
}
