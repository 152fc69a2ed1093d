package com.obdavex.mva.profile.settings.domain.model

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * date may be null; Type is declared here but no field of this model holds it.
 */
data class PrivacyRequestModel(val date: LocalDateTime?, val cancellable: Boolean, val status: Status) {
  /** Only a request still in progress that the server marks cancellable can be cancelled. */
  fun isCancellable(): Boolean = cancellable && status == Status.IN_PROGRESS

  /** The request's date in the medium localized form; null when the request can't be cancelled or has no date. */
  fun getCancellableRequestMessage(): String? =
    date?.takeIf { isCancellable() }?.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))

  enum class Type {
    DELETION, DATA_DOWNLOAD, DATA_CORRECTION
  }

  enum class Status {
    NONE, IN_PROGRESS, COMPLETED, CANCELLED
  }
}
