/*
 * Turns a Retrofit instance into a StandAloneCoursesAPI through
 * StandAloneCoursesModule.providesStandAloneCoursesAPI. get() pulls Retrofit from its provider on
 * every call and does no caching of its own. In the component that provider bridges
 * AppComponent.getRetrofit(), and the whole factory sits behind DoubleCheck.
 */
package com.obdavex.mva.standalonecourses.di;

import com.obdavex.mva.standalonecourses.data.api.StandAloneCoursesAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StandAloneCoursesModule_ProvidesStandAloneCoursesAPIFactory implements Factory<StandAloneCoursesAPI> {
  private final StandAloneCoursesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public StandAloneCoursesModule_ProvidesStandAloneCoursesAPIFactory(
      StandAloneCoursesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StandAloneCoursesAPI get() {
    return providesStandAloneCoursesAPI(module, retrofitProvider.get());
  }

  public static StandAloneCoursesModule_ProvidesStandAloneCoursesAPIFactory create(
      StandAloneCoursesModule module, Provider<Retrofit> retrofitProvider) {
    return new StandAloneCoursesModule_ProvidesStandAloneCoursesAPIFactory(module, retrofitProvider);
  }

  // A null API from the module throws NullPointerException here, so the remote data source factory
  // never receives a null API through this path.
  public static StandAloneCoursesAPI providesStandAloneCoursesAPI(StandAloneCoursesModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesStandAloneCoursesAPI(retrofit));
  }
}
