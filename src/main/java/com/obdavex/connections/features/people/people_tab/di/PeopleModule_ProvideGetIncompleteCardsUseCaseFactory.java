/*
 * Supplies a GetIncompleteCardsUseCase by resolving a PeopleRepository and passing it to
 * PeopleModule's provideGetIncompleteCardsUseCase. The factory holds no built value, so every
 * get() resolves the repository again and asks the module again.
 */
package com.obdavex.connections.features.people.people_tab.di;

import com.obdavex.connections.features.people.people_tab.data.repository.PeopleRepository;
import com.obdavex.connections.features.people.people_tab.domain.usecase.GetIncompleteCardsUseCase;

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
public final class PeopleModule_ProvideGetIncompleteCardsUseCaseFactory implements Factory<GetIncompleteCardsUseCase> {
  // PeopleModule instance that builds the use case; it is reused by every get() call.
  private final PeopleModule module;

  private final Provider<PeopleRepository> repositoryProvider;

  public PeopleModule_ProvideGetIncompleteCardsUseCaseFactory(PeopleModule module,
      Provider<PeopleRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetIncompleteCardsUseCase get() {
    // The repository is resolved before the module call, so if its provider fails, PeopleModule is
    // never invoked.
    return provideGetIncompleteCardsUseCase(module, repositoryProvider.get());
  }

  public static PeopleModule_ProvideGetIncompleteCardsUseCaseFactory create(PeopleModule module,
      Provider<PeopleRepository> repositoryProvider) {
    return new PeopleModule_ProvideGetIncompleteCardsUseCaseFactory(module, repositoryProvider);
  }

  public static GetIncompleteCardsUseCase provideGetIncompleteCardsUseCase(PeopleModule instance,
      PeopleRepository repository) {
    // A null return from the module method is turned into a NullPointerException here instead of
    // being passed on to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideGetIncompleteCardsUseCase(repository));
  }
}
