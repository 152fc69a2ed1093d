/*
 * Supplies EventInviteLocalDataSource objects by passing an EventsDao from its provider to
 * EventInviteModule's providesEventInviteLocalDataSource and refusing a null result. get() uses
 * the stored module and provider, and the static method does the same for a caller that already
 * holds a module and a DAO.
 */
package com.obdavex.connections.features.events.invite.di;

import com.obdavex.connections.features.events.invite.data.datasource.local.EventInviteLocalDataSource;
import com.obdavex.mva.database.entities.cxn.entities.main.EventsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The annotation only names the activity scope; get caches nothing, so every call gets an
 * EventsDao and calls the module method again.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EventInviteModule_ProvidesEventInviteLocalDataSourceFactory implements Factory<EventInviteLocalDataSource> {
  private final EventInviteModule module;

  private final Provider<EventsDao> eventsDaoProvider;

  public EventInviteModule_ProvidesEventInviteLocalDataSourceFactory(EventInviteModule module,
      Provider<EventsDao> eventsDaoProvider) {
    this.module = module;
    this.eventsDaoProvider = eventsDaoProvider;
  }

  @Override
  public EventInviteLocalDataSource get() {
    return providesEventInviteLocalDataSource(module, eventsDaoProvider.get());
  }

  public static EventInviteModule_ProvidesEventInviteLocalDataSourceFactory create(
      EventInviteModule module, Provider<EventsDao> eventsDaoProvider) {
    return new EventInviteModule_ProvidesEventInviteLocalDataSourceFactory(module, eventsDaoProvider);
  }

  public static EventInviteLocalDataSource providesEventInviteLocalDataSource(
      EventInviteModule instance, EventsDao eventsDao) {
    // A null return from the module method becomes a NullPointerException thrown by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesEventInviteLocalDataSource(eventsDao));
  }
}
