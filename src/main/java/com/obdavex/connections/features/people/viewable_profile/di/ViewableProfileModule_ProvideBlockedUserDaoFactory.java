/*
 * Supplies Dagger with a BlockedUserDao that the module creates from an AppDatabase. get() takes
 * the database from its provider and passes it, with the module, to the static
 * provideBlockedUserDao, which the other factories' callers can also use without an instance.
 */
package com.obdavex.connections.features.people.viewable_profile.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUserDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

/**
 * The activity scope is recorded only as metadata; get() keeps nothing, so any one-per-activity
 * reuse comes from how the component wraps this factory.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ViewableProfileModule_ProvideBlockedUserDaoFactory implements Factory<BlockedUserDao> {
  private final ViewableProfileModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ViewableProfileModule_ProvideBlockedUserDaoFactory(ViewableProfileModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  @Nullable
  public BlockedUserDao get() {
    // The database is resolved on each call rather than once at construction.
    return provideBlockedUserDao(module, appDatabaseProvider.get());
  }

  public static ViewableProfileModule_ProvideBlockedUserDaoFactory create(ViewableProfileModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ViewableProfileModule_ProvideBlockedUserDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Unlike the other factories in this package, the result is not passed through
   * checkNotNullFromProvides, so a null DAO from the module reaches callers as is.
   */
  @Nullable
  public static BlockedUserDao provideBlockedUserDao(ViewableProfileModule instance,
      AppDatabase appDatabase) {
    return instance.provideBlockedUserDao(appDatabase);
  }
}
