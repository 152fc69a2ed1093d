/*
 * Converts an EnrollThroughPage into the domain AutoEnrollResponse. Missing strings become empty
 * and missing flags become false.
 */
package com.obdavex.mva.quests.questconsumption.consumption.data.mapper

import com.obdavex.mva.quests.questconsumption.consumption.domain.model.AutoEnrollResponse
import com.obdavex.mva.quests.questconsumption.consumption.domain.model.EnrollResult
import com.obdavex.mva.quests.questconsumption.consumption.domain.model.Page
import com.obdavex.mva.quests.questconsumption.consumption.domain.model.Quest
import com.obdavex.mva.quests.questconsumption.consumption.domain.model.QuestEnrollmentStatus

import unnamed.EnrollThroughPage

@Suppress("SpellCheckingInspection")
fun EnrollThroughPage.toAutoEnrollResponse(): AutoEnrollResponse {
    return AutoEnrollResponse(
        successful = successful,
        result = result?.let {
            // The status is mapped by constant name with valueOf, which throws
            // IllegalArgumentException for an unknown name. A Page is always built here. If the
            // source page is null, the result is Page("", false, false).
            EnrollResult(
                status = QuestEnrollmentStatus.valueOf(it.status.name),
                page = Page(
                    id = it.page?.id ?: "",
                    preview = it.page?.preview == true,
                    locked = it.page?.locked == true
                )
            )
        },
        quest = quest?.let {
            // A null quest name becomes "".
            Quest(
                name = it.name ?: ""
            )
        }
    )
}
