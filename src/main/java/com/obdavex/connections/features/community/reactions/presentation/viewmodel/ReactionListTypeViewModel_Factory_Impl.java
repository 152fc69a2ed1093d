/*
 * Implements ReactionListTypeViewModel.Factory by passing each create(postId, reactionSetId) call
 * straight to ReactionListTypeViewModel_Factory.get, which adds the repository and dispatcher.
 */
package com.obdavex.connections.features.community.reactions.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class ReactionListTypeViewModel_Factory_Impl implements ReactionListTypeViewModel.Factory {
  private final ReactionListTypeViewModel_Factory delegateFactory;

  ReactionListTypeViewModel_Factory_Impl(ReactionListTypeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReactionListTypeViewModel create(String postId, String reactionSetId) {
    return delegateFactory.get(postId, reactionSetId);
  }

  /**
   * Wraps a single Impl in an InstanceFactory, so every get on the returned Provider gives back
   * that same adapter.
   */
  public static Provider<ReactionListTypeViewModel.Factory> create(
      ReactionListTypeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReactionListTypeViewModel_Factory_Impl(delegateFactory));
  }
}
