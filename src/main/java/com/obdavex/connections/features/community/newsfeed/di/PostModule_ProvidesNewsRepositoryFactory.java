/*
 * Provides the PostRepository by passing four dependencies to the module's providesNewsRepository,
 * together with the stored PostModule: a CreatePostRepository, a PostsLocalDataSource, a
 * PostRemoteDataSource and a ProfileRefresherService. get() reads each provider once per call, in
 * constructor order. It routes through the static method of the same name, so direct callers get
 * the same null check. The method name says News while the type produced is PostRepository, and
 * the binding is keyed by that type.
 */
package com.obdavex.connections.features.community.newsfeed.di;

import com.obdavex.connections.features.community.create_post.main.data.repository.CreatePostRepository;
import com.obdavex.connections.features.community.newsfeed.data.datasource.post.PostsLocalDataSource;
import com.obdavex.connections.features.community.newsfeed.data.remote.post.PostRemoteDataSource;
import com.obdavex.connections.features.community.newsfeed.data.repository.post.PostRepository;
import com.obdavex.connections.services.ProfileRefresherService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Only ActivityScope metadata is recorded. No instance field exists, so reuse depends on the
 * component wrapping this factory.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PostModule_ProvidesNewsRepositoryFactory implements Factory<PostRepository> {
  private final PostModule module;

  private final Provider<CreatePostRepository> createPostRepositoryProvider;

  private final Provider<PostsLocalDataSource> postsLocalDataSourceProvider;

  private final Provider<PostRemoteDataSource> postRemoteDataSourceProvider;

  private final Provider<ProfileRefresherService> profileRefresherServiceProvider;

  public PostModule_ProvidesNewsRepositoryFactory(PostModule module,
      Provider<CreatePostRepository> createPostRepositoryProvider,
      Provider<PostsLocalDataSource> postsLocalDataSourceProvider,
      Provider<PostRemoteDataSource> postRemoteDataSourceProvider,
      Provider<ProfileRefresherService> profileRefresherServiceProvider) {
    this.module = module;
    this.createPostRepositoryProvider = createPostRepositoryProvider;
    this.postsLocalDataSourceProvider = postsLocalDataSourceProvider;
    this.postRemoteDataSourceProvider = postRemoteDataSourceProvider;
    this.profileRefresherServiceProvider = profileRefresherServiceProvider;
  }

  @Override
  public PostRepository get() {
    // Makes four provider lookups per call, evaluated left to right. If any provider throws, the
    // later ones are not asked and no repository is built.
    return providesNewsRepository(module, createPostRepositoryProvider.get(), postsLocalDataSourceProvider.get(), postRemoteDataSourceProvider.get(), profileRefresherServiceProvider.get());
  }

  public static PostModule_ProvidesNewsRepositoryFactory create(PostModule module,
      Provider<CreatePostRepository> createPostRepositoryProvider,
      Provider<PostsLocalDataSource> postsLocalDataSourceProvider,
      Provider<PostRemoteDataSource> postRemoteDataSourceProvider,
      Provider<ProfileRefresherService> profileRefresherServiceProvider) {
    return new PostModule_ProvidesNewsRepositoryFactory(module, createPostRepositoryProvider, postsLocalDataSourceProvider, postRemoteDataSourceProvider, profileRefresherServiceProvider);
  }

  public static PostRepository providesNewsRepository(PostModule instance,
      CreatePostRepository createPostRepository, PostsLocalDataSource postsLocalDataSource,
      PostRemoteDataSource postRemoteDataSource,
      ProfileRefresherService profileRefresherService) {
    // checkNotNullFromProvides throws a NullPointerException when the module's
    // providesNewsRepository returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesNewsRepository(createPostRepository, postsLocalDataSource, postRemoteDataSource, profileRefresherService));
  }
}
