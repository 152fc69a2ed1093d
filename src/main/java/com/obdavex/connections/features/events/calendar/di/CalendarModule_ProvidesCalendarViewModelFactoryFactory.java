/*
 * Supplies a CalendarViewModelFactory by giving a CalendarRepository and an EventsRepository to
 * CalendarModule.providesCalendarViewModelFactory and null-checking the result. get resolves both
 * repositories on each call, and the static helper performs the module call itself. The module
 * method receives no dispatcher; CalendarViewModelFactory_Factory builds the same type through its
 * constructor with one.
 */
package com.obdavex.connections.features.events.calendar.di;

import com.obdavex.connections.features.events.calendar.data.repository.CalendarRepository;
import com.obdavex.connections.features.events.calendar.presentation.viewmodel.CalendarViewModelFactory;
import com.obdavex.connections.features.events.main.data.repository.EventsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarModule_ProvidesCalendarViewModelFactoryFactory implements Factory<CalendarViewModelFactory> {
  private final CalendarModule module;

  private final Provider<CalendarRepository> repositoryProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  public CalendarModule_ProvidesCalendarViewModelFactoryFactory(CalendarModule module,
      Provider<CalendarRepository> repositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
  }

  @Override
  public CalendarViewModelFactory get() {
    // The calendar repository is resolved before the events repository. The providers are queried
    // again on each get, and this class does no caching despite the activity scope annotation.
    return providesCalendarViewModelFactory(module, repositoryProvider.get(), eventsRepositoryProvider.get());
  }

  public static CalendarModule_ProvidesCalendarViewModelFactoryFactory create(
      CalendarModule module, Provider<CalendarRepository> repositoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider) {
    return new CalendarModule_ProvidesCalendarViewModelFactoryFactory(module, repositoryProvider, eventsRepositoryProvider);
  }

  public static CalendarViewModelFactory providesCalendarViewModelFactory(CalendarModule instance,
      CalendarRepository repository, EventsRepository eventsRepository) {
    // The module's return value must not be null; otherwise checkNotNullFromProvides throws a
    // NullPointerException before any fragment receives it.
    return Preconditions.checkNotNullFromProvides(instance.providesCalendarViewModelFactory(repository, eventsRepository));
  }
}
