/*
 * Creates CommentsViewModel instances that combine four injected dependencies with an entity id
 * and entity type chosen by the caller at creation time. The constructor or create stores the four
 * Providers once. get then pulls one value from each Provider per call and hands them, with the
 * two strings, to newInstance, which calls the constructor. CommentsViewModel_Factory_Impl wraps
 * this class to expose it through CommentsViewModel.Factory.
 */
package com.obdavex.connections.features.community.comments.presentation.viewmodel;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.connections.features.community.comments.data.repository.CommentsRepository;
import com.obdavex.connections.features.community.mentions.data.repository.MentionsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommentsViewModel_Factory {
  /**
   * Each Provider is queried again on every get call, so whether two view models share a
   * repository, helper or dispatcher depends on how that Provider is bound.
   */
  private final Provider<CommentsRepository> commentsRepositoryProvider;

  private final Provider<MentionsRepository> mentionsRepositoryProvider;

  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CommentsViewModel_Factory(Provider<CommentsRepository> commentsRepositoryProvider,
      Provider<MentionsRepository> mentionsRepositoryProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.commentsRepositoryProvider = commentsRepositoryProvider;
    this.mentionsRepositoryProvider = mentionsRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static CommentsViewModel_Factory create(
      Provider<CommentsRepository> commentsRepositoryProvider,
      Provider<MentionsRepository> mentionsRepositoryProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CommentsViewModel_Factory(commentsRepositoryProvider, mentionsRepositoryProvider, analyticsHelperProvider, dispatcherProvider);
  }

  /**
   * Static so that a caller with ready values can build the view model without any Providers; the
   * argument order matches the CommentsViewModel constructor.
   */
  public static CommentsViewModel newInstance(CommentsRepository commentsRepository,
      MentionsRepository mentionsRepository, MVAnalyticsHelper analyticsHelper,
      CoroutineDispatcher dispatcher, String entityId, String entityType) {
    return new CommentsViewModel(commentsRepository, mentionsRepository, analyticsHelper, dispatcher, entityId, entityType);
  }

  public CommentsViewModel get(String entityId, String entityType) {
    return newInstance(commentsRepositoryProvider.get(), mentionsRepositoryProvider.get(), analyticsHelperProvider.get(), dispatcherProvider.get(), entityId, entityType);
  }
}
