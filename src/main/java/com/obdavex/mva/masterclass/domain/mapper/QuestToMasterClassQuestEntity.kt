package com.obdavex.mva.masterclass.domain.mapper

import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.masterclass.domain.model.MasterClassQuestEntity

/**
 * A null quest gives id 0, count 0, empty strings and null URLs. The mobile cover and title come
 * from the quest's masterclass.
 */
fun Quest?.toMasterClassQuestEntity() = MasterClassQuestEntity(
    questId = this?.id ?: 0,
    questName = this?.name,
    masterClassAuthorName = this?.getAuthor()?.name ?: "",
    questCoverUrl = this?.coverAsset?.url,
    questEnrollmentCount = this?.enrollmentsCount ?: 0,
    masterClassImageUrl = this?.masterclass?.coverUrl,
    masterClassTitle = this?.masterclass?.title ?: "",
    questSlug = this?.slug ?: ""
)
