/*
 * Supplies a CalendarLocalDataSource to the dependency graph. get resolves a CalendarDao from its
 * provider, hands it to CalendarModule.providesCalendarLocalDataSource and rejects a null result.
 * The static helper does the same for callers that already hold the module and the DAO.
 */
package com.obdavex.connections.features.events.calendar.di;

import com.obdavex.connections.features.events.calendar.data.datasource.CalendarLocalDataSource;
import com.obdavex.mva.database.entities.cxn.entities.calendar.CalendarDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The annotation only records the activity scope, and this class keeps no cached value, so each
 * get runs the module method again.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarModule_ProvidesCalendarLocalDataSourceFactory implements Factory<CalendarLocalDataSource> {
  private final CalendarModule module;

  private final Provider<CalendarDao> calendarDaoProvider;

  public CalendarModule_ProvidesCalendarLocalDataSourceFactory(CalendarModule module,
      Provider<CalendarDao> calendarDaoProvider) {
    this.module = module;
    this.calendarDaoProvider = calendarDaoProvider;
  }

  @Override
  public CalendarLocalDataSource get() {
    return providesCalendarLocalDataSource(module, calendarDaoProvider.get());
  }

  public static CalendarModule_ProvidesCalendarLocalDataSourceFactory create(CalendarModule module,
      Provider<CalendarDao> calendarDaoProvider) {
    return new CalendarModule_ProvidesCalendarLocalDataSourceFactory(module, calendarDaoProvider);
  }

  public static CalendarLocalDataSource providesCalendarLocalDataSource(CalendarModule instance,
      CalendarDao calendarDao) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing data source fails here rather than at its first use.
    return Preconditions.checkNotNullFromProvides(instance.providesCalendarLocalDataSource(calendarDao));
  }
}
