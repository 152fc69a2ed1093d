/*
 * Converts favourites between the database entity and the domain model. toEntityTab maps a domain
 * tab to the stored tab enum. toFavourite copies a FavouriteEntity field by field into Favourite,
 * translating each nested object and enum.
 */
package unnamed

import com.obdavex.mva.core.extensions.isUnLockedMeditation
import com.obdavex.mva.data.favourites.domain.model.Favourite
import com.obdavex.mva.data.favourites.domain.model.FavouriteTab
import com.obdavex.mva.database.entities.favourites.FavouriteEntity

fun FavouriteTab.toEntityTab(): FavouriteEntity.Tab {
    return when (this) {
        // Names differ between the layers: PROGRAMS is stored as QUESTS. The when is exhaustive,
        // so a new FavouriteTab value will not compile until it is mapped here.
        FavouriteTab.PROGRAMS -> FavouriteEntity.Tab.QUESTS
        FavouriteTab.MEDITATIONS -> FavouriteEntity.Tab.MEDITATION
        FavouriteTab.LESSONS -> FavouriteEntity.Tab.LESSON
        FavouriteTab.ALL -> FavouriteEntity.Tab.ALL
    }
}

/**
 * Maps a stored row to the domain model. isLocked is false for typenames that
 * isUnLockedMeditation matches.
 */
fun FavouriteEntity.toFavourite(): Favourite {
    return Favourite(
        id = this.id,
        pos = this.pos,
        gid = this.gid,
        title = this.title,
        authors = this.authors,
        coverUrl = this.coverUrl,
        type = when (this.type) {
            FavouriteEntity.Type.MEDITATION -> Favourite.Type.MEDITATION
            FavouriteEntity.Type.QUEST -> Favourite.Type.QUEST
            // Five entity types collapse into the domain LESSON type, so this mapping cannot be
            // reversed. A Favourite of type LESSON may have come from INTRO, INFO, PAGE or DAY.
            FavouriteEntity.Type.LESSON,
            FavouriteEntity.Type.INTRO,
            FavouriteEntity.Type.INFO,
            FavouriteEntity.Type.PAGE,
            FavouriteEntity.Type.DAY -> Favourite.Type.LESSON
        },
        quest = this.quest?.let {
            Favourite.Quest(
                id = it.id,
                name = it.name
            )
        },
        resource = this.resource?.let {
            Favourite.Resource(
                id = it.id,
                totalDuration = it.totalDuration,
                subtype = it.subtype
            )
        },
        availability = when (this.availability) {
            FavouriteEntity.Availability.LOCKED -> Favourite.Availability.LOCKED
            FavouriteEntity.Availability.AVAILABLE -> Favourite.Availability.AVAILABLE
            FavouriteEntity.Availability.UNENROLLED -> Favourite.Availability.UNENROLLED
            FavouriteEntity.Availability.UNAVAILABLE -> Favourite.Availability.UNAVAILABLE
        },
        isLocked = !this.typename.isUnLockedMeditation(),
        lesson = this.lesson?.let {
            Favourite.Lesson(
                duration = it.duration
            )
        }
    )
}
