/*
 * Supplies the in-app receipt DAO by taking an AppDatabase from its provider and handing it to
 * SalesModule.providesInAppReceiptDao. Each get() call repeats the database lookup and the module
 * call, and nothing is held between calls.
 */
package com.obdavex.mva.sales.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.purchase.InAppReceiptDataModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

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
public final class SalesModule_ProvidesInAppReceiptDaoFactory implements Factory<InAppReceiptDataModel.IDao> {
  private final SalesModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public SalesModule_ProvidesInAppReceiptDaoFactory(SalesModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  // Marked Nullable because, unlike every other factory in this package, no null check wraps the
  // result, so a null from the module reaches the caller as is.
  @Nullable
  @Override
  public InAppReceiptDataModel.IDao get() {
    return providesInAppReceiptDao(module, appDatabaseProvider.get());
  }

  public static SalesModule_ProvidesInAppReceiptDaoFactory create(SalesModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new SalesModule_ProvidesInAppReceiptDaoFactory(module, appDatabaseProvider);
  }

  @Nullable
  public static InAppReceiptDataModel.IDao providesInAppReceiptDao(SalesModule instance,
      AppDatabase appDatabase) {
    // Passes the module's result through unchanged, null included, with no call to
    // checkNotNullFromProvides.
    return instance.providesInAppReceiptDao(appDatabase);
  }
}
