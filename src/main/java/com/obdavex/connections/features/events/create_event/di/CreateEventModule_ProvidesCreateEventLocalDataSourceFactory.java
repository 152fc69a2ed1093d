/*
 * Builds a CreateEventLocalDataSource from an EventsDao through CreateEventModule. get() asks the
 * DAO provider for an EventsDao and passes it, with the module, to the static
 * providesCreateEventLocalDataSource, which delegates to the module's method and rejects a null
 * result. The ActivityScope metadata marks the binding as scoped, so the component decides whether
 * the result is cached; get() here builds a fresh one on each call.
 */
package com.obdavex.connections.features.events.create_event.di;

import com.obdavex.connections.features.events.create_event.data.datasource.local.CreateEventLocalDataSource;
import com.obdavex.mva.database.entities.cxn.entities.main.EventsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CreateEventModule_ProvidesCreateEventLocalDataSourceFactory implements Factory<CreateEventLocalDataSource> {
  private final CreateEventModule module;

  private final Provider<EventsDao> eventsDaoProvider;

  public CreateEventModule_ProvidesCreateEventLocalDataSourceFactory(CreateEventModule module,
      Provider<EventsDao> eventsDaoProvider) {
    this.module = module;
    this.eventsDaoProvider = eventsDaoProvider;
  }

  @Override
  public CreateEventLocalDataSource get() {
    return providesCreateEventLocalDataSource(module, eventsDaoProvider.get());
  }

  public static CreateEventModule_ProvidesCreateEventLocalDataSourceFactory create(
      CreateEventModule module, Provider<EventsDao> eventsDaoProvider) {
    return new CreateEventModule_ProvidesCreateEventLocalDataSourceFactory(module, eventsDaoProvider);
  }

  public static CreateEventLocalDataSource providesCreateEventLocalDataSource(
      CreateEventModule instance, EventsDao eventsDao) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null data source fails here instead of later in the repository.
    return Preconditions.checkNotNullFromProvides(instance.providesCreateEventLocalDataSource(eventsDao));
  }
}
