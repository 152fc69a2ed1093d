/*
 * Forwards a favourite to the view model's enableEditMode, and gives AllFavouritesContent a named
 * function object for the edit-mode callback.
 */
package com.obdavex.mva.favourites.presentation.view.composables

import com.obdavex.mva.database.entities.favourites.FavouriteEntity
import com.obdavex.mva.favourites.presentation.viewmodel.AllFavouritesViewModel

internal class EnableEditModeReference(private val viewModel: AllFavouritesViewModel) :
    (FavouriteEntity) -> Unit {
    override fun invoke(it: FavouriteEntity) {
        viewModel.enableEditMode(it)
    }
}
