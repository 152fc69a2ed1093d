/*
 * Supplies an IntroductionCardDao by passing the resolved AppDatabase to PeopleModule's
 * providesIntroductionCardDao. This factory applies no null check, unlike the other factories
 * shown, so a null from the module reaches the caller unchanged; the @Nullable marks on get() and
 * on the static method state this.
 */
package com.obdavex.connections.features.people.people_tab.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.introduction.IntroductionCardDao;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PeopleModule_ProvidesIntroductionCardDaoFactory implements Factory<IntroductionCardDao> {
  // PeopleModule instance that supplies the DAO; it is reused by every get() call.
  private final PeopleModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public PeopleModule_ProvidesIntroductionCardDaoFactory(PeopleModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  @Nullable
  public IntroductionCardDao get() {
    // The AppDatabase is resolved on every call; if its provider throws, the module is not called.
    return providesIntroductionCardDao(module, appDatabaseProvider.get());
  }

  public static PeopleModule_ProvidesIntroductionCardDaoFactory create(PeopleModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new PeopleModule_ProvidesIntroductionCardDaoFactory(module, appDatabaseProvider);
  }

  @Nullable
  public static IntroductionCardDao providesIntroductionCardDao(PeopleModule instance,
      AppDatabase appDatabase) {
    // Returned as is: a null DAO is passed straight through rather than raising an exception.
    return instance.providesIntroductionCardDao(appDatabase);
  }
}
