/*
 * Supplies a GetIntroductionCardsUseCase by resolving a PeopleRepository and passing it to
 * PeopleModule's providesIntroductionCardsUseCase. The factory keeps no built value, so each get()
 * resolves the repository again and calls the module again.
 */
package com.obdavex.connections.features.people.people_tab.di;

import com.obdavex.connections.features.people.people_tab.data.repository.PeopleRepository;
import com.obdavex.connections.features.people.people_tab.domain.usecase.GetIntroductionCardsUseCase;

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
public final class PeopleModule_ProvidesIntroductionCardsUseCaseFactory implements Factory<GetIntroductionCardsUseCase> {
  // PeopleModule instance that builds the use case; it is reused by every get() call.
  private final PeopleModule module;

  private final Provider<PeopleRepository> repositoryProvider;

  public PeopleModule_ProvidesIntroductionCardsUseCaseFactory(PeopleModule module,
      Provider<PeopleRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetIntroductionCardsUseCase get() {
    // The repository is resolved before the module call, so a failure in its provider stops here.
    return providesIntroductionCardsUseCase(module, repositoryProvider.get());
  }

  public static PeopleModule_ProvidesIntroductionCardsUseCaseFactory create(PeopleModule module,
      Provider<PeopleRepository> repositoryProvider) {
    return new PeopleModule_ProvidesIntroductionCardsUseCaseFactory(module, repositoryProvider);
  }

  public static GetIntroductionCardsUseCase providesIntroductionCardsUseCase(PeopleModule instance,
      PeopleRepository repository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so this
    // path never yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesIntroductionCardsUseCase(repository));
  }
}
