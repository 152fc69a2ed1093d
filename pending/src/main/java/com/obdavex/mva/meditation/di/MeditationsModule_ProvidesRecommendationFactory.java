/*
 * Hands Dagger a MeditationRecommendationDao by passing the AppDatabase from its provider to
 * MeditationsModule.providesRecommendation. Each get() reads the provider again and calls the
 * module, with no caching between calls.
 */
package com.obdavex.mva.meditation.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.meditation.dao.MeditationRecommendationDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MeditationsModule_ProvidesRecommendationFactory implements Factory<MeditationRecommendationDao> {
  private final MeditationsModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public MeditationsModule_ProvidesRecommendationFactory(MeditationsModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  @Nullable
  public MeditationRecommendationDao get() {
    return providesRecommendation(module, appDatabaseProvider.get());
  }

  public static MeditationsModule_ProvidesRecommendationFactory create(MeditationsModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new MeditationsModule_ProvidesRecommendationFactory(module, appDatabaseProvider);
  }

  @Nullable
  public static MeditationRecommendationDao providesRecommendation(MeditationsModule instance,
      AppDatabase appDatabase) {
    // The module's result is returned as is, so a null is not turned into an exception here.
    return instance.providesRecommendation(appDatabase);
  }
}
