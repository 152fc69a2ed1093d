/*
 * Supplies GetCompletedQuestsUseCase by handing a QuestsRepository from a provider to
 * ProgramsTabModule.provideGetCompletedQuestsUseCase. get() resolves the repository at call time,
 * and the static helper calls the module and rejects a null result. This use case is also the
 * input that the completed and continue-tab view model factory providers pull in.
 */
package com.obdavex.mva.quests.continuetab.di;

import com.obdavex.mva.quests.continuetab.domain.usecase.GetCompletedQuestsUseCase;
import com.obdavex.mva.quests.data.repository.QuestsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ProgramsTabModule_ProvideGetCompletedQuestsUseCaseFactory implements Factory<GetCompletedQuestsUseCase> {
  private final ProgramsTabModule module;

  /**
   * Read once per get(), so the repository is obtained only when a use case is actually requested.
   */
  private final Provider<QuestsRepository> questsRepositoryProvider;

  public ProgramsTabModule_ProvideGetCompletedQuestsUseCaseFactory(ProgramsTabModule module,
      Provider<QuestsRepository> questsRepositoryProvider) {
    this.module = module;
    this.questsRepositoryProvider = questsRepositoryProvider;
  }

  @Override
  public GetCompletedQuestsUseCase get() {
    return provideGetCompletedQuestsUseCase(module, questsRepositoryProvider.get());
  }

  public static ProgramsTabModule_ProvideGetCompletedQuestsUseCaseFactory create(
      ProgramsTabModule module, Provider<QuestsRepository> questsRepositoryProvider) {
    return new ProgramsTabModule_ProvideGetCompletedQuestsUseCaseFactory(module, questsRepositoryProvider);
  }

  public static GetCompletedQuestsUseCase provideGetCompletedQuestsUseCase(ProgramsTabModule instance,
      QuestsRepository questsRepository) {
    // checkNotNullFromProvides raises a NullPointerException when the module returns null,
    // stopping a null use case before it reaches a dependent factory.
    return Preconditions.checkNotNullFromProvides(instance.provideGetCompletedQuestsUseCase(questsRepository));
  }
}
