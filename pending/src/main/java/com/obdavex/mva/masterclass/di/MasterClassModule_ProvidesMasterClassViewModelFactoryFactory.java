/*
 * Supplies a MasterClassViewModelFactory built by the module from a MasterClassRepository. get()
 * resolves the repository and passes it to providesMasterClassViewModelFactory, so requesting the
 * view-model factory pulls in the repository and, through it, both data sources.
 */
package com.obdavex.mva.masterclass.di;

import com.obdavex.mva.masterclass.data.repository.MasterClassRepository;
import com.obdavex.mva.masterclass.presentation.viewmodel.MasterClassViewModelFactory;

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
public final class MasterClassModule_ProvidesMasterClassViewModelFactoryFactory implements Factory<MasterClassViewModelFactory> {
  private final MasterClassModule module;

  private final Provider<MasterClassRepository> masterClassRepositoryProvider;

  public MasterClassModule_ProvidesMasterClassViewModelFactoryFactory(MasterClassModule module,
      Provider<MasterClassRepository> masterClassRepositoryProvider) {
    this.module = module;
    this.masterClassRepositoryProvider = masterClassRepositoryProvider;
  }

  @Override
  public MasterClassViewModelFactory get() {
    // The repository is requested on each call, so every view-model factory produced here gets
    // whatever repository instance the provider returns at that moment.
    return providesMasterClassViewModelFactory(module, masterClassRepositoryProvider.get());
  }

  public static MasterClassModule_ProvidesMasterClassViewModelFactoryFactory create(
      MasterClassModule module,
      Provider<MasterClassRepository> masterClassRepositoryProvider) {
    return new MasterClassModule_ProvidesMasterClassViewModelFactoryFactory(module, masterClassRepositoryProvider);
  }

  public static MasterClassViewModelFactory providesMasterClassViewModelFactory(
      MasterClassModule instance, MasterClassRepository masterClassRepository) {
    // A null from the module throws NullPointerException here, so a fragment using this factory
    // never receives null.
    return Preconditions.checkNotNullFromProvides(instance.providesMasterClassViewModelFactory(masterClassRepository));
  }
}
