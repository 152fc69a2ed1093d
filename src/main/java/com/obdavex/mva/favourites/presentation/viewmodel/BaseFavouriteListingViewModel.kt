/*
 * Shared base for favourites list view models: subclasses launch fetches with the common exception
 * handler, which sends any uncaught failure to their handleFetchError, and take a page size
 * derived from the screen height.
 */
package com.obdavex.mva.favourites.presentation.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.obdavex.core.util.ViewUtil
import com.obdavex.mva.core.utils.DimensUtils
import kotlinx.coroutines.CoroutineExceptionHandler

abstract class BaseFavouriteListingViewModel(context: Application) : AndroidViewModel(context) {

    protected val fetchFavouritesExceptionHandler = CoroutineExceptionHandler { _, _ ->
        handleFetchError()
    }

    protected val estimatedPageSize: Int
        @SuppressLint("MagicNumber")
        get() {
            // Recomputed on each read as screen height divided by the scaled item height, times
            // two, truncated; e.g. 2000 / 282 * 2 = 14.18 gives 14.
            return (ViewUtil.getScreenHeight() / DimensUtils.getDpValueFloat(
                getApplication(),
                FAVOURITE_ITEM_HEIGHT
            ) * 2).toInt()
        }

    companion object {
        private const val FAVOURITE_ITEM_HEIGHT = 141f
    }

    abstract fun fetchFavourites(hardRefresh: Boolean = false)

    abstract fun handleFetchError()
}
