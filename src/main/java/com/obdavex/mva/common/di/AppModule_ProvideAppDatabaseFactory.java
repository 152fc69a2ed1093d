/*
 * Supplies the AppDatabase by resolving the Application and calling the module's
 * provideAppDatabase, and it repeats both steps on every get(). The neighbouring AppModule
 * factories wrap their result in checkNotNullFromProvides, but this one does not. Both get() and
 * the static helper are marked @Nullable, so a null result from the module reaches the consumer
 * unchanged.
 */
package com.obdavex.mva.common.di;

import android.app.Application;

import com.obdavex.mva.database.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAppDatabaseFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  @Nullable
  public AppDatabase get() {
    return provideAppDatabase(module, applicationProvider.get());
  }

  public static AppModule_ProvideAppDatabaseFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideAppDatabaseFactory(module, applicationProvider);
  }

  @Nullable
  public static AppDatabase provideAppDatabase(AppModule instance, Application application) {
    // Callers must handle null here, because no Preconditions check guards this return.
    return instance.provideAppDatabase(application);
  }
}
