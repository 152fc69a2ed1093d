/*
 * A no-argument action that asks the view model to fetch favourites, always passing true.
 */
package com.obdavex.mva.favourites.presentation.view.composables

import com.obdavex.mva.favourites.presentation.viewmodel.AllFavouritesViewModel

internal class RefreshFavouritesAction(private val viewModel: AllFavouritesViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.fetchFavourites(true)
    }
}
