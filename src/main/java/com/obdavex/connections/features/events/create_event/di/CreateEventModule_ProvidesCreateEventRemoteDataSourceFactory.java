/*
 * Supplies a CreateEventRemoteDataSource that CreateEventModule builds from an
 * ApolloNetworkService. Each get() call fetches a network service from its provider and hands it,
 * with the module, to the static providesCreateEventRemoteDataSource. That method calls the module
 * and turns a null return into an exception. create and the constructor only store references, so
 * no network service is resolved until get() runs.
 */
package com.obdavex.connections.features.events.create_event.di;

import com.obdavex.connections.features.events.create_event.data.datasource.remote.CreateEventRemoteDataSource;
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
public final class CreateEventModule_ProvidesCreateEventRemoteDataSourceFactory implements Factory<CreateEventRemoteDataSource> {
  private final CreateEventModule module;

  private final Provider<ApolloNetworkService> apolloNetworkServiceProvider;

  public CreateEventModule_ProvidesCreateEventRemoteDataSourceFactory(CreateEventModule module,
      Provider<ApolloNetworkService> apolloNetworkServiceProvider) {
    this.module = module;
    this.apolloNetworkServiceProvider = apolloNetworkServiceProvider;
  }

  @Override
  public CreateEventRemoteDataSource get() {
    // The service is resolved here rather than in the constructor, so building this factory does
    // not require the network service to exist yet.
    return providesCreateEventRemoteDataSource(module, apolloNetworkServiceProvider.get());
  }

  public static CreateEventModule_ProvidesCreateEventRemoteDataSourceFactory create(
      CreateEventModule module, Provider<ApolloNetworkService> apolloNetworkServiceProvider) {
    return new CreateEventModule_ProvidesCreateEventRemoteDataSourceFactory(module, apolloNetworkServiceProvider);
  }

  public static CreateEventRemoteDataSource providesCreateEventRemoteDataSource(
      CreateEventModule instance, ApolloNetworkService apolloNetworkService) {
    return Preconditions.checkNotNullFromProvides(instance.providesCreateEventRemoteDataSource(apolloNetworkService));
  }
}
