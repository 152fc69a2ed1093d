/*
 * Adapts LessonRatingModule.provideLessonRatingAPI to a Dagger Factory, feeding it the Retrofit
 * taken from graphQLProvider.
 */
package com.obdavex.mva.quests.rating.di;

import com.obdavex.mva.quests.rating.data.api.LessonRatingAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The activity scope is only recorded here. Get builds a new API on each call, so caching is left
 * to whatever wraps this factory, as the component does with DoubleCheck.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
public final class LessonRatingModule_ProvideLessonRatingAPIFactory implements Factory<LessonRatingAPI> {
  private final LessonRatingModule module;

  private final Provider<Retrofit> graphQLProvider;

  public LessonRatingModule_ProvideLessonRatingAPIFactory(LessonRatingModule module,
      Provider<Retrofit> graphQLProvider) {
    this.module = module;
    this.graphQLProvider = graphQLProvider;
  }

  @Override
  public LessonRatingAPI get() {
    return provideLessonRatingAPI(module, graphQLProvider.get());
  }

  public static LessonRatingModule_ProvideLessonRatingAPIFactory create(LessonRatingModule module,
      Provider<Retrofit> graphQLProvider) {
    return new LessonRatingModule_ProvideLessonRatingAPIFactory(module, graphQLProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null, so callers never receive a null
   * API.
   */
  public static LessonRatingAPI provideLessonRatingAPI(LessonRatingModule instance,
      Retrofit graphQL) {
    return Preconditions.checkNotNullFromProvides(instance.provideLessonRatingAPI(graphQL));
  }
}
