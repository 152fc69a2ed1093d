/*
 * Builds ContinueTabViewModelFactory objects from three quest use cases and a coroutine dispatcher
 * taken from the ioDispatcherProvider. get() resolves every provider at call time and passes the
 * values to newInstance, which is the only place in this class that calls the constructor;
 * create() only wraps the providers. Nothing is cached here, so each get() yields a new factory
 * and queries all four providers again.
 */
package com.obdavex.mva.quests.continuetab;

import com.obdavex.mva.quests.continuetab.domain.usecase.GetCompletedQuestsUseCase;
import com.obdavex.mva.quests.continuetab.domain.usecase.GetEnrolledQuestsUseCase;
import com.obdavex.mva.quests.continuetab.domain.usecase.GetWelcomeCardQuestsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContinueTabViewModelFactory_Factory implements Factory<ContinueTabViewModelFactory> {
  private final Provider<GetCompletedQuestsUseCase> getCompletedQuestsUseCaseProvider;

  private final Provider<GetEnrolledQuestsUseCase> getEnrolledQuestsUseCaseProvider;

  private final Provider<GetWelcomeCardQuestsUseCase> getWelcomeCardQuestsUseCaseProvider;

  /**
   * Supplies the dispatcher that the built factory receives as its last constructor argument; it
   * is read at get() time, not when this object is created.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ContinueTabViewModelFactory_Factory(
      Provider<GetCompletedQuestsUseCase> getCompletedQuestsUseCaseProvider,
      Provider<GetEnrolledQuestsUseCase> getEnrolledQuestsUseCaseProvider,
      Provider<GetWelcomeCardQuestsUseCase> getWelcomeCardQuestsUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.getCompletedQuestsUseCaseProvider = getCompletedQuestsUseCaseProvider;
    this.getEnrolledQuestsUseCaseProvider = getEnrolledQuestsUseCaseProvider;
    this.getWelcomeCardQuestsUseCaseProvider = getWelcomeCardQuestsUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Resolves the providers in the order completed, enrolled, welcome-card, then dispatcher; if one
   * provider throws, the ones after it are never queried and no factory is built.
   */
  @Override
  public ContinueTabViewModelFactory get() {
    return newInstance(getCompletedQuestsUseCaseProvider.get(), getEnrolledQuestsUseCaseProvider.get(), getWelcomeCardQuestsUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static ContinueTabViewModelFactory_Factory create(
      Provider<GetCompletedQuestsUseCase> getCompletedQuestsUseCaseProvider,
      Provider<GetEnrolledQuestsUseCase> getEnrolledQuestsUseCaseProvider,
      Provider<GetWelcomeCardQuestsUseCase> getWelcomeCardQuestsUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ContinueTabViewModelFactory_Factory(getCompletedQuestsUseCaseProvider, getEnrolledQuestsUseCaseProvider, getWelcomeCardQuestsUseCaseProvider, ioDispatcherProvider);
  }

  /**
   * Static, so code that already holds concrete values can build the factory without providers;
   * the argument order must match the constructor's parameter order.
   */
  public static ContinueTabViewModelFactory newInstance(
      GetCompletedQuestsUseCase getCompletedQuestsUseCase,
      GetEnrolledQuestsUseCase getEnrolledQuestsUseCase,
      GetWelcomeCardQuestsUseCase getWelcomeCardQuestsUseCase,
      CoroutineDispatcher ioDispatcher) {
    return new ContinueTabViewModelFactory(getCompletedQuestsUseCase, getEnrolledQuestsUseCase, getWelcomeCardQuestsUseCase, ioDispatcher);
  }
}
