/*
 * Supplies an APIMeta.IDao by resolving the AppDatabase provider and passing the database to
 * ClassicsModule.provideAPIMetaDao. get() does this on every call and caches nothing itself; the
 * scope annotation is metadata only. The result is never null-checked, so a null DAO reaches
 * callers as is.
 */
package com.obdavex.mva.quests.classics.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.APIMeta;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
public final class ClassicsModule_ProvideAPIMetaDaoFactory implements Factory<APIMeta.IDao> {
  private final ClassicsModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ClassicsModule_ProvideAPIMetaDaoFactory(ClassicsModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  @Nullable
  public APIMeta.IDao get() {
    // A fresh database lookup and module call on each get().
    return provideAPIMetaDao(module, appDatabaseProvider.get());
  }

  public static ClassicsModule_ProvideAPIMetaDaoFactory create(ClassicsModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ClassicsModule_ProvideAPIMetaDaoFactory(module, appDatabaseProvider);
  }

  @Nullable
  public static APIMeta.IDao provideAPIMetaDao(ClassicsModule instance,
      AppDatabase appDatabase) {
    // Marked @Nullable and returned unchecked, unlike the data-source factories that wrap their
    // result in a not-null check.
    return instance.provideAPIMetaDao(appDatabase);
  }
}
