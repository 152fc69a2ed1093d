/*
 * Each constant names one kind of content a favourite can reference, grouped into tab filters.
 */
package com.obdavex.mva.database.entities.favourites

enum class FavouriteType {
    DAY,
    INTRO,
    PAGE,
    LESSON,
    MEDITATION,
    QUEST,
}
