/*
 * Builds a PurchaseLocalDataSource from the in-app receipt DAO. get() pulls a DAO from its
 * provider, passes it to SalesModule.providesPurchaseLocalDataSource and then checks the result
 * for null. The provider's type, InAppReceiptDataModel.IDao, is the type the receipt DAO factory
 * yields, and that factory may return null. A null DAO can therefore arrive here unchecked; only
 * the returned data source is checked.
 */
package com.obdavex.mva.sales.di;

import com.obdavex.mva.controller.purchase.data.datasource.local.PurchaseLocalDataSource;
import com.obdavex.mva.database.entities.purchase.InAppReceiptDataModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for SalesModule
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SalesModule_ProvidesPurchaseLocalDataSourceFactory implements Factory<PurchaseLocalDataSource> {
  private final SalesModule module;

  private final Provider<InAppReceiptDataModel.IDao> inAppReceiptDaoProvider;

  public SalesModule_ProvidesPurchaseLocalDataSourceFactory(SalesModule module,
      Provider<InAppReceiptDataModel.IDao> inAppReceiptDaoProvider) {
    this.module = module;
    this.inAppReceiptDaoProvider = inAppReceiptDaoProvider;
  }

  @Override
  public PurchaseLocalDataSource get() {
    return providesPurchaseLocalDataSource(module, inAppReceiptDaoProvider.get());
  }

  public static SalesModule_ProvidesPurchaseLocalDataSourceFactory create(SalesModule module,
      Provider<InAppReceiptDataModel.IDao> inAppReceiptDaoProvider) {
    return new SalesModule_ProvidesPurchaseLocalDataSourceFactory(module, inAppReceiptDaoProvider);
  }

  public static PurchaseLocalDataSource providesPurchaseLocalDataSource(SalesModule instance,
      InAppReceiptDataModel.IDao inAppReceiptDao) {
    // Throws a NullPointerException if the module returns null. The DAO argument itself is not
    // checked here.
    return Preconditions.checkNotNullFromProvides(instance.providesPurchaseLocalDataSource(inAppReceiptDao));
  }
}
