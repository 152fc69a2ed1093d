/*
 * Builds AllFavouritesViewModel for a ViewModelProvider, passing it the application, IO dispatcher
 * and favourites repository that this factory holds.
 */
package com.obdavex.mva.favourites.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.data.favourites.repository.FavouritesRepository
import kotlinx.coroutines.CoroutineDispatcher

class AllFavouritesViewModelFactory internal constructor(
    private val application: Application,
    private val ioDispatcher: CoroutineDispatcher,
    private val repository: FavouritesRepository
) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each call builds a new instance whatever modelClass is; ViewModelProvider keeps it in
        // its store, so later requests reuse it.
        return AllFavouritesViewModel(application, ioDispatcher, repository) as T
    }
}
