/*
 * Supplies the ProfessionLocalDataSource by passing an AppDatabase, fetched from its provider at
 * get time, to ProfessionModule.providesProfessionLocalDataSource. Code that already holds a
 * database can call the static method directly and skip the provider. The factory keeps no result,
 * so every get calls the module again.
 */
package com.obdavex.mva.profile.profession.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.profile.profession.data.datasource.local.ProfessionLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfessionModule_ProvidesProfessionLocalDataSourceFactory implements Factory<ProfessionLocalDataSource> {
  private final ProfessionModule module;

  // In the profession component this reads the AppComponent's database with no null check, so a
  // null database can reach the module method.
  private final Provider<AppDatabase> appDatabaseProvider;

  public ProfessionModule_ProvidesProfessionLocalDataSourceFactory(ProfessionModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ProfessionLocalDataSource get() {
    return providesProfessionLocalDataSource(module, appDatabaseProvider.get());
  }

  public static ProfessionModule_ProvidesProfessionLocalDataSourceFactory create(
      ProfessionModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new ProfessionModule_ProvidesProfessionLocalDataSourceFactory(module, appDatabaseProvider);
  }

  public static ProfessionLocalDataSource providesProfessionLocalDataSource(
      ProfessionModule instance, AppDatabase appDatabase) {
    // Only the module's result is checked: a null data source throws NullPointerException, while a
    // null database argument is passed on as is.
    return Preconditions.checkNotNullFromProvides(instance.providesProfessionLocalDataSource(appDatabase));
  }
}
