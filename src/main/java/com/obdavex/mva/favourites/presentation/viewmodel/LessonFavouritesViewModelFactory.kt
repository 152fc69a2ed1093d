/*
 * Supplies LessonFavouritesViewModel to a ViewModelProvider with the application, IO dispatcher
 * and repository passed in, since that view model has no no-argument constructor.
 */
package com.obdavex.mva.favourites.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.data.favourites.repository.FavouritesRepository
import kotlinx.coroutines.CoroutineDispatcher

class LessonFavouritesViewModelFactory internal constructor(
    private val application: Application,
    private val ioDispatcher: CoroutineDispatcher,
    private val repository: FavouritesRepository
) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Builds a fresh instance whatever modelClass is; the provider keeps it per store.
        return LessonFavouritesViewModel(
            application,
            ioDispatcher,
            repository
        ) as T
    }
}
