/*
 * Passes an item's checked flag and its favourite straight to the view model's
 * handleItemCheckChange, and AllFavouritesContent hands it to the list as the check-change
 * callback.
 */
package com.obdavex.mva.favourites.presentation.view.composables

import com.obdavex.mva.database.entities.favourites.FavouriteEntity
import com.obdavex.mva.favourites.presentation.viewmodel.AllFavouritesViewModel

internal class HandleItemCheckChangeReference(private val viewModel: AllFavouritesViewModel) :
    (Boolean, FavouriteEntity) -> Unit {
    override fun invoke(b: Boolean, entity: FavouriteEntity) {
        viewModel.handleItemCheckChange(b, entity)
    }
}
