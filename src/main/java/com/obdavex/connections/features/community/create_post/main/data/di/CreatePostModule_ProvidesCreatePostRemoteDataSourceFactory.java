/*
 * Connects CreatePostModule's providesCreatePostRemoteDataSource method to a Dagger Factory. get
 * fetches an ApolloNetworkService from its provider and calls the static
 * providesCreatePostRemoteDataSource, which runs the module method on the stored module instance.
 * The ScopeMetadata annotation records ActivityScope, so any reuse of the result within an
 * activity comes from the component's scoping, not from this class.
 */
package com.obdavex.connections.features.community.create_post.main.data.di;

import com.obdavex.connections.features.community.create_post.main.data.datastore.remote.CreatePostRemoteDataSource;
import com.obdavex.connections.network.ApolloNetworkService;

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
public final class CreatePostModule_ProvidesCreatePostRemoteDataSourceFactory implements Factory<CreatePostRemoteDataSource> {
  // The module does the real construction. It is passed in rather than created here, so its state
  // is shared by every call.
  private final CreatePostModule module;

  private final Provider<ApolloNetworkService> apolloNetworkServiceProvider;

  public CreatePostModule_ProvidesCreatePostRemoteDataSourceFactory(CreatePostModule module,
      Provider<ApolloNetworkService> apolloNetworkServiceProvider) {
    this.module = module;
    this.apolloNetworkServiceProvider = apolloNetworkServiceProvider;
  }

  @Override
  public CreatePostRemoteDataSource get() {
    return providesCreatePostRemoteDataSource(module, apolloNetworkServiceProvider.get());
  }

  public static CreatePostModule_ProvidesCreatePostRemoteDataSourceFactory create(
      CreatePostModule module,
      Provider<ApolloNetworkService> apolloNetworkServiceProvider) {
    return new CreatePostModule_ProvidesCreatePostRemoteDataSourceFactory(module, apolloNetworkServiceProvider);
  }

  public static CreatePostRemoteDataSource providesCreatePostRemoteDataSource(
      CreatePostModule instance, ApolloNetworkService apolloNetworkService) {
    // checkNotNullFromProvides turns a null return from the module method into a
    // NullPointerException, so callers never get a null data source.
    return Preconditions.checkNotNullFromProvides(instance.providesCreatePostRemoteDataSource(apolloNetworkService));
  }
}
