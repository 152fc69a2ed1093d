/*
 * Supplies CompletedQuestViewModelFactory by calling
 * ProgramsTabModule.provideCompletedQuestsViewModelFactory with a GetCompletedQuestsUseCase
 * obtained from a provider. get() resolves the use case on every call and routes it through the
 * static helper, which holds the null check. The module instance is fixed at construction and
 * reused for every call.
 */
package com.obdavex.mva.quests.continuetab.di;

import com.obdavex.mva.quests.completed.CompletedQuestViewModelFactory;
import com.obdavex.mva.quests.continuetab.domain.usecase.GetCompletedQuestsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ProgramsTabModule_ProvideCompletedQuestsViewModelFactoryFactory implements Factory<CompletedQuestViewModelFactory> {
  private final ProgramsTabModule module;

  /**
   * Resolved inside get(), so the use case is not built until a view model factory is first
   * requested.
   */
  private final Provider<GetCompletedQuestsUseCase> getCompletedQuestsUseCaseProvider;

  public ProgramsTabModule_ProvideCompletedQuestsViewModelFactoryFactory(
      ProgramsTabModule module,
      Provider<GetCompletedQuestsUseCase> getCompletedQuestsUseCaseProvider) {
    this.module = module;
    this.getCompletedQuestsUseCaseProvider = getCompletedQuestsUseCaseProvider;
  }

  @Override
  public CompletedQuestViewModelFactory get() {
    // Not memoised: a new use case lookup and a new module call happen on every get().
    return provideCompletedQuestsViewModelFactory(module, getCompletedQuestsUseCaseProvider.get());
  }

  public static ProgramsTabModule_ProvideCompletedQuestsViewModelFactoryFactory create(
      ProgramsTabModule module,
      Provider<GetCompletedQuestsUseCase> getCompletedQuestsUseCaseProvider) {
    return new ProgramsTabModule_ProvideCompletedQuestsViewModelFactoryFactory(module, getCompletedQuestsUseCaseProvider);
  }

  public static CompletedQuestViewModelFactory provideCompletedQuestsViewModelFactory(
      ProgramsTabModule instance, GetCompletedQuestsUseCase getCompletedQuestsUseCase) {
    // A null return from the module method is turned into a NullPointerException here rather than
    // being handed on to code that needs the factory.
    return Preconditions.checkNotNullFromProvides(instance.provideCompletedQuestsViewModelFactory(getCompletedQuestsUseCase));
  }
}
