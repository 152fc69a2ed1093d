/*
 * Supplies the ProfessionViewModelFactory, the last link of the profession chain. On get, it
 * resolves a ProfessionRepository and passes it to
 * ProfessionModule.providesProfessionViewModelFactory. Resolving the repository in turn resolves
 * both data sources, the database and the API, unless their cached providers already hold them.
 * The factory itself caches nothing.
 */
package com.obdavex.mva.profile.profession.di;

import com.obdavex.mva.profile.profession.data.repository.ProfessionRepository;
import com.obdavex.mva.profile.profession.presentation.viewmodel.ProfessionViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfessionModule_ProvidesProfessionViewModelFactoryFactory implements Factory<ProfessionViewModelFactory> {
  private final ProfessionModule module;

  private final Provider<ProfessionRepository> professionRepositoryProvider;

  public ProfessionModule_ProvidesProfessionViewModelFactoryFactory(ProfessionModule module,
      Provider<ProfessionRepository> professionRepositoryProvider) {
    this.module = module;
    this.professionRepositoryProvider = professionRepositoryProvider;
  }

  @Override
  public ProfessionViewModelFactory get() {
    // Every get resolves the repository provider again; whether the repository is shared depends
    // on the provider passed to create.
    return providesProfessionViewModelFactory(module, professionRepositoryProvider.get());
  }

  public static ProfessionModule_ProvidesProfessionViewModelFactoryFactory create(
      ProfessionModule module, Provider<ProfessionRepository> professionRepositoryProvider) {
    return new ProfessionModule_ProvidesProfessionViewModelFactoryFactory(module, professionRepositoryProvider);
  }

  public static ProfessionViewModelFactory providesProfessionViewModelFactory(
      ProfessionModule instance, ProfessionRepository professionRepository) {
    // A null result from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesProfessionViewModelFactory(professionRepository));
  }
}
