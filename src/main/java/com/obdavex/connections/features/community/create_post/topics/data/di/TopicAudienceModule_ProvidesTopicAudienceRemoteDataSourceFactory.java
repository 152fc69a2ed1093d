/*
 * Supplies a TopicAudienceRemoteDataSource for Dagger by delegating to the module's
 * providesTopicAudienceRemoteDataSource. The ApolloNetworkService it needs comes from a provider.
 * get() fetches the network service and calls the static helper, which runs the module method and
 * rejects a null result. The ActivityScope entry in the scope metadata only records the binding's
 * scope; this class keeps no instance and calls the module method again on every get().
 */
package com.obdavex.connections.features.community.create_post.topics.data.di;

import com.obdavex.connections.features.community.create_post.topics.data.datasource.remote.TopicAudienceRemoteDataSource;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TopicAudienceModule_ProvidesTopicAudienceRemoteDataSourceFactory implements Factory<TopicAudienceRemoteDataSource> {
  // The module instance whose method does the actual construction; this class receives it and
  // never creates it.
  private final TopicAudienceModule module;

  private final Provider<ApolloNetworkService> apolloNetworkServiceProvider;

  public TopicAudienceModule_ProvidesTopicAudienceRemoteDataSourceFactory(
      TopicAudienceModule module,
      Provider<ApolloNetworkService> apolloNetworkServiceProvider) {
    this.module = module;
    this.apolloNetworkServiceProvider = apolloNetworkServiceProvider;
  }

  @Override
  public TopicAudienceRemoteDataSource get() {
    return providesTopicAudienceRemoteDataSource(module, apolloNetworkServiceProvider.get());
  }

  public static TopicAudienceModule_ProvidesTopicAudienceRemoteDataSourceFactory create(
      TopicAudienceModule module,
      Provider<ApolloNetworkService> apolloNetworkServiceProvider) {
    return new TopicAudienceModule_ProvidesTopicAudienceRemoteDataSourceFactory(module, apolloNetworkServiceProvider);
  }

  public static TopicAudienceRemoteDataSource providesTopicAudienceRemoteDataSource(
      TopicAudienceModule instance, ApolloNetworkService apolloNetworkService) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null data source never reaches injected code.
    return Preconditions.checkNotNullFromProvides(instance.providesTopicAudienceRemoteDataSource(apolloNetworkService));
  }
}
