/*
 * Builds ProfessionViewModelFactory objects. get asks the repository provider for a
 * ProfessionRepository and passes it to newInstance, which calls the constructor. Nothing is
 * cached here, so each get makes a new factory object. create is the static way to wire in the
 * provider.
 */
package com.obdavex.mva.profile.profession.presentation.viewmodel;

import com.obdavex.mva.profile.profession.data.repository.ProfessionRepository;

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
public final class ProfessionViewModelFactory_Factory implements Factory<ProfessionViewModelFactory> {
  private final Provider<ProfessionRepository> professionRepositoryProvider;

  public ProfessionViewModelFactory_Factory(
      Provider<ProfessionRepository> professionRepositoryProvider) {
    this.professionRepositoryProvider = professionRepositoryProvider;
  }

  @Override
  public ProfessionViewModelFactory get() {
    // The repository provider is asked on each call, not at construction, so a missing repository
    // only fails here.
    return newInstance(professionRepositoryProvider.get());
  }

  public static ProfessionViewModelFactory_Factory create(
      Provider<ProfessionRepository> professionRepositoryProvider) {
    return new ProfessionViewModelFactory_Factory(professionRepositoryProvider);
  }

  public static ProfessionViewModelFactory newInstance(
      ProfessionRepository professionRepository) {
    return new ProfessionViewModelFactory(professionRepository);
  }
}
