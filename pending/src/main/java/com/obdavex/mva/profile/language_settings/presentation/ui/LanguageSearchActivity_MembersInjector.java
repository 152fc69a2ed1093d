/*
 * Sets the view-model factory field on a LanguageSearchActivity. The provider given at
 * construction is asked for a value on each injectMembers call. The static inject method then
 * writes that value straight into the activity's field, so code that already holds a factory can
 * call it directly without a provider.
 */
package com.obdavex.mva.profile.language_settings.presentation.ui;

import com.obdavex.mva.profile.language_settings.presentation.viewmodel.LanguageSearchViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LanguageSearchActivity_MembersInjector implements MembersInjector<LanguageSearchActivity> {
  /**
   * Only stored here; it is not queried until injectMembers runs, so building the injector creates
   * no factory.
   */
  private final Provider<LanguageSearchViewModelFactory> languageSearchViewModelFactoryProvider;

  public LanguageSearchActivity_MembersInjector(
      Provider<LanguageSearchViewModelFactory> languageSearchViewModelFactoryProvider) {
    this.languageSearchViewModelFactoryProvider = languageSearchViewModelFactoryProvider;
  }

  public static MembersInjector<LanguageSearchActivity> create(
      Provider<LanguageSearchViewModelFactory> languageSearchViewModelFactoryProvider) {
    return new LanguageSearchActivity_MembersInjector(languageSearchViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LanguageSearchActivity instance) {
    // Each call asks the provider again, so whether two activities share one factory depends on
    // the provider passed to create.
    injectLanguageSearchViewModelFactory(instance, languageSearchViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.profile.language_settings.presentation.ui.LanguageSearchActivity.languageSearchViewModelFactory")
  public static void injectLanguageSearchViewModelFactory(LanguageSearchActivity instance,
      LanguageSearchViewModelFactory languageSearchViewModelFactory) {
    // A plain field write with no null check: whatever is passed, null included, replaces the
    // activity's current value.
    instance.languageSearchViewModelFactory = languageSearchViewModelFactory;
  }
}
