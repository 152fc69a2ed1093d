/*
 * Binds one favourite to an optional check-change callback, so a checkbox only supplies the new
 * checked value, and a null callback ignores it.
 */
package com.obdavex.mva.favourites.presentation.view.composables

import com.obdavex.mva.database.entities.favourites.FavouriteEntity

internal class ItemCheckChangeAction(
    private val onItemCheckChange: ((Boolean, FavouriteEntity) -> Unit)?,
    private val model: FavouriteEntity
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        onItemCheckChange?.invoke(checked, model)
    }
}
