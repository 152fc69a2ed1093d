/*
 * Outcome of markPageCompleted: the stored page, a success flag and any unlocked achievement
 * badges.
 */
package com.obdavex.mva.quests.questconsumption.consumption.domain.model

import com.obdavex.mva.core.models.progress.UnlockedAchievementBadge

data class MarkPageCompletedModel (
    val result: com.obdavex.mva.database.entities.page.Page,
    val successful: Boolean,
    val achievements:List<UnlockedAchievementBadge>
) {
    companion object {
        /**
         * Gives a failed result built from Page(0) with no achievements, for cases where a value
         * is needed but no real outcome exists.
         */
        fun empty(): MarkPageCompletedModel {
            return MarkPageCompletedModel(
                result = com.obdavex.mva.database.entities.page.Page(0),
                successful = false,
                achievements = listOf()
            )
        }
    }
}
