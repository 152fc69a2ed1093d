/*
 * Supplies the @Named default search language code String directly from
 * SearchModule.providesDefaultSearchLanguageCode(), with no inputs. A null return throws
 * NullPointerException. It is one of three String providers passed positionally into the remote
 * data source, where the @Named qualifier keeps it apart from the other two.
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
public final class SearchModule_ProvidesDefaultSearchLanguageCodeFactory implements Factory<String> {
  private final SearchModule module;

  public SearchModule_ProvidesDefaultSearchLanguageCodeFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesDefaultSearchLanguageCode(module);
  }

  public static SearchModule_ProvidesDefaultSearchLanguageCodeFactory create(SearchModule module) {
    return new SearchModule_ProvidesDefaultSearchLanguageCodeFactory(module);
  }

  public static String providesDefaultSearchLanguageCode(SearchModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDefaultSearchLanguageCode());
  }
}
