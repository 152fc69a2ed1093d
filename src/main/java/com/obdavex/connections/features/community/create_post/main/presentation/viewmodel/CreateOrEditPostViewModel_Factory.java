/*
 * Builds CreateOrEditPostViewModel instances by combining five dependencies drawn from providers
 * with two strings known only at call time: a group id and the id of a post to edit. The providers
 * are fixed once through create or the constructor. Each get call draws a value from every
 * provider and passes all seven arguments to newInstance, which calls the view model constructor.
 * CreateOrEditPostViewModel_Factory_Impl wraps this class so that get can be reached through the
 * CreateOrEditPostViewModel.Factory interface.
 */
package com.obdavex.connections.features.community.create_post.main.presentation.viewmodel;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.connections.features.community.create_post.main.data.repository.CreatePostRepository;
import com.obdavex.connections.features.community.mentions.data.repository.MentionsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateOrEditPostViewModel_Factory {
  private final Provider<CreatePostRepository> repositoryProvider;

  private final Provider<MentionsRepository> mentionsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  public CreateOrEditPostViewModel_Factory(Provider<CreatePostRepository> repositoryProvider,
      Provider<MentionsRepository> mentionsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mentionsRepositoryProvider = mentionsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static CreateOrEditPostViewModel_Factory create(
      Provider<CreatePostRepository> repositoryProvider,
      Provider<MentionsRepository> mentionsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    return new CreateOrEditPostViewModel_Factory(repositoryProvider, mentionsRepositoryProvider, dispatcherProvider, remoteConfigProvider, analyticsHelperProvider);
  }

  // Static, so a view model can be built from ready values without any providers. The argument
  // order must match the view model constructor. Because groupId and postToEditId are both String,
  // swapping them would still compile but would pass each id in the other's place.
  public static CreateOrEditPostViewModel newInstance(CreatePostRepository repository,
      MentionsRepository mentionsRepository, CoroutineDispatcher dispatcher,
      FirebaseRemoteConfig remoteConfig, MVAnalyticsHelper analyticsHelper, String groupId,
      String postToEditId) {
    return new CreateOrEditPostViewModel(repository, mentionsRepository, dispatcher, remoteConfig, analyticsHelper, groupId, postToEditId);
  }

  public CreateOrEditPostViewModel get(String groupId, String postToEditId) {
    // Providers are read left to right on every call, so two view models from separate get calls
    // can receive different dependency instances when a provider hands out a new object per read.
    return newInstance(repositoryProvider.get(), mentionsRepositoryProvider.get(), dispatcherProvider.get(), remoteConfigProvider.get(), analyticsHelperProvider.get(), groupId, postToEditId);
  }
}
