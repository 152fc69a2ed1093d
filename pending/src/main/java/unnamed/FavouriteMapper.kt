/*
 * Turns favourites data into FavouriteEntity rows for one tab, and maps tabs to the item types
 * they cover. collectEntities walks the edges, passes each present favourite to toFavouriteEntity
 * with a one-based position shifted by offset, and drops the nulls. toFavouriteEntity copies
 * fields across and translates enums.
 */
package unnamed

import com.obdavex.mva.database.entities.favourites.FavouriteEntity

fun FavouriteEntity.Tab.tabToTypes(): List<ItemType> {
    return when (this) {
        FavouriteEntity.Tab.QUESTS -> listOf(ItemType.QUEST)
        FavouriteEntity.Tab.MEDITATION -> listOf(ItemType.MEDITATION)
        FavouriteEntity.Tab.LESSON -> listOf(ItemType.DAY, ItemType.LESSON, ItemType.INTRO, ItemType.PAGE)
        // ALL is the three other tabs in order, giving six types: QUEST, MEDITATION, then DAY,
        // LESSON, INTRO and PAGE.
        FavouriteEntity.Tab.ALL -> listOf(
            FavouriteEntity.Tab.QUESTS,
            FavouriteEntity.Tab.MEDITATION,
            FavouriteEntity.Tab.LESSON,
        ).flatMap { it.tabToTypes() }
    }
}

fun Favourites.collectEntities(tab: FavouriteEntity.Tab, offset: Int): ArrayList<FavouriteEntity> {
    // Positions come from the edge index before filtering, so with offset 20 the first edge gets
    // 21, and a null edge still uses up its number, leaving a gap.
    return edges.mapIndexed { index, edge ->
        edge?.node?.favourite?.toFavouriteEntity(tab, index + offset + 1)
    }.filterNotNullTo(ArrayList())
}

fun FavouriteFragment.toFavouriteEntity(tab: FavouriteEntity.Tab, position: Int): FavouriteEntity? {
    val contentType = this.contentType
    val contentParent = this.contentParent
    val contentV2 = this.contentV2

    // INFO maps to a type here although no tab lists it; any content type outside these seven
    // makes the whole result null.
    val favouritedType = when (contentType) {
        ItemType.DAY -> FavouriteEntity.Type.DAY
        ItemType.LESSON -> FavouriteEntity.Type.LESSON
        ItemType.INTRO -> FavouriteEntity.Type.INTRO
        ItemType.PAGE -> FavouriteEntity.Type.PAGE
        ItemType.QUEST -> FavouriteEntity.Type.QUEST
        ItemType.MEDITATION -> FavouriteEntity.Type.MEDITATION
        ItemType.INFO -> FavouriteEntity.Type.INFO
        else -> null
    } ?: return null

    // quest and channel are null when contentParent is missing or lacks the matching part; ids are
    // parsed with toLong, which throws NumberFormatException on non-numeric text.
    val quest = contentParent?.onQuest?.let {
        FavouriteEntity.Quest(
            id = it.id.toLong(),
            title = it.name,
        )
    }

    val channel = contentParent?.onChannel?.let {
        FavouriteEntity.Channel(
            id = it.id.toLong(),
        )
    }

    val resource = contentV2?.resource?.let {
        FavouriteEntity.Resource(
            id = it.id.toLong(),
            progress = it.progress.toFloat(),
            title = it.title,
        )
    }

    val cover = this.coverAsset.url
    val authors = this.authors.mapNotNull { it?.name }

    // Any value other than the three named becomes LOCKED.
    val availability = when (this.availabilityV2) {
        Availability.AVAILABLE -> FavouriteEntity.Availability.AVAILABLE
        Availability.UNENROLLED -> FavouriteEntity.Availability.UNENROLLED
        Availability.UNAVAILABLE -> FavouriteEntity.Availability.UNAVAILABLE
        else -> FavouriteEntity.Availability.LOCKED
    }

    val lesson = contentV2?.lesson?.let {
        FavouriteEntity.Lesson(
            id = it.id,
        )
    }

    return FavouriteEntity(
        tab = tab,
        position = position,
        type = favouritedType,
        contentPath = this.contentId,
        contentId = this.contentGid,
        quest = quest,
        title = this.title,
        channel = channel,
        cover = cover,
        resource = resource,
        authors = authors,
        progress = contentV2?.id,
        availabilityStatus = availability,
        lesson = lesson,
    )
}
