/*
 * Supplies a TopicAudienceRepository for Dagger by calling the module's
 * providesTopicAudienceRepository with a CreatePostLocalDataSource and a
 * TopicAudienceRemoteDataSource. Each of these comes from its own provider. get() reads the local
 * source first and the remote source second, then hands both to the static helper, which runs the
 * module method and fails on a null result. The constructor and create only store the module and
 * the providers. This class keeps no repository, and the ActivityScope metadata only records the
 * binding's scope.
 */
package com.obdavex.connections.features.community.create_post.topics.data.di;

import com.obdavex.connections.features.community.create_post.main.data.datastore.local.CreatePostLocalDataSource;
import com.obdavex.connections.features.community.create_post.topics.data.datasource.remote.TopicAudienceRemoteDataSource;
import com.obdavex.connections.features.community.create_post.topics.data.repository.TopicAudienceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TopicAudienceModule_ProvidesTopicAudienceRepositoryFactory implements Factory<TopicAudienceRepository> {
  private final TopicAudienceModule module;

  private final Provider<CreatePostLocalDataSource> createPostLocalDataStoreProvider;

  private final Provider<TopicAudienceRemoteDataSource> topicRemoteDataSourceProvider;

  public TopicAudienceModule_ProvidesTopicAudienceRepositoryFactory(TopicAudienceModule module,
      Provider<CreatePostLocalDataSource> createPostLocalDataStoreProvider,
      Provider<TopicAudienceRemoteDataSource> topicRemoteDataSourceProvider) {
    this.module = module;
    this.createPostLocalDataStoreProvider = createPostLocalDataStoreProvider;
    this.topicRemoteDataSourceProvider = topicRemoteDataSourceProvider;
  }

  @Override
  public TopicAudienceRepository get() {
    // Both providers are queried on every call, local before remote, so any work done to build
    // either value happens in that order each time.
    return providesTopicAudienceRepository(module, createPostLocalDataStoreProvider.get(), topicRemoteDataSourceProvider.get());
  }

  public static TopicAudienceModule_ProvidesTopicAudienceRepositoryFactory create(
      TopicAudienceModule module,
      Provider<CreatePostLocalDataSource> createPostLocalDataStoreProvider,
      Provider<TopicAudienceRemoteDataSource> topicRemoteDataSourceProvider) {
    return new TopicAudienceModule_ProvidesTopicAudienceRepositoryFactory(module, createPostLocalDataStoreProvider, topicRemoteDataSourceProvider);
  }

  public static TopicAudienceRepository providesTopicAudienceRepository(
      TopicAudienceModule instance, CreatePostLocalDataSource createPostLocalDataStore,
      TopicAudienceRemoteDataSource topicRemoteDataSource) {
    // Throws a NullPointerException if the module method returns null instead of a repository, so
    // the failure surfaces at injection time rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.providesTopicAudienceRepository(createPostLocalDataStore, topicRemoteDataSource));
  }
}
