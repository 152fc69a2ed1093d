/*
 * Adapts ReactionListViewModel_Factory to the ReactionListViewModel.Factory interface that views
 * receive, passing each create call straight to the delegate's get with the same three strings in
 * the same order.
 */
package com.obdavex.connections.features.community.reactionlist.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class ReactionListViewModel_Factory_Impl implements ReactionListViewModel.Factory {
  private final ReactionListViewModel_Factory delegateFactory;

  ReactionListViewModel_Factory_Impl(ReactionListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReactionListViewModel create(String sectionId, String sectionType,
      String reactionType) {
    return delegateFactory.get(sectionId, sectionType, reactionType);
  }

  public static Provider<ReactionListViewModel.Factory> create(
      ReactionListViewModel_Factory delegateFactory) {
    // InstanceFactory returns this one wrapper object on every get, so all injected views share
    // it.
    return InstanceFactory.create(new ReactionListViewModel_Factory_Impl(delegateFactory));
  }
}
