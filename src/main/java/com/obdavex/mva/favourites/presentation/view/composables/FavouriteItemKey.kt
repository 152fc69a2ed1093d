/*
 * Keys list items by the entity's gid rather than the index, so an item's state follows its entity
 * when rows move.
 */
package com.obdavex.mva.favourites.presentation.view.composables

import com.obdavex.mva.database.entities.favourites.FavouriteEntity

internal object FavouriteItemKey : (Int, FavouriteEntity) -> Any {
    override fun invoke(index: Int, item: FavouriteEntity): Any {
        return item.gid
    }
}
