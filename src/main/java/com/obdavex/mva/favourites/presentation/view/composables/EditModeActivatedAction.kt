/*
 * Binds one favourite to an optional edit-mode callback as a no-argument action, and does nothing
 * when the callback is null.
 */
package com.obdavex.mva.favourites.presentation.view.composables

import com.obdavex.mva.database.entities.favourites.FavouriteEntity

internal class EditModeActivatedAction(
    private val onEditModeActivated: ((FavouriteEntity) -> Unit)?,
    private val model: FavouriteEntity
) : () -> Unit {
    override fun invoke() {
        onEditModeActivated?.invoke(model)
    }
}
