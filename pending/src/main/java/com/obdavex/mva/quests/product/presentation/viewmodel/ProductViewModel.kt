/*
 * Loads products and the user profile and exposes each result as LiveData of MVResult. Repository
 * and use-case calls run in viewModelScope on ioDispatcher, and results are written back on
 * mainDispatcher through withContext. List loads read the database, the API or both, then drop
 * purchased items unless admin mode is on. Failures in list coroutines go through showError, which
 * decides based on the list value already shown, while single-product failures reset
 * _singleProduct to a default error.
 */
package com.obdavex.mva.quests.product.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfile
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.MVResultLiveDataHelpers
import com.obdavex.mva.core.extensions.handleCoroutineException
import com.obdavex.mva.core.preferences.PreferenceHelper
import com.obdavex.mva.profile.get_profile.domain.GetProfileUseCase
import com.obdavex.mva.quests.product.data.repository.ProductsRepository
import com.obdavex.mva.quests.product.domain.model.ProductModel

import java.io.IOException
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProductViewModel(
  private var productsRepository: ProductsRepository,
  private val ioDispatcher: CoroutineDispatcher,
  private val mainDispatcher: CoroutineDispatcher,
  private val getProfileUseCase: GetProfileUseCase,
  private val loginModule: LoginModule
  ) : ViewModel() {
  lateinit var flow: Flow<List<ProductModel>>
  private val _products = MutableLiveData<MVResult<List<ProductModel>>>()

  private val _singleProduct = MutableLiveData<MVResult<ProductModel>>()
  private val _purchaseVerificationLiveData = MutableLiveData<MVResult<Unit>>()
  private val _profileLiveData = MutableLiveData<MVResult<MVUserProfile>>()

  /**
   * Ignores the throwable's type, so network and other failures both show the same default error
   * on _singleProduct, switched to mainDispatcher first.
   */
  private val singleProductExceptionHandler = CoroutineExceptionHandler { _, _ ->
    viewModelScope.launch(mainDispatcher) {
      MVResultLiveDataHelpers.showErrorWithDefaults(null, 1, null, _singleProduct)
    }
  }

  /**
   * showError does its own hop to mainDispatcher, so this handler can be invoked from an
   * ioDispatcher coroutine.
   */
  private val productsExceptionHandler = CoroutineExceptionHandler { _, throwable ->
    showError(throwable)
  }

  val products: LiveData<MVResult<List<ProductModel>>>
    get() = _products

  val profileLiveData: LiveData<MVResult<MVUserProfile>>
    get() = _profileLiveData

  val purchaseVerificationLiveData: LiveData<MVResult<Unit>>
    get() = _purchaseVerificationLiveData

  val singleProduct: LiveData<MVResult<ProductModel>>
    get() = _singleProduct

  /**
   * Builds a handler bound to one LiveData, so any coroutine's failure is reported through
   * handleCoroutineException into that stream on mainDispatcher.
   */
  private fun <T> getExceptionHandler(liveData: MutableLiveData<MVResult<T>>) =
    CoroutineExceptionHandler { _, throwable ->
      viewModelScope.launch(mainDispatcher) {
        handleCoroutineException(throwable, liveData)
      }
    }

  private fun getProductByIdFromAPI(productId: Int) {
    // The returned product is not assigned here; only a failure reaches _singleProduct, through
    // singleProductExceptionHandler.
    viewModelScope.launch(ioDispatcher + singleProductExceptionHandler) {
      productsRepository.getProductFromAPI(productId)
    }
  }

  private fun getProductsFromAPI() {
    viewModelScope.launch(ioDispatcher + productsExceptionHandler) {
      val products = productsRepository.getProductsFromAPI()
      withContext(mainDispatcher) {
        // Only an empty API result is published by this method; a non-empty one leaves _products
        // unchanged here.
        if (products.isEmpty()) {
          _products.value = MVResult.Empty(emptyList())
        }
      }
    }
  }

  private fun getUpdatedProfile() {
    viewModelScope.launch(ioDispatcher + getExceptionHandler(_profileLiveData)) {
      // Each emission is posted, with postValue because this runs on ioDispatcher; on Success with
      // a logged-in user, the login module's cached user is replaced first.
      getProfileUseCase().collect { mvResult ->
        if (mvResult is MVResult.Success && loginModule.userInfo.user != null) {
          loginModule.userInfo?.user = mvResult.data
        }
        _profileLiveData.postValue(mvResult)
      }
    }
  }

  private fun showError(throwable: Throwable) {
    viewModelScope.launch(mainDispatcher) {
      when {
        // No list is shown yet, so the error replaces it: IOException gives a network error,
        // CancellationException leaves the value as is, anything else gives a generic error.
        _products.value !is MVResult.Success -> {
          when (throwable) {
            is CancellationException -> {
              // cancellation is not reported as an error
            }
            is IOException -> MVResultLiveDataHelpers.showNetworkErrorWithDefaults(null, 1, null, _products)
            else -> MVResultLiveDataHelpers.showErrorWithDefaults(null, 1, null, _products)
          }
        }
        // A list already shown stays visible after a later failure, but an empty Success becomes
        // an error.
        _products.value is MVResult.Success -> {
          val products = (_products.value as MVResult.Success<List<ProductModel>>).data
          if (products.isEmpty()) MVResultLiveDataHelpers.showErrorWithDefaults(null, 1, null, _products)
          else _products.value = MVResult.Success(products)
        }
      }
    }
  }

  fun getAllProducts() {
    // Uses setValue, so this must be called on the main thread.
    _products.value = MVResult.Loading()
    viewModelScope.launch(ioDispatcher + productsExceptionHandler) {
      val allProducts = productsRepository.getProducts()
      // An empty database leaves Loading in place for the API call below to resolve.
      if (allProducts.isNotEmpty()) {
        val products = allProducts.let {
          // With admin mode off, three products with one purchased publish Success of two; if all
          // three are purchased, Empty is published.
          if (PreferenceHelper.isAdminModeEnabledInSettings()) it
          else it.filterNot { product -> product.purchased }
        }
        withContext(mainDispatcher) {
          when {
            products.isEmpty() -> _products.value = MVResult.Empty(emptyList())
            else -> _products.value = MVResult.Success(products)
          }
        }
      }
    }
    // Starts its own coroutine right away, so it runs alongside the database read rather than
    // after it.
    getProductsFromAPI()
  }

  fun getProductById(productId: Int) {
    MVResultLiveDataHelpers.showLoadingWithDefaults(0, 1, null, _singleProduct)
    // The API request is started before the database read; a null database result leaves the
    // Loading state in place.
    getProductByIdFromAPI(productId)
    viewModelScope.launch(ioDispatcher + singleProductExceptionHandler) {
      val product = productsRepository.getProductFromDatabase(productId)
      withContext(mainDispatcher) {
        product?.let { _singleProduct.value = MVResult.Success(it) }
      }
    }
  }

  fun getProductByIdFromDB(productId: Int) {
    _singleProduct.value = MVResult.Loading()
    viewModelScope.launch(ioDispatcher + singleProductExceptionHandler) {
      val product = productsRepository.getProductFromDatabase(productId)
      withContext(mainDispatcher) {
        product?.let { _singleProduct.value = MVResult.Success(it) }
      }
    }
  }

  fun getProductByQuestId(questId: Int) {
    _singleProduct.value = MVResult.Loading()
    viewModelScope.launch(ioDispatcher + singleProductExceptionHandler) {
      val product = productsRepository.getProductByQuestId(questId)
      withContext(mainDispatcher) {
        product?.let { _singleProduct.value = MVResult.Success(it) }
      }
    }
  }

  /**
   * This API gets product from database and api.
   * first a list of products are gotten from the database.
   * then get or refresh list of products from the API.
   */
  fun getProductsFromDBorAPI(fetchFromAPI: Boolean, showLoading: Boolean) {
    if (showLoading) MVResultLiveDataHelpers.showLoadingWithDefaults(0, 1, null, _products)
    viewModelScope.launch(ioDispatcher + productsExceptionHandler) {
      var products = productsRepository.getProducts()
      // The API is used when the database has nothing or fetchFromAPI is true; otherwise the
      // database list is used as is.
      if (products.isEmpty() || fetchFromAPI) {
        products = productsRepository.getProductsFromAPI()
      }
      // filterNot binds to the else branch only, so admin mode keeps the full list.
      products = if (PreferenceHelper.isAdminModeEnabledInSettings()) products else products
        .filterNot { it.purchased }

      withContext(mainDispatcher) {
        when {
          products.isEmpty() -> _products.value = MVResult.Empty(emptyList())
          else -> _products.value = MVResult.Success(products)
        }
      }
    }
  }

  fun updateProductAfterPurchase(product: ProductModel?) {
    // A null product is ignored and no LiveData changes.
    product ?: return
    viewModelScope.launch(ioDispatcher) {
      // getUpdatedProfile launches its own coroutine and returns at once, so the profile refresh
      // runs alongside the repository update.
      getUpdatedProfile()
      productsRepository.updateProductAfterPurchase(product)
      withContext(mainDispatcher) {
        // Success is signalled only after the repository update returns without throwing.
        _purchaseVerificationLiveData.value = MVResult.Success(Unit)
      }
    }
  }
}
