package com.obdavex.mva.data.favourites.mapper

import types.AvailabilityState
import types.FavouriteType
import com.obdavex.mva.database.entities.favourites.FavouriteEntity
import com.obdavex.mva.database.entities.favourites.FavouriteEntity.Resource
import com.obdavex.mva.database.entities.favourites.FavouriteEntity.Tab
import com.obdavex.mva.database.entities.favourites.FavouriteEntity.Type
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import pages.FavouritesEdge
import pages.FavouritesPage
import models.FavouriteItemResponse
import models.ResourceValue

/**
 * Index becomes apiIndex, which keeps server order. Time is 0 when neither a date nor a timestamp
 * is present.
 */
internal fun FavouriteItemResponse.toEntity(
    tab: Tab,
    index: Int
): FavouriteEntity {
    return FavouriteEntity(
        tab = tab,
        type = type.toEntity(),
        title = title,
        subTitle = getSubtitle().orEmpty(),
        ownerId = owner.id,
        slug = slug,
        gid = gid,
        // Prefer the date value and fall back to the timestamp
        time = this.publishedAt?.date?.dateValue?.toLong()
            ?: this.publishedAt?.timestamp?.timestampValue?.toLong()
            ?: 0L,
        apiIndex = index,
        availability = availability.mapToAvailability(),
        tags = tags.mapNotNull { it?.name },
        resource = this.resource?.value?.toResource()
    )
}

internal fun FavouriteType.toEntity() =
    when (this) {
        FavouriteType.MEDITATION -> Type.MEDITATION
        FavouriteType.DAY -> Type.DAY
        FavouriteType.FILE -> Type.FILE
        FavouriteType.INFO -> Type.INFO
        FavouriteType.PAGE -> Type.PAGE
        FavouriteType.QUEST -> Type.QUEST
        FavouriteType.INTRO -> Type.INTRO
        FavouriteType.VIDEO -> Type.VIDEO
        FavouriteType.AUDIO -> Type.AUDIO
        FavouriteType.COURSE -> Type.COURSE
        FavouriteType.LESSON -> Type.LESSON
        FavouriteType.UNKNOWN__ -> Type.UNKNOWN
        FavouriteType.LIVE_VIDEO -> Type.LIVE_VIDEO
    }

/**
 * Meditations show their first tag name in place of the subtitle; no tag gives null, which the
 * caller turns into an empty string.
 */
private fun FavouriteItemResponse.getSubtitle() =
    when (type) {
        FavouriteType.MEDITATION -> tags?.firstOrNull()?.name
        else -> subtitle
    }

/**
 * Every other state becomes LOCKED.
 */
private fun AvailabilityState.mapToAvailability() =
    when (this) {
        AvailabilityState.AVAILABLE -> FavouriteEntity.Availability.AVAILABLE
        AvailabilityState.UNENROLLED -> FavouriteEntity.Availability.UNENROLLED
        AvailabilityState.UNAVAILABLE -> FavouriteEntity.Availability.UNAVAILABLE
        else -> FavouriteEntity.Availability.LOCKED
    }

internal fun Tab.toContentTypes(): List<FavouriteType> =
    when (this) {
        Tab.QUESTS -> listOf(FavouriteType.QUEST)
        Tab.MEDITATION -> listOf(FavouriteType.MEDITATION)
        Tab.LESSON -> listOf(FavouriteType.DAY, FavouriteType.LESSON, FavouriteType.INTRO, FavouriteType.PAGE)
        // UNKNOWN__ is left out, so it is never among the requested types.
        Tab.ALL -> FavouriteType.entries.filterNot { it == FavouriteType.UNKNOWN__ }
    }

internal fun FavouritesPage.toEntities(
    tab: Tab,
    previousLastIndex: Int
): List<FavouriteEntity> {
    // Indexes continue from the previous page: previousLastIndex 19 gives the first edge 20. Null
    // edges are dropped but still use up an index, so gaps can occur.
    val newApiIndex = previousLastIndex + 1
    return this.edges.mapIndexedNotNull { index, edge ->
        edge?.node?.item?.toEntity(tab, index + newApiIndex)
    }
}

/**
 * Keyed by the item's slug, not its gid.
 */
private fun FavouritesEdge.toRemoteKey(
    prevKey: String?,
    nextKey: String?
) =
    RemoteKeys(
        type = RemoteKeys.Type.FAVOURITES,
        gid = node.item.slug,
        previousKey = prevKey,
        nextKey = nextKey
    )

/**
 * All edges of one page share the same previous and next keys; null edges get no key.
 */
internal fun List<FavouritesEdge?>.toRemoteKeys(
    prevKey: String?,
    nextKey: String?
): List<RemoteKeys> = mapNotNull { it?.toRemoteKey(prevKey, nextKey) }

private fun ResourceValue.toResource() =
    Resource(
        id = id.toLong(),
        score = score.toFloat(),
        label = label
    )
