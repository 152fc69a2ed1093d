/*
 * Builds a ReactionListTypeViewModel from two dependencies taken from providers at call time, the
 * ReactionsRepository and a CoroutineDispatcher, plus two strings the caller passes with each
 * request. It implements no Factory interface because get needs those runtime arguments;
 * ReactionListTypeViewModel_Factory_Impl adapts it to ReactionListTypeViewModel.Factory.
 */
package com.obdavex.connections.features.community.reactions.presentation.viewmodel;

import com.obdavex.connections.features.community.reactions.data.repository.ReactionsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReactionListTypeViewModel_Factory {
  private final Provider<ReactionsRepository> reactionsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ReactionListTypeViewModel_Factory(
      Provider<ReactionsRepository> reactionsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.reactionsRepositoryProvider = reactionsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static ReactionListTypeViewModel_Factory create(
      Provider<ReactionsRepository> reactionsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ReactionListTypeViewModel_Factory(reactionsRepositoryProvider, dispatcherProvider);
  }

  /**
   * Both trailing parameters are String, so a call site that swaps postId and reactionSetId still
   * compiles, and this order must match the view model constructor.
   */
  public static ReactionListTypeViewModel newInstance(ReactionsRepository reactionsRepository,
      CoroutineDispatcher dispatcher, String postId, String reactionSetId) {
    return new ReactionListTypeViewModel(reactionsRepository, dispatcher, postId, reactionSetId);
  }

  /**
   * Both providers are asked again on every call, so how they are bound decides whether view
   * models share one repository and dispatcher.
   */
  public ReactionListTypeViewModel get(String postId, String reactionSetId) {
    return newInstance(reactionsRepositoryProvider.get(), dispatcherProvider.get(), postId, reactionSetId);
  }
}
