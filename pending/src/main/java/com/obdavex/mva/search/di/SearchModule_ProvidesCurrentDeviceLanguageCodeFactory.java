/*
 * Supplies the @Named current device language code String by passing the MVApplication from its
 * provider to SearchModule.providesCurrentDeviceLanguageCode. A null code makes
 * checkNotNullFromProvides throw NullPointerException. In DaggerSearchComponent the application
 * comes from AppComponent.application() and this factory is wrapped in DoubleCheck. The code is
 * therefore computed once per component and not recomputed if the device language changes later.
 */
package com.obdavex.mva.search.di;

import com.obdavex.mva.common.MVApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchModule_ProvidesCurrentDeviceLanguageCodeFactory implements Factory<String> {
  private final SearchModule module;

  private final Provider<MVApplication> applicationProvider;

  public SearchModule_ProvidesCurrentDeviceLanguageCodeFactory(SearchModule module,
      Provider<MVApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    return providesCurrentDeviceLanguageCode(module, applicationProvider.get());
  }

  public static SearchModule_ProvidesCurrentDeviceLanguageCodeFactory create(SearchModule module,
      Provider<MVApplication> applicationProvider) {
    return new SearchModule_ProvidesCurrentDeviceLanguageCodeFactory(module, applicationProvider);
  }

  public static String providesCurrentDeviceLanguageCode(SearchModule instance,
      MVApplication application) {
    return Preconditions.checkNotNullFromProvides(instance.providesCurrentDeviceLanguageCode(application));
  }
}
