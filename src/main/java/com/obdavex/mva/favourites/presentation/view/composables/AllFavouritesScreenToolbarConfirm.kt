/*
 * Wraps a view model call in a no-argument function object, so it can be passed wherever a () ->
 * Unit callback is expected.
 */
package com.obdavex.mva.favourites.presentation.view.composables

import com.obdavex.mva.favourites.presentation.viewmodel.AllFavouritesViewModel

private class AllFavouritesScreenToolbarConfirm(private val viewModel: AllFavouritesViewModel) :
    Function0<Unit> {
    override fun invoke() {
        viewModel.showConfirmationDialog(true)
    }
}
