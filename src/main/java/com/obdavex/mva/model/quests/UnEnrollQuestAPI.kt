/*
 * Parcelable three-level wrapper whose innermost QuestUnenroll pairs a Quest with an
 * MVUserProfile, reached as data.questUnenroll.
 */
package com.obdavex.mva.model.quests

import android.os.Parcelable
import com.obdavex.loginmodule.model.MVUserProfile
import com.obdavex.mva.database.entities.quest.Quest
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnEnrollQuestAPI(
    val `data`: Data
) : Parcelable {
    @Parcelize
    data class Data(
        val questUnenroll: QuestUnenroll
    ) : Parcelable {
        @Parcelize
        data class QuestUnenroll(
            val quest: Quest,
            val user: MVUserProfile
        ) : Parcelable
    }
}
