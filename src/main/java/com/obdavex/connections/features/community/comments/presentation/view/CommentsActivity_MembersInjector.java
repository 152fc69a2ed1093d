/*
 * Sets the commentsViewModelFactory field of a CommentsActivity from a provider supplied at
 * construction. Dagger calls injectMembers with the activity, which takes a factory from the
 * provider and hands it to the static injector method.
 */
package com.obdavex.connections.features.community.comments.presentation.view;

import com.obdavex.connections.features.community.comments.presentation.viewmodel.CommentsViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CommentsActivity_MembersInjector implements MembersInjector<CommentsActivity> {
  /**
   * Kept unresolved so a factory is fetched at each injection rather than once at construction.
   */
  private final Provider<CommentsViewModel.Factory> commentsViewModelFactoryProvider;

  public CommentsActivity_MembersInjector(
      Provider<CommentsViewModel.Factory> commentsViewModelFactoryProvider) {
    this.commentsViewModelFactoryProvider = commentsViewModelFactoryProvider;
  }

  public static MembersInjector<CommentsActivity> create(
      Provider<CommentsViewModel.Factory> commentsViewModelFactoryProvider) {
    return new CommentsActivity_MembersInjector(commentsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CommentsActivity instance) {
    // Each injection calls get; whether that yields a new factory or a shared one depends on how
    // the binding is scoped.
    injectCommentsViewModelFactory(instance, commentsViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.connections.features.community.comments.presentation.view.CommentsActivity.commentsViewModelFactory")
  public static void injectCommentsViewModelFactory(CommentsActivity instance,
      CommentsViewModel.Factory commentsViewModelFactory) {
    instance.commentsViewModelFactory = commentsViewModelFactory;
  }
}
