/*
 * Supplies a MasterClassDao by asking a MasterClassModule to build it from the AppDatabase that a
 * provider yields. The class holds only the module and the database provider, so each get()
 * resolves the database again and calls the module again; it caches nothing itself, and the
 * activity scope named in its metadata is recorded but not applied here. The result may be null
 * and is passed back unchecked.
 */
package com.obdavex.mva.masterclass.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.masterclass.MasterClassDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MasterClassModule_ProvidesDaoFactory implements Factory<MasterClassDao> {
  private final MasterClassModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public MasterClassModule_ProvidesDaoFactory(MasterClassModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  @Nullable
  public MasterClassDao get() {
    // The database is fetched when get() runs, not when the factory is built, so creating this
    // factory does not open or create the database.
    return providesDao(module, appDatabaseProvider.get());
  }

  public static MasterClassModule_ProvidesDaoFactory create(MasterClassModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new MasterClassModule_ProvidesDaoFactory(module, appDatabaseProvider);
  }

  @Nullable
  public static MasterClassDao providesDao(MasterClassModule instance, AppDatabase appDatabase) {
    // Unlike the other module methods used in this package, this one is not wrapped in a null
    // check, so a null DAO reaches whoever asked for it.
    return instance.providesDao(appDatabase);
  }
}
