/*
 * Builds ReactionListViewModel instances by combining two provided dependencies, the reactions
 * repository and a coroutine dispatcher, with three strings the caller supplies at creation time.
 * The instance method get resolves both providers and forwards everything to newInstance, which
 * calls the view model constructor.
 */
package com.obdavex.connections.features.community.reactionlist.presentation.viewmodel;

import com.obdavex.connections.features.community.reactions.data.repository.ReactionsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReactionListViewModel_Factory {
  private final Provider<ReactionsRepository> reactionsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ReactionListViewModel_Factory(
      Provider<ReactionsRepository> reactionsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.reactionsRepositoryProvider = reactionsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each call asks both providers again, so two view models share a repository or dispatcher only
   * if those providers return the same object; the three strings pass through unchecked.
   */
  public ReactionListViewModel get(String sectionId, String sectionType, String reactionType) {
    return newInstance(reactionsRepositoryProvider.get(), dispatcherProvider.get(), sectionId, sectionType, reactionType);
  }

  public static ReactionListViewModel_Factory create(
      Provider<ReactionsRepository> reactionsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ReactionListViewModel_Factory(reactionsRepositoryProvider, dispatcherProvider);
  }

  /**
   * Argument order must match the constructor: repository, dispatcher, then sectionId,
   * sectionType, reactionType.
   */
  public static ReactionListViewModel newInstance(ReactionsRepository reactionsRepository,
      CoroutineDispatcher dispatcher, String sectionId, String sectionType, String reactionType) {
    return new ReactionListViewModel(reactionsRepository, dispatcher, sectionId, sectionType, reactionType);
  }
}
