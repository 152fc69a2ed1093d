/*
 * Holds one GDPR record with a nullable id and date, a required status from the nested four-value
 * enum, and an email; getters expose the id, status and date, but nothing reads the email.
 */
package com.obdavex.mva.profile.settings.domain.model

import java.time.LocalDateTime

data class GDPRRecordModel(
    private val id: String?,
    private val status: Status,
    private val date: LocalDateTime?,
    private val email: String
) {

    fun getId(): String? {
        return id
    }

    fun getStatus(): Status {
        return status
    }

    fun getDate(): LocalDateTime? {
        return date
    }

    enum class Status {
        NONE,
        IN_PROGRESS,
        COMPLETED,
        CANCELLED
    }
}
