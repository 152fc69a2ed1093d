package com.obdavex.mva.profile.settings

import com.obdavex.mva.profile.settings.data.datasource.SettingsRemoteDataSource
import com.obdavex.mva.profile.settings.data.repository.SettingsRepositoryImpl
import com.obdavex.mva.profile.settings.domain.model.PrivacyRequestModel.Status
import com.obdavex.mva.profile.settings.domain.model.PrivacyRequestModel.Type
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import unnamed.PrivacyRequestFragment
import unnamed.PrivacyRequestStatus
import unnamed.PrivacyRequestType

// Account settings, privacy requests (data download, correction, deletion): a request is made for
// the chosen type, shows as in progress with its local date while open, then as cancelled; a type
// never requested has no state and an unreadable date is left out.
class PrivacyRequestTest {

  private val requests = mutableMapOf<PrivacyRequestType, PrivacyRequestFragment>()
  private var requestedAt: Any? = "2026-03-01T10:00:00Z"

  private val repository = SettingsRepositoryImpl(object : SettingsRemoteDataSource {
    override suspend fun getPrivacyRequest(type: PrivacyRequestType) = requests[type]
    override suspend fun createPrivacyRequest(comment: String, type: PrivacyRequestType) =
      PrivacyRequestFragment(true, PrivacyRequestStatus.UNKNOWN__, true, requestedAt).also { requests[type] = it }
    override suspend fun cancelPrivacyRequest(type: PrivacyRequestType) =
      requests.getValue(type).copy(open = false, status = PrivacyRequestStatus.CANCELLED, cancellable = false).also { requests[type] = it }
  })

  @Test
  fun requestIsInProgressUntilCancelled() = runBlocking {
    assertNull(repository.getPrivacyRequest(Type.DELETION))

    val made = repository.createPrivacyRequest("please", Type.DATA_DOWNLOAD)
    val local = LocalDateTime.ofInstant(Instant.parse("2026-03-01T10:00:00Z"), ZoneId.systemDefault())
    assertEquals(Triple(Status.IN_PROGRESS, true, local), Triple(made.status, made.cancellable, made.date))
    assertEquals(setOf(PrivacyRequestType.DATA_DOWNLOAD), requests.keys)

    assertEquals(Status.CANCELLED, repository.cancelPrivacyRequest(Type.DATA_DOWNLOAD).status)
    assertEquals(Status.CANCELLED, repository.getPrivacyRequest(Type.DATA_DOWNLOAD)!!.status)

    requestedAt = "yesterday"
    assertNull(repository.createPrivacyRequest("fix my name", Type.DATA_CORRECTION).date)
  }
}
