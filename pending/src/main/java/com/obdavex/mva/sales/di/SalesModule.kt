/*
 * Dagger bindings for the sales and purchase flows, each cached once per component under
 * ActivityScope. Firestore and the auth helper feed the sales remote source, which the sales
 * repository combines with the stories sources. Purchase checks join a database-backed receipt
 * source (AppDatabase to DAO to local source) with a billing-backed remote source. Product lookups
 * go through a service created from APIUtils.osirisData. Both repositories end in
 * CheckPurchaseViewModelFactory. ViewProfileModule is included, so its bindings join any component
 * that uses this module.
 */
package com.obdavex.mva.sales.di

import com.google.firebase.firestore.FirebaseFirestore
import com.obdavex.mva.controller.billing.BillingHelper
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelper
import com.obdavex.mva.controller.network.APIUtils
import com.obdavex.mva.controller.network.retrofit_services.MVServices
import com.obdavex.mva.controller.purchase.data.CheckPurchaseRepository
import com.obdavex.mva.controller.purchase.data.CheckPurchaseRepositoryImpl
import com.obdavex.mva.controller.purchase.data.GetProductsRepository
import com.obdavex.mva.controller.purchase.data.GetProductsRepositoryImpl
import com.obdavex.mva.controller.purchase.data.datasource.local.PurchaseLocalDataSource
import com.obdavex.mva.controller.purchase.data.datasource.local.PurchaseLocalDataSourceImpl
import com.obdavex.mva.controller.purchase.data.datasource.remote.GetProductsRemoteDataSource
import com.obdavex.mva.controller.purchase.data.datasource.remote.GetProductsRemoteDataSourceImpl
import com.obdavex.mva.controller.purchase.data.datasource.remote.PurchaseRemoteDataSource
import com.obdavex.mva.controller.purchase.data.datasource.remote.PurchaseRemoteDataSourceImpl
import com.obdavex.mva.controller.purchase.presentation.viewmodel.CheckPurchaseViewModelFactory
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.purchase.InAppReceiptDataModel
import com.obdavex.mva.profile.view_profile.di.ViewProfileModule
import com.obdavex.mva.quests.stories.data.datasource.local.StoriesLocalDataSource
import com.obdavex.mva.quests.stories.data.datasource.remote.StoriesRemoteDataSource
import com.obdavex.mva.sales.data.datasource.SalesRemoteDataSource
import com.obdavex.mva.sales.data.datasource.SalesRemoteDataSourceImpl
import com.obdavex.mva.sales.data.repository.SalesRepository
import com.obdavex.mva.sales.data.repository.SalesRepositoryImpl

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module(includes = [ViewProfileModule::class])
class SalesModule {

  @ActivityScope
  @Provides
  fun providesSalesRemoteDataSource(
      firestore: FirebaseFirestore,
      authHelper: FirebaseAuthHelper
  ): SalesRemoteDataSource = SalesRemoteDataSourceImpl(firestore, authHelper)

  /**
   * The stories sources are not provided in this module, so the component using it must supply
   * them from another module or a dependency.
   */
  @ActivityScope
  @Provides
  fun providesSalesRepository(
      remoteDataSource: SalesRemoteDataSource,
      storiesLocalDataSource: StoriesLocalDataSource,
      storiesRemoteDataSource: StoriesRemoteDataSource
  ): SalesRepository = SalesRepositoryImpl(remoteDataSource, storiesLocalDataSource,
                                           storiesRemoteDataSource)

  @ActivityScope
  @Provides
  fun providesPurchaseRemoteDataSource(billingHelper: BillingHelper): PurchaseRemoteDataSource =
      PurchaseRemoteDataSourceImpl(billingHelper)

  /**
   * The name keeps this MVServices apart from any unqualified MVServices binding. Consumers must
   * request it with the same name, as providesGetProductsDataSource does.
   */
  @ActivityScope
  @Provides
  @Named("osirisAPI")
  fun providesOsirisAPI(): MVServices = APIUtils.osirisData.create(MVServices::class.java)

  @ActivityScope
  @Provides
  fun providesGetProductsDataSource(
      @Named("osirisAPI") services: MVServices
  ): GetProductsRemoteDataSource = GetProductsRemoteDataSourceImpl(services)

  @ActivityScope
  @Provides
  fun providesGetProductsRepository(
      remoteDataSource: GetProductsRemoteDataSource
  ): GetProductsRepository = GetProductsRepositoryImpl(remoteDataSource)

  /**
   * The DAO is nullable all the way through: when the database is null, the null DAO from
   * providesInAppReceiptDao is passed to the local source as it is.
   */
  @ActivityScope
  @Provides
  fun providesPurchaseLocalDataSource(
      inAppReceiptDao: InAppReceiptDataModel.IDao?
  ): PurchaseLocalDataSource = PurchaseLocalDataSourceImpl(inAppReceiptDao)

  @ActivityScope
  @Provides
  fun providesCheckPurchaseRepository(
      localDataSource: PurchaseLocalDataSource,
      remoteDataSource: PurchaseRemoteDataSource
  ): CheckPurchaseRepository = CheckPurchaseRepositoryImpl(localDataSource, remoteDataSource)

  /**
   * The purchase-check and product repositories meet here, so this factory depends on both the
   * receipt and billing chain and the products chain.
   */
  @ActivityScope
  @Provides
  fun providesCheckViewModelFactory(
      checkPurchaseRepo: CheckPurchaseRepository,
      getProductsRepo: GetProductsRepository
  ): CheckPurchaseViewModelFactory = CheckPurchaseViewModelFactory(checkPurchaseRepo,
      getProductsRepo)

  /**
   * A null AppDatabase gives a null DAO through the safe call rather than throwing.
   */
  @ActivityScope
  @Provides
  fun providesInAppReceiptDao(appDatabase: AppDatabase?): InAppReceiptDataModel.IDao? =
      appDatabase?.inAppReceiptDao()
}
