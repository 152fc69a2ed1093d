/*
 * Supplies a GeNonMemberLockedCardUseCase by resolving a PeopleRepository and passing it to
 * PeopleModule's provideGeNonMemberLockedCardUseCase. The factory keeps no instance of its own, so
 * every get() resolves the repository again and calls the module method again.
 */
package com.obdavex.connections.features.people.people_tab.di;

import com.obdavex.connections.features.people.people_tab.data.repository.PeopleRepository;
import com.obdavex.connections.features.people.people_tab.domain.usecase.GeNonMemberLockedCardUseCase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PeopleModule_ProvideGeNonMemberLockedCardUseCaseFactory implements Factory<GeNonMemberLockedCardUseCase> {
  // PeopleModule instance that builds the use case; it is reused by every get() call.
  private final PeopleModule module;

  private final Provider<PeopleRepository> repositoryProvider;

  public PeopleModule_ProvideGeNonMemberLockedCardUseCaseFactory(PeopleModule module,
      Provider<PeopleRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GeNonMemberLockedCardUseCase get() {
    // The repository is resolved before the module is called, so if its provider throws,
    // PeopleModule is never reached.
    return provideGeNonMemberLockedCardUseCase(module, repositoryProvider.get());
  }

  public static PeopleModule_ProvideGeNonMemberLockedCardUseCaseFactory create(
      PeopleModule module, Provider<PeopleRepository> repositoryProvider) {
    return new PeopleModule_ProvideGeNonMemberLockedCardUseCaseFactory(module, repositoryProvider);
  }

  public static GeNonMemberLockedCardUseCase provideGeNonMemberLockedCardUseCase(
      PeopleModule instance, PeopleRepository repository) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so this
    // static path never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideGeNonMemberLockedCardUseCase(repository));
  }
}
