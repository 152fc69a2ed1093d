/*
 * Supplies ChangeCohortViewModelFactory by passing a repository from its provider to
 * ChangeCohortModule.provideChangeCohortViewModelFactory. get() resolves the repository provider
 * on every call. In DaggerChangeCohortComponent that provider is memoized, so the same repository
 * comes back each time.
 */
package com.obdavex.mva.quests.changeCohort.di;

import com.obdavex.mva.quests.changeCohort.data.ChangeCohortRepository;
import com.obdavex.mva.quests.changeCohort.presentation.viewModel.ChangeCohortViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ChangeCohortModule_ProvideChangeCohortViewModelFactoryFactory implements Factory<ChangeCohortViewModelFactory> {
  private final ChangeCohortModule module;

  private final Provider<ChangeCohortRepository> changeCohortRepositoryProvider;

  public ChangeCohortModule_ProvideChangeCohortViewModelFactoryFactory(ChangeCohortModule module,
      Provider<ChangeCohortRepository> changeCohortRepositoryProvider) {
    this.module = module;
    this.changeCohortRepositoryProvider = changeCohortRepositoryProvider;
  }

  @Override
  public ChangeCohortViewModelFactory get() {
    // This depends on the repository alone. Any change to the module method's parameters must be
    // matched here, in create() and in the component's initialize().
    return provideChangeCohortViewModelFactory(module, changeCohortRepositoryProvider.get());
  }

  public static ChangeCohortModule_ProvideChangeCohortViewModelFactoryFactory create(
      ChangeCohortModule module,
      Provider<ChangeCohortRepository> changeCohortRepositoryProvider) {
    return new ChangeCohortModule_ProvideChangeCohortViewModelFactoryFactory(module, changeCohortRepositoryProvider);
  }

  public static ChangeCohortViewModelFactory provideChangeCohortViewModelFactory(
      ChangeCohortModule instance, ChangeCohortRepository changeCohortRepository) {
    // A null from the module fails at this point instead of reaching ChangeCohortActivity during
    // injection.
    return Preconditions.checkNotNullFromProvides(instance.provideChangeCohortViewModelFactory(changeCohortRepository));
  }
}
