/*
 * Binds one favourite to the required click callback as a no-argument action, and TabFavouriteItem
 * builds one for each row.
 */
package com.obdavex.mva.favourites.presentation.view.composables

import com.obdavex.mva.database.entities.favourites.FavouriteEntity

internal class OpenFavouriteAction(
    private val onItemClick: (FavouriteEntity) -> Unit,
    private val model: FavouriteEntity
) : () -> Unit {
    override fun invoke() {
        onItemClick(model)
    }
}
