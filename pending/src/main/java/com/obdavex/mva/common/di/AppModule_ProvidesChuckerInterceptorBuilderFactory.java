/*
 * Supplies a ChuckerInterceptor.Builder by fetching the Application from its provider and passing
 * it to the module's providesChuckerInterceptorBuilder. get() keeps no instance of its own, so
 * each call fetches the Application and runs the module method again. The singleton scope appears
 * only as metadata on the class.
 */
package com.obdavex.mva.common.di;

import android.app.Application;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesChuckerInterceptorBuilderFactory implements Factory<ChuckerInterceptor.Builder> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesChuckerInterceptorBuilderFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChuckerInterceptor.Builder get() {
    return providesChuckerInterceptorBuilder(module, applicationProvider.get());
  }

  public static AppModule_ProvidesChuckerInterceptorBuilderFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidesChuckerInterceptorBuilderFactory(module, applicationProvider);
  }

  public static ChuckerInterceptor.Builder providesChuckerInterceptorBuilder(AppModule instance,
      Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null builder.
    return Preconditions.checkNotNullFromProvides(instance.providesChuckerInterceptorBuilder(application));
  }
}
