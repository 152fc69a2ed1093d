/*
 * Supplies GetEnrolledQuestsUseCase by handing a QuestsRepository from a provider to
 * ProgramsTabModule.provideGetEnrolledQuestsUseCase. get() fetches the repository at call time and
 * passes it, with the stored module, to the static helper, which turns a null result into an
 * exception. The continue-tab view model factory provider consumes the use case produced here.
 */
package com.obdavex.mva.quests.continuetab.di;

import com.obdavex.mva.quests.continuetab.domain.usecase.GetEnrolledQuestsUseCase;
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
public final class ProgramsTabModule_ProvideGetEnrolledQuestsUseCaseFactory implements Factory<GetEnrolledQuestsUseCase> {
  private final ProgramsTabModule module;

  private final Provider<QuestsRepository> questsRepositoryProvider;

  public ProgramsTabModule_ProvideGetEnrolledQuestsUseCaseFactory(ProgramsTabModule module,
      Provider<QuestsRepository> questsRepositoryProvider) {
    this.module = module;
    this.questsRepositoryProvider = questsRepositoryProvider;
  }

  @Override
  public GetEnrolledQuestsUseCase get() {
    // Nothing is cached: every call fetches the repository again and invokes the module method
    // again.
    return provideGetEnrolledQuestsUseCase(module, questsRepositoryProvider.get());
  }

  public static ProgramsTabModule_ProvideGetEnrolledQuestsUseCaseFactory create(
      ProgramsTabModule module, Provider<QuestsRepository> questsRepositoryProvider) {
    return new ProgramsTabModule_ProvideGetEnrolledQuestsUseCaseFactory(module, questsRepositoryProvider);
  }

  public static GetEnrolledQuestsUseCase provideGetEnrolledQuestsUseCase(ProgramsTabModule instance,
      QuestsRepository questsRepository) {
    // If the module method returns null, this throws a NullPointerException instead of returning
    // it, so the enrolled use case is never null downstream.
    return Preconditions.checkNotNullFromProvides(instance.provideGetEnrolledQuestsUseCase(questsRepository));
  }
}
