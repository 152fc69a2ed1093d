/*
 * Supplies the @Named programs filter language code String from
 * SearchModule.providesProgramsFilterLanguageCode(), taking no inputs. checkNotNullFromProvides
 * turns a null result into a NullPointerException. DaggerSearchComponent caches it with
 * DoubleCheck and passes it second among the three language codes given to the remote data source.
 */
package com.obdavex.mva.search.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchModule_ProvidesProgramsFilterLanguageCodeFactory implements Factory<String> {
  private final SearchModule module;

  public SearchModule_ProvidesProgramsFilterLanguageCodeFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesProgramsFilterLanguageCode(module);
  }

  public static SearchModule_ProvidesProgramsFilterLanguageCodeFactory create(SearchModule module) {
    return new SearchModule_ProvidesProgramsFilterLanguageCodeFactory(module);
  }

  public static String providesProgramsFilterLanguageCode(SearchModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesProgramsFilterLanguageCode());
  }
}
