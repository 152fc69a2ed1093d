/*
 * Supplies GetWelcomeCardQuestsUseCase by delegating to the ProgramsTabModule method of the same
 * name, with a QuestsRepository taken from a provider. get() fetches a repository and passes it,
 * together with the module stored at construction, to the static helper, which rejects a null
 * result.
 */
package com.obdavex.mva.quests.continuetab.di;

import com.obdavex.mva.quests.continuetab.domain.usecase.GetWelcomeCardQuestsUseCase;
import com.obdavex.mva.quests.data.repository.QuestsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The activity scope is only recorded here as metadata; get() keeps no instance, so any
 * per-activity caching has to come from whatever wraps this factory.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ProgramsTabModule_GetWelcomeCardQuestsUseCaseFactory implements Factory<GetWelcomeCardQuestsUseCase> {
  private final ProgramsTabModule module;

  private final Provider<QuestsRepository> questsRepositoryProvider;

  public ProgramsTabModule_GetWelcomeCardQuestsUseCaseFactory(ProgramsTabModule module,
      Provider<QuestsRepository> questsRepositoryProvider) {
    this.module = module;
    this.questsRepositoryProvider = questsRepositoryProvider;
  }

  @Override
  public GetWelcomeCardQuestsUseCase get() {
    // Each call fetches a repository again and asks the module again, so two calls can return
    // different use case objects.
    return GetWelcomeCardQuestsUseCase(module, questsRepositoryProvider.get());
  }

  public static ProgramsTabModule_GetWelcomeCardQuestsUseCaseFactory create(
      ProgramsTabModule module, Provider<QuestsRepository> questsRepositoryProvider) {
    return new ProgramsTabModule_GetWelcomeCardQuestsUseCaseFactory(module, questsRepositoryProvider);
  }

  public static GetWelcomeCardQuestsUseCase GetWelcomeCardQuestsUseCase(ProgramsTabModule instance,
      QuestsRepository questsRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null use case never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.GetWelcomeCardQuestsUseCase(questsRepository));
  }
}
