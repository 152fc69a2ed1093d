/*
 * Builds SeriesCategoriesViewModel for the ViewModelProvider from an injected
 * SeriesCategoriesDomainModel, category and channel ids set on the factory, and the coroutine IO
 * and Main dispatchers.
 */
package com.obdavex.mva.series.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.series.domain.SeriesCategoriesDomainModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class SeriesCategoriesViewModelFactory @Inject constructor(
    private val seriesCategoriesDomainModel: SeriesCategoriesDomainModel
)
: ViewModelProvider.Factory{

    /**
     * Both ids are copied only when create runs, so assign them first; unset, they pass 0.
     */
    var categoryId: Int = 0
    var channelId: Long = 0

    override fun <T : ViewModel> create(
        modelClass: Class<T>
    ): T {
        // The positional order (domain model, categoryId, channelId, IO, Main) must match the
        // constructor, and the cast to T is unchecked whatever modelClass asks for.
        @Suppress("UNCHECKED_CAST")
        return SeriesCategoriesViewModel(
            seriesCategoriesDomainModel,
            categoryId, channelId,
            Dispatchers.IO,
            Dispatchers.Main
        ) as T
    }

}
