/*
 * Builds ComingSoonProgramViewModel by hand for ViewModelProvider, passing the injected repository
 * with the standard IO and Main dispatchers; modelClass is ignored and the result is cast to T
 * unchecked.
 */
package com.obdavex.mva.quests.coming_soon.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.quests.discover.data.repository.ProductsRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class ComingSoonProgramViewModelFactory @Inject constructor(private var productsRepository: ProductsRepository) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ComingSoonProgramViewModel(productsRepository, Dispatchers.IO, Dispatchers.Main) as T
}
