package com.obdavex.mva.profile.settings.domain.model

import java.time.LocalDateTime

/**
 * date may be null; Type is declared here but no field of this model holds it.
 */
data class PrivacyRequestModel(val date: LocalDateTime?, val cancellable: Boolean, val status: Status) {
  enum class Type {
    DELETION, DATA_DOWNLOAD, DATA_CORRECTION
  }

  enum class Status {
    NONE, IN_PROGRESS, COMPLETED, CANCELLED
  }
}
