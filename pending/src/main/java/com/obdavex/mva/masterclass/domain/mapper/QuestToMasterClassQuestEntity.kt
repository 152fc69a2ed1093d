package com.obdavex.mva.masterclass.domain.mapper

import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.masterclass.domain.model.MasterClassQuestEntity

/**
 * A null quest gives id 0, count 0, empty strings and null URLs. The mobile cover and title come
 * from the first webinar only.
 */
fun Quest?.toMasterClassQuestEntity() = MasterClassQuestEntity(
    id = this?.id ?: 0,
    questName = this?.name,
    authorName = this?.author?.name ?: "",
    coverAssetUrl = this?.coverAsset?.url,
    enrollmentsCount = this?.enrollmentsCount ?: 0,
    coverMobileAssetUrl = this?.webinars?.firstOrNull()?.coverAssetUrl,
    title = this?.webinars?.firstOrNull()?.title ?: "",
    slug = this?.slug ?: ""
)
