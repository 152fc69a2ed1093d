/*
 * Supplies ProductViewModel instances through ViewModelProvider.Factory, with the repository,
 * profile use case and login module injected into the constructor and passed through on each
 * create call.
 */
package com.obdavex.mva.quests.product.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.profile.get_profile.domain.GetProfileUseCase
import com.obdavex.mva.quests.product.data.repository.ProductsRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class ProductViewModelFactory @Inject constructor(
    private var productsRepository: ProductsRepository,
    private val getProfileUseCase: GetProfileUseCase,
    private val loginModule: LoginModule
) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // Each call builds a new ProductViewModel, handing it Dispatchers.IO and Dispatchers.Main
    // alongside the injected dependencies, in the order its constructor takes them.
    return ProductViewModel(
        productsRepository, Dispatchers.IO, Dispatchers.Main, getProfileUseCase, loginModule
    ) as T
  }
}
