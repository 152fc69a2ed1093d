/*
 * Adapts CommentsViewModel_Factory to the CommentsViewModel.Factory interface, passing each create
 * call's two strings unchanged and in order to the delegate's get.
 */
package com.obdavex.connections.features.community.comments.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class CommentsViewModel_Factory_Impl implements CommentsViewModel.Factory {
  private final CommentsViewModel_Factory delegateFactory;

  CommentsViewModel_Factory_Impl(CommentsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CommentsViewModel create(String arg0, String arg1) {
    return delegateFactory.get(arg0, arg1);
  }

  /**
   * InstanceFactory returns this single wrapper from every get, so all users share one Impl around
   * the same delegate.
   */
  public static Provider<CommentsViewModel.Factory> create(CommentsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CommentsViewModel_Factory_Impl(delegateFactory));
  }
}
