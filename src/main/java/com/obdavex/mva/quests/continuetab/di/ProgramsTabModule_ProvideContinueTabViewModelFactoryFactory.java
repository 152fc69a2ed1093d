/*
 * Supplies ContinueTabViewModelFactory through
 * ProgramsTabModule.provideContinueTabViewModelFactory, passing in the completed, enrolled and
 * welcome-card quest use cases. Each use case comes from its own provider and is resolved only
 * when get() runs. The values then flow into the static helper, which calls the module and checks
 * that the result is not null. Unlike ContinueTabViewModelFactory_Factory, this path hands no
 * dispatcher to its builder, so the module method decides how the factory is configured.
 */
package com.obdavex.mva.quests.continuetab.di;

import com.obdavex.mva.quests.continuetab.ContinueTabViewModelFactory;
import com.obdavex.mva.quests.continuetab.domain.usecase.GetCompletedQuestsUseCase;
import com.obdavex.mva.quests.continuetab.domain.usecase.GetEnrolledQuestsUseCase;
import com.obdavex.mva.quests.continuetab.domain.usecase.GetWelcomeCardQuestsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ProgramsTabModule_ProvideContinueTabViewModelFactoryFactory implements Factory<ContinueTabViewModelFactory> {
  /**
   * The module is kept as a direct reference, not a provider, because its instance method is what
   * actually builds the factory.
   */
  private final ProgramsTabModule module;

  private final Provider<GetCompletedQuestsUseCase> getCompletedQuestsUseCaseProvider;

  private final Provider<GetEnrolledQuestsUseCase> getEnrolledQuestsUseCaseProvider;

  private final Provider<GetWelcomeCardQuestsUseCase> getWelcomeCardQuestsUseCaseProvider;

  public ProgramsTabModule_ProvideContinueTabViewModelFactoryFactory(ProgramsTabModule module,
      Provider<GetCompletedQuestsUseCase> getCompletedQuestsUseCaseProvider,
      Provider<GetEnrolledQuestsUseCase> getEnrolledQuestsUseCaseProvider,
      Provider<GetWelcomeCardQuestsUseCase> getWelcomeCardQuestsUseCaseProvider) {
    this.module = module;
    this.getCompletedQuestsUseCaseProvider = getCompletedQuestsUseCaseProvider;
    this.getEnrolledQuestsUseCaseProvider = getEnrolledQuestsUseCaseProvider;
    this.getWelcomeCardQuestsUseCaseProvider = getWelcomeCardQuestsUseCaseProvider;
  }

  @Override
  public ContinueTabViewModelFactory get() {
    // The three use case providers are queried in parameter order on every call; if one throws,
    // the module method is never reached.
    return provideContinueTabViewModelFactory(module, getCompletedQuestsUseCaseProvider.get(), getEnrolledQuestsUseCaseProvider.get(), getWelcomeCardQuestsUseCaseProvider.get());
  }

  public static ProgramsTabModule_ProvideContinueTabViewModelFactoryFactory create(
      ProgramsTabModule module, Provider<GetCompletedQuestsUseCase> getCompletedQuestsUseCaseProvider,
      Provider<GetEnrolledQuestsUseCase> getEnrolledQuestsUseCaseProvider,
      Provider<GetWelcomeCardQuestsUseCase> getWelcomeCardQuestsUseCaseProvider) {
    // Equivalent to the constructor; the use case providers must be given in the order completed,
    // enrolled, welcome-card to line up with the fields.
    return new ProgramsTabModule_ProvideContinueTabViewModelFactoryFactory(module, getCompletedQuestsUseCaseProvider, getEnrolledQuestsUseCaseProvider, getWelcomeCardQuestsUseCaseProvider);
  }

  public static ContinueTabViewModelFactory provideContinueTabViewModelFactory(
      ProgramsTabModule instance, GetCompletedQuestsUseCase getCompletedQuestsUseCase,
      GetEnrolledQuestsUseCase getEnrolledQuestsUseCase,
      GetWelcomeCardQuestsUseCase getWelcomeCardQuestsUseCase) {
    // Throws a NullPointerException when the module returns null, so callers of get() always
    // receive a non-null factory or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideContinueTabViewModelFactory(getCompletedQuestsUseCase, getEnrolledQuestsUseCase, getWelcomeCardQuestsUseCase));
  }
}
