/*
 * Supplies a CreatePostRepository by calling CreatePostModule.providesCreatePostRepository with
 * three sources: a local create-post data source, a remote create-post data source and a remote
 * topic-audience data source. get takes each one from its provider in argument order, then hands
 * them to the static providesCreatePostRepository, which runs the module method on the stored
 * module. The module is fixed at construction and shared by every call. The recorded ActivityScope
 * means any reuse of the repository is arranged by the enclosing component, not here.
 */
package com.obdavex.connections.features.community.create_post.main.data.di;

import com.obdavex.connections.features.community.create_post.main.data.datastore.local.CreatePostLocalDataSource;
import com.obdavex.connections.features.community.create_post.main.data.datastore.remote.CreatePostRemoteDataSource;
import com.obdavex.connections.features.community.create_post.main.data.repository.CreatePostRepository;
import com.obdavex.connections.features.community.create_post.topics.data.datasource.remote.TopicAudienceRemoteDataSource;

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
    "rawtypes"
})
public final class CreatePostModule_ProvidesCreatePostRepositoryFactory implements Factory<CreatePostRepository> {
  // Module instance whose provides method builds the repository. Every repository this factory
  // creates goes through this same object.
  private final CreatePostModule module;

  private final Provider<CreatePostLocalDataSource> localDataSourceProvider;

  private final Provider<CreatePostRemoteDataSource> remoteDataSourceProvider;

  private final Provider<TopicAudienceRemoteDataSource> topicAudienceRemoteDataSourceProvider;

  public CreatePostModule_ProvidesCreatePostRepositoryFactory(CreatePostModule module,
      Provider<CreatePostLocalDataSource> localDataSourceProvider,
      Provider<CreatePostRemoteDataSource> remoteDataSourceProvider,
      Provider<TopicAudienceRemoteDataSource> topicAudienceRemoteDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.topicAudienceRemoteDataSourceProvider = topicAudienceRemoteDataSourceProvider;
  }

  @Override
  public CreatePostRepository get() {
    // The providers are resolved left to right before the module method runs. If any of them
    // throws, the module method is never called.
    return providesCreatePostRepository(module, localDataSourceProvider.get(), remoteDataSourceProvider.get(), topicAudienceRemoteDataSourceProvider.get());
  }

  public static CreatePostModule_ProvidesCreatePostRepositoryFactory create(
      CreatePostModule module, Provider<CreatePostLocalDataSource> localDataSourceProvider,
      Provider<CreatePostRemoteDataSource> remoteDataSourceProvider,
      Provider<TopicAudienceRemoteDataSource> topicAudienceRemoteDataSourceProvider) {
    // create and the constructor take the same four arguments in the same order, so swapping the
    // two remote providers would still type-check only if their types matched, which they do not.
    return new CreatePostModule_ProvidesCreatePostRepositoryFactory(module, localDataSourceProvider, remoteDataSourceProvider, topicAudienceRemoteDataSourceProvider);
  }

  public static CreatePostRepository providesCreatePostRepository(CreatePostModule instance,
      CreatePostLocalDataSource localDataSource, CreatePostRemoteDataSource remoteDataSource,
      TopicAudienceRemoteDataSource topicAudienceRemoteDataSource) {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // repository's users.
    return Preconditions.checkNotNullFromProvides(instance.providesCreatePostRepository(localDataSource, remoteDataSource, topicAudienceRemoteDataSource));
  }
}
