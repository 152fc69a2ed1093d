/*
 * Supplies the ProductsDao for the activity scope by taking an AppDatabase from its provider and
 * calling QuestModule.provideProductsDao with it. Each get() repeats both steps, since no DAO is
 * stored here.
 */
package com.obdavex.mva.quests.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.product.ProductsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class QuestModule_ProvideProductsDaoFactory implements Factory<ProductsDao> {
  private final QuestModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public QuestModule_ProvideProductsDaoFactory(QuestModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  @Nullable
  public ProductsDao get() {
    return provideProductsDao(module, appDatabaseProvider.get());
  }

  public static QuestModule_ProvideProductsDaoFactory create(QuestModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new QuestModule_ProvideProductsDaoFactory(module, appDatabaseProvider);
  }

  @Nullable
  public static ProductsDao provideProductsDao(QuestModule instance, AppDatabase appDatabase) {
    // The DAO is returned as is with no null check, so a null from the module flows to any
    // consumer of this binding, such as a data source factory that takes a ProductsDao provider.
    return instance.provideProductsDao(appDatabase);
  }
}
