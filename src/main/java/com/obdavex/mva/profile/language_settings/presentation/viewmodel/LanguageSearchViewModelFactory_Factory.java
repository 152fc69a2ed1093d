/*
 * Creates LanguageSearchViewModelFactory objects by calling its constructor with a
 * LanguageSearchRepository taken from a provider. There is no module step here and no null check
 * on the result, since a constructor cannot return null. get always reaches newInstance, so every
 * call yields a new view-model factory.
 */
package com.obdavex.mva.profile.language_settings.presentation.viewmodel;

import com.obdavex.mva.profile.language_settings.data.repository.LanguageSearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageSearchViewModelFactory_Factory implements Factory<LanguageSearchViewModelFactory> {
  private final Provider<LanguageSearchRepository> languageSearchRepositoryProvider;

  public LanguageSearchViewModelFactory_Factory(
      Provider<LanguageSearchRepository> languageSearchRepositoryProvider) {
    this.languageSearchRepositoryProvider = languageSearchRepositoryProvider;
  }

  @Override
  public LanguageSearchViewModelFactory get() {
    // The repository is resolved again on each get, so whether successive view-model factories
    // share one repository depends on that provider.
    return newInstance(languageSearchRepositoryProvider.get());
  }

  public static LanguageSearchViewModelFactory_Factory create(
      Provider<LanguageSearchRepository> languageSearchRepositoryProvider) {
    return new LanguageSearchViewModelFactory_Factory(languageSearchRepositoryProvider);
  }

  public static LanguageSearchViewModelFactory newInstance(
      LanguageSearchRepository languageSearchRepository) {
    // Direct constructor call, usable without a provider when a repository is already at hand.
    return new LanguageSearchViewModelFactory(languageSearchRepository);
  }
}
