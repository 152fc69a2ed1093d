/*
 * Builds TopicsAudienceViewModelFactory objects from three dependencies. get() asks each stored
 * provider for a value and passes all three to newInstance, which calls the constructor. create()
 * builds this factory from providers, and newInstance can be called on its own when the three
 * values are already at hand. The class keeps no state besides the three providers.
 */
package com.obdavex.connections.features.community.create_post.topics.presentation.viewmodel;

import com.obdavex.connections.features.community.create_post.main.data.repository.CreatePostRepository;
import com.obdavex.connections.features.community.create_post.topics.data.repository.TopicAudienceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopicsAudienceViewModelFactory_Factory implements Factory<TopicsAudienceViewModelFactory> {
  private final Provider<TopicAudienceRepository> topicAudienceRepositoryImplProvider;

  private final Provider<CreatePostRepository> createPostRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public TopicsAudienceViewModelFactory_Factory(
      Provider<TopicAudienceRepository> topicAudienceRepositoryImplProvider,
      Provider<CreatePostRepository> createPostRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.topicAudienceRepositoryImplProvider = topicAudienceRepositoryImplProvider;
    this.createPostRepositoryProvider = createPostRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TopicsAudienceViewModelFactory get() {
    return newInstance(topicAudienceRepositoryImplProvider.get(), createPostRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static TopicsAudienceViewModelFactory_Factory create(
      Provider<TopicAudienceRepository> topicAudienceRepositoryImplProvider,
      Provider<CreatePostRepository> createPostRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new TopicsAudienceViewModelFactory_Factory(topicAudienceRepositoryImplProvider, createPostRepositoryProvider, dispatcherProvider);
  }

  public static TopicsAudienceViewModelFactory newInstance(
      TopicAudienceRepository topicAudienceRepositoryImpl, CreatePostRepository createPostRepository,
      CoroutineDispatcher dispatcher) {
    // The arguments go straight to the constructor with no null check, unlike the module-backed
    // factories that route their result through Preconditions.
    return new TopicsAudienceViewModelFactory(topicAudienceRepositoryImpl, createPostRepository, dispatcher);
  }
}
