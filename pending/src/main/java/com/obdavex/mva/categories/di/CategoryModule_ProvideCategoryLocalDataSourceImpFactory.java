/*
 * Supplies a CategoryLocalDataSource to the Dagger graph. It passes the database from dbProvider
 * to CategoryModule.provideCategoryLocalDataSourceImp and rejects a null result. get() resolves
 * the database again on every call, so any reuse comes from the wrapper the component puts around
 * this factory.
 */
package com.obdavex.mva.categories.di;

import com.obdavex.mva.categories.data.local.CategoryLocalDataSource;
import com.obdavex.mva.database.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CategoryModule_ProvideCategoryLocalDataSourceImpFactory implements Factory<CategoryLocalDataSource> {
  private final CategoryModule module;

  private final Provider<AppDatabase> dbProvider;

  public CategoryModule_ProvideCategoryLocalDataSourceImpFactory(CategoryModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CategoryLocalDataSource get() {
    // The database is fetched here rather than in the constructor, so building the factory never
    // touches the database provider.
    return provideCategoryLocalDataSourceImp(module, dbProvider.get());
  }

  public static CategoryModule_ProvideCategoryLocalDataSourceImpFactory create(
      CategoryModule module, Provider<AppDatabase> dbProvider) {
    return new CategoryModule_ProvideCategoryLocalDataSourceImpFactory(module, dbProvider);
  }

  public static CategoryLocalDataSource provideCategoryLocalDataSourceImp(CategoryModule instance,
      AppDatabase db) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive a null data source.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryLocalDataSourceImp(db));
  }
}
