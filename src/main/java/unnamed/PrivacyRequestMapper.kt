/*
 * Converts privacy request data between the GraphQL fragment, the domain model and the
 * request-type enum used by the API.
 */
package unnamed

import com.obdavex.mva.profile.settings.domain.model.PrivacyRequestModel
import com.obdavex.mva.profile.settings.domain.model.PrivacyRequestModel.Status
import com.obdavex.mva.profile.settings.domain.model.PrivacyRequestModel.Type
import java.time.ZoneId
import java.time.ZonedDateTime

fun PrivacyRequestFragment.toPrivacyRequestModel(): PrivacyRequestModel {
  return PrivacyRequestModel(
      date = runCatching {
        requestedAt?.toString()?.let {
          ZonedDateTime.parse(it).withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
        }
      }.getOrNull(),
      cancellable = cancellable,
      status = when {
        // open is checked first, so an open request reports IN_PROGRESS even when status says
        // COMPLETED.
        open -> Status.IN_PROGRESS
        status == PrivacyRequestStatus.COMPLETED -> Status.COMPLETED
        status == PrivacyRequestStatus.CANCELLED -> Status.CANCELLED
        else -> Status.NONE
      })
}

fun Type.toRequestType(): PrivacyRequestType {
  // There is no else branch, so each Type constant needs its own mapping here.
  return when (this) {
    Type.DATA_DOWNLOAD -> PrivacyRequestType.DATA_DOWNLOAD
    Type.DATA_CORRECTION -> PrivacyRequestType.DATA_CORRECTION
    Type.DELETION -> PrivacyRequestType.DELETION
  }
}
