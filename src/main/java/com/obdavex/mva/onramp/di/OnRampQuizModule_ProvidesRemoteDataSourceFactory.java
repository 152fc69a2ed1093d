/*
 * Builds the quiz remote data source from three inputs: the quiz API, the last-selected-outcomes
 * API and the LoginModule. get() resolves each provider and passes the values to the static
 * providesRemoteDataSource, which calls the module and rejects null. That static method can also
 * be called directly with ready-made instances, bypassing the providers. Its output is what the
 * repository factory consumes.
 */
package com.obdavex.mva.onramp.di;

import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.module_profile.api.LastSelectedOutcomesAPI;
import com.obdavex.mva.onramp.data.api.OnRampQuizAPI;
import com.obdavex.mva.onramp.data.datasource.OnRampQuizRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class OnRampQuizModule_ProvidesRemoteDataSourceFactory implements Factory<OnRampQuizRemoteDataSource> {
  private final OnRampQuizModule module;

  /**
   * Each of these three providers is queried once per get() call, and nothing they return is
   * stored.
   */
  private final Provider<OnRampQuizAPI> quizAPIProvider;

  private final Provider<LastSelectedOutcomesAPI> selectedOutcomesAPIProvider;

  private final Provider<LoginModule> loginModuleProvider;

  public OnRampQuizModule_ProvidesRemoteDataSourceFactory(OnRampQuizModule module,
      Provider<OnRampQuizAPI> quizAPIProvider,
      Provider<LastSelectedOutcomesAPI> selectedOutcomesAPIProvider,
      Provider<LoginModule> loginModuleProvider) {
    this.module = module;
    this.quizAPIProvider = quizAPIProvider;
    this.selectedOutcomesAPIProvider = selectedOutcomesAPIProvider;
    this.loginModuleProvider = loginModuleProvider;
  }

  @Override
  public OnRampQuizRemoteDataSource get() {
    // Arguments are evaluated left to right, so the quiz API is resolved first, then the outcomes
    // API, then the LoginModule; if an earlier provider throws, the later ones are never queried
    // and the module is not called.
    return providesRemoteDataSource(module, quizAPIProvider.get(), selectedOutcomesAPIProvider.get(), loginModuleProvider.get());
  }

  public static OnRampQuizModule_ProvidesRemoteDataSourceFactory create(OnRampQuizModule module,
      Provider<OnRampQuizAPI> quizAPIProvider,
      Provider<LastSelectedOutcomesAPI> selectedOutcomesAPIProvider,
      Provider<LoginModule> loginModuleProvider) {
    return new OnRampQuizModule_ProvidesRemoteDataSourceFactory(module, quizAPIProvider, selectedOutcomesAPIProvider, loginModuleProvider);
  }

  public static OnRampQuizRemoteDataSource providesRemoteDataSource(OnRampQuizModule instance,
      OnRampQuizAPI quizAPI, LastSelectedOutcomesAPI selectedOutcomesAPI, LoginModule loginModule) {
    return Preconditions.checkNotNullFromProvides(instance.providesRemoteDataSource(quizAPI, selectedOutcomesAPI, loginModule));
  }
}
