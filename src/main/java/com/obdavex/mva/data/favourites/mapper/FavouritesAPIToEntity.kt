/*
 * Converts favourites pages from the API into local FavouriteEntity rows and paging key rows, and
 * maps each tab to the favourite types it requests. toEntities gives each edge a position that
 * continues from the previous page, and drops null edges and items whose type has no entity
 * constant. toRemoteKeys builds one key row per non-null edge.
 */
package com.obdavex.mva.data.favourites.mapper

import unnamed.AvailabilityState
import unnamed.FavouriteType
import com.obdavex.mva.database.entities.favourites.FavouriteEntity
import com.obdavex.mva.database.entities.favourites.FavouriteEntity.Resource
import com.obdavex.mva.database.entities.favourites.FavouriteEntity.Tab
import com.obdavex.mva.database.entities.favourites.FavouriteEntity.Type
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import unnamed.FavouritesEdge
import unnamed.FavouritesPage
import unnamed.FavouriteItemResponse
import unnamed.ResourceValue

/**
 * Index becomes pos, which keeps server order. A type the entity has no constant for gives null.
 */
internal fun FavouriteItemResponse.toEntity(
    tab: Tab,
    index: Int
): FavouriteEntity? {
    return FavouriteEntity(
        tab = tab,
        pos = index,
        type = type.toEntity() ?: return null,
        id = slug,
        gid = gid,
        quest = null,
        title = title,
        channel = null,
        coverUrl = "",
        resource = this.resource?.value?.toResource(),
        authors = emptyList(),
        availability = availability.mapToAvailability(),
        lesson = null
    )
}

internal fun FavouriteType.toEntity() =
    when (this) {
        FavouriteType.MEDITATION -> Type.MEDITATION
        FavouriteType.DAY -> Type.DAY
        FavouriteType.INFO -> Type.INFO
        FavouriteType.PAGE -> Type.PAGE
        FavouriteType.QUEST -> Type.QUEST
        FavouriteType.INTRO -> Type.INTRO
        FavouriteType.LESSON -> Type.LESSON
        // These types have no entity constant, so items of these types are dropped by toEntity and
        // never stored.
        FavouriteType.FILE, FavouriteType.VIDEO, FavouriteType.AUDIO, FavouriteType.COURSE,
        FavouriteType.UNKNOWN__, FavouriteType.LIVE_VIDEO -> null
    }

private fun FavouriteItemResponse.getSubtitle() =
    when (type) {
        FavouriteType.MEDITATION -> tags?.firstOrNull()?.name
        else -> subtitle
    }

/**
 * Any other state, including an unknown one, becomes LOCKED.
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
        // ALL asks for every known type, including those that toEntity maps to null, so such items
        // are fetched but not stored.
        Tab.ALL -> FavouriteType.entries.filterNot { it == FavouriteType.UNKNOWN__ }
    }

internal fun FavouritesPage.toEntities(
    tab: Tab,
    previousLastIndex: Int
): List<FavouriteEntity> {
    // Positions continue after the last stored one: if previousLastIndex is 19 and there are three
    // edges, they get pos 20, 21 and 22.
    val newApiIndex = previousLastIndex + 1
    // A null edge or a dropped type still uses up its index, so stored positions can have gaps.
    return this.edges.mapIndexedNotNull { index, edge ->
        edge?.node?.item?.toEntity(tab, index + newApiIndex)
    }
}

/**
 * Keyed by the item's gid, as the mediator looks the keys up.
 */
private fun FavouritesEdge.toRemoteKey(
    tab: Tab,
    prevKey: String?,
    nextKey: String?
) =
    RemoteKeys(
        type = RemoteKeys.Type.Favourites(tab.name),
        dataId = node.item.gid,
        prevKey = prevKey,
        nextKey = nextKey
    )

/**
 * Every key row from one page holds the same prevKey and nextKey, so any item's gid leads to that
 * page's neighbours.
 */
internal fun List<FavouritesEdge?>.toRemoteKeys(
    tab: Tab,
    prevKey: String?,
    nextKey: String?
): List<RemoteKeys> = mapNotNull { it?.toRemoteKey(tab, prevKey, nextKey) }

private fun ResourceValue.toResource() =
    Resource(
        id = id.toLong(),
        totalDuration = score.toFloat(),
        subtype = label
    )
