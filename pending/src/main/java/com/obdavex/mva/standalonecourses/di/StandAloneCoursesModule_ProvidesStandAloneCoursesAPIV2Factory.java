/*
 * Builds a StandAloneCoursesAPIV2 by handing Retrofit to the module's
 * providesStandAloneCoursesAPIV2, with a fresh provider read on each get(). In the component, the
 * Retrofit provider reads AppComponent.getRetrofitV2() rather than getRetrofit(), so the two API
 * objects come from different component methods. The factory is cached by DoubleCheck there.
 */
package com.obdavex.mva.standalonecourses.di;

import com.obdavex.mva.standalonecourses.data.api.StandAloneCoursesAPIV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StandAloneCoursesModule_ProvidesStandAloneCoursesAPIV2Factory implements Factory<StandAloneCoursesAPIV2> {
  private final StandAloneCoursesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public StandAloneCoursesModule_ProvidesStandAloneCoursesAPIV2Factory(
      StandAloneCoursesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StandAloneCoursesAPIV2 get() {
    return providesStandAloneCoursesAPIV2(module, retrofitProvider.get());
  }

  public static StandAloneCoursesModule_ProvidesStandAloneCoursesAPIV2Factory create(
      StandAloneCoursesModule module, Provider<Retrofit> retrofitProvider) {
    return new StandAloneCoursesModule_ProvidesStandAloneCoursesAPIV2Factory(module, retrofitProvider);
  }

  // Applies the same non-null rule as get(): a null from the module method throws
  // NullPointerException instead of being returned.
  public static StandAloneCoursesAPIV2 providesStandAloneCoursesAPIV2(
      StandAloneCoursesModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesStandAloneCoursesAPIV2(retrofit));
  }
}
