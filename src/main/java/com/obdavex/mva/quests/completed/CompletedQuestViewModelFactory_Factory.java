/*
 * Creates CompletedQuestViewModelFactory instances from a completed-quests use case and a
 * coroutine dispatcher, each supplied by its own provider. get() queries both providers, use case
 * first and then dispatcher, and hands the values to newInstance, which calls the constructor. No
 * instance is kept, so each get() builds a new factory. The dispatcher is whatever the provider
 * yields; this class neither chooses nor checks it.
 */
package com.obdavex.mva.quests.completed;

import com.obdavex.mva.quests.continuetab.domain.usecase.GetCompletedQuestsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompletedQuestViewModelFactory_Factory implements Factory<CompletedQuestViewModelFactory> {
  private final Provider<GetCompletedQuestsUseCase> getCompletedQuestsUseCaseProvider;

  /**
   * This value becomes the second constructor argument, which newInstance names ioDispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CompletedQuestViewModelFactory_Factory(
      Provider<GetCompletedQuestsUseCase> getCompletedQuestsUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.getCompletedQuestsUseCaseProvider = getCompletedQuestsUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CompletedQuestViewModelFactory get() {
    return newInstance(getCompletedQuestsUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static CompletedQuestViewModelFactory_Factory create(
      Provider<GetCompletedQuestsUseCase> getCompletedQuestsUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CompletedQuestViewModelFactory_Factory(getCompletedQuestsUseCaseProvider, ioDispatcherProvider);
  }

  /**
   * Lets a caller that already holds both values get a factory directly, without going through the
   * providers.
   */
  public static CompletedQuestViewModelFactory newInstance(
      GetCompletedQuestsUseCase getCompletedQuestsUseCase, CoroutineDispatcher ioDispatcher) {
    return new CompletedQuestViewModelFactory(getCompletedQuestsUseCase, ioDispatcher);
  }
}
