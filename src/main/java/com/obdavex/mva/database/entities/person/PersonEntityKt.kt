/*
 * Maps person entities to other types: a connection person to an introduction card, and either
 * person type to a RemoteKeys paging row.
 */
@file:JvmName("PersonEntityKt")

package com.obdavex.mva.database.entities.person

import com.obdavex.mva.database.entities.introduction.IntroductionEntity
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys

/**
 * Positional copy into IntroductionCard, ending with an empty string.
 */
fun PersonEntity.CxnPersonEntity.mapToIntroductionCard() : IntroductionEntity.IntroductionCard {
    return IntroductionEntity.IntroductionCard(
        auth0UserId,
        avatar,
        firstName,
        lastName,
        id,
        primaryStatus,
        profession,
        spokenLanguages,
        currentCity,
        ""
    )
}

fun PersonEntity.PersonSearchResultEntity.toRemoteKeys(
    nextKey: String?,
    type: RemoteKeys.Type
): RemoteKeys {
    // Keyed by auth0UserId; the third argument is always null.
    return RemoteKeys(type, auth0UserId, null, nextKey)
}

fun PersonEntity.CxnPersonEntity.toRemoteKeys(
    nextKey: String?,
    type: RemoteKeys.Type
): RemoteKeys {
    return RemoteKeys(type, auth0UserId, null, nextKey)
}
