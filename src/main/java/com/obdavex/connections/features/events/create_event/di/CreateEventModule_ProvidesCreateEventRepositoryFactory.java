/*
 * Assembles a CreateEventRepository from the local and remote create-event data sources through
 * CreateEventModule. get() resolves the local source first and the remote one second, then passes
 * both, with the module, to the static providesCreateEventRepository. That method delegates to the
 * module and rejects a null result. Whatever the two providers wrap runs inside this get(), so a
 * failure while resolving either data source surfaces here.
 */
package com.obdavex.connections.features.events.create_event.di;

import com.obdavex.connections.features.events.create_event.data.datasource.local.CreateEventLocalDataSource;
import com.obdavex.connections.features.events.create_event.data.datasource.remote.CreateEventRemoteDataSource;
import com.obdavex.connections.features.events.create_event.data.repository.CreateEventRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CreateEventModule_ProvidesCreateEventRepositoryFactory implements Factory<CreateEventRepository> {
  private final CreateEventModule module;

  private final Provider<CreateEventLocalDataSource> createEventLocalDataSourceProvider;

  private final Provider<CreateEventRemoteDataSource> createEventRemoteDataSourceProvider;

  public CreateEventModule_ProvidesCreateEventRepositoryFactory(CreateEventModule module,
      Provider<CreateEventLocalDataSource> createEventLocalDataSourceProvider,
      Provider<CreateEventRemoteDataSource> createEventRemoteDataSourceProvider) {
    this.module = module;
    this.createEventLocalDataSourceProvider = createEventLocalDataSourceProvider;
    this.createEventRemoteDataSourceProvider = createEventRemoteDataSourceProvider;
  }

  @Override
  public CreateEventRepository get() {
    // Java evaluates arguments left to right, so the local data source is resolved before the
    // remote one; if the local lookup throws, the remote provider is not called.
    return providesCreateEventRepository(module, createEventLocalDataSourceProvider.get(), createEventRemoteDataSourceProvider.get());
  }

  public static CreateEventModule_ProvidesCreateEventRepositoryFactory create(
      CreateEventModule module, Provider<CreateEventLocalDataSource> createEventLocalDataSourceProvider,
      Provider<CreateEventRemoteDataSource> createEventRemoteDataSourceProvider) {
    return new CreateEventModule_ProvidesCreateEventRepositoryFactory(module, createEventLocalDataSourceProvider, createEventRemoteDataSourceProvider);
  }

  public static CreateEventRepository providesCreateEventRepository(CreateEventModule instance,
      CreateEventLocalDataSource createEventLocalDataSource,
      CreateEventRemoteDataSource createEventRemoteDataSource) {
    // A null repository from the module raises NullPointerException here instead of reaching
    // consumers such as CreateEventViewModelFactory_Factory.
    return Preconditions.checkNotNullFromProvides(instance.providesCreateEventRepository(createEventLocalDataSource, createEventRemoteDataSource));
  }
}
