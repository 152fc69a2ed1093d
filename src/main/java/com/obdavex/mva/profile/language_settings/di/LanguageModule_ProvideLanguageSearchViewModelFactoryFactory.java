/*
 * Builds a LanguageSearchViewModelFactory from a LanguageSearchRepository through LanguageModule.
 * get() fetches a repository and routes it through the static method, which rejects a null result.
 * This factory itself creates a new object on every get(). The per-component single instance comes
 * from the caller wrapping it.
 */
package com.obdavex.mva.profile.language_settings.di;

import com.obdavex.mva.profile.language_settings.data.repository.LanguageSearchRepository;
import com.obdavex.mva.profile.language_settings.presentation.viewmodel.LanguageSearchViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope recorded here matches the DoubleCheck wrapping applied in DaggerLanguageComponent. The
 * single instance per component is enforced there, not in this class.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class LanguageModule_ProvideLanguageSearchViewModelFactoryFactory implements Factory<LanguageSearchViewModelFactory> {
  private final LanguageModule module;

  private final Provider<LanguageSearchRepository> languageSearchRepositoryProvider;

  public LanguageModule_ProvideLanguageSearchViewModelFactoryFactory(LanguageModule module,
      Provider<LanguageSearchRepository> languageSearchRepositoryProvider) {
    this.module = module;
    this.languageSearchRepositoryProvider = languageSearchRepositoryProvider;
  }

  @Override
  public LanguageSearchViewModelFactory get() {
    // Each unwrapped call builds the whole repository chain below it again.
    return provideLanguageSearchViewModelFactory(module, languageSearchRepositoryProvider.get());
  }

  public static LanguageModule_ProvideLanguageSearchViewModelFactoryFactory create(
      LanguageModule module,
      Provider<LanguageSearchRepository> languageSearchRepositoryProvider) {
    return new LanguageModule_ProvideLanguageSearchViewModelFactoryFactory(module, languageSearchRepositoryProvider);
  }

  public static LanguageSearchViewModelFactory provideLanguageSearchViewModelFactory(
      LanguageModule instance, LanguageSearchRepository languageSearchRepository) {
    // Throws NullPointerException if the module's provideLanguageSearchViewModelFactory returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageSearchViewModelFactory(languageSearchRepository));
  }
}
