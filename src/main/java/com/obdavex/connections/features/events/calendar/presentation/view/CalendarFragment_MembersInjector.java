/*
 * Writes a CalendarViewModelFactory into CalendarFragment's calendarViewModelFactory field.
 * injectMembers resolves one from the provider and hands it to the static
 * injectCalendarViewModelFactory, which assigns it. Nothing else here sets the field, so the
 * fragment must be injected before it reads it.
 */
package com.obdavex.connections.features.events.calendar.presentation.view;

import com.obdavex.connections.features.events.calendar.presentation.viewmodel.CalendarViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  private final Provider<CalendarViewModelFactory> calendarViewModelFactoryProvider;

  public CalendarFragment_MembersInjector(
      Provider<CalendarViewModelFactory> calendarViewModelFactoryProvider) {
    this.calendarViewModelFactoryProvider = calendarViewModelFactoryProvider;
  }

  public static MembersInjector<CalendarFragment> create(
      Provider<CalendarViewModelFactory> calendarViewModelFactoryProvider) {
    return new CalendarFragment_MembersInjector(calendarViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    // The provider is asked once per injection, so injecting the same fragment twice may replace
    // its factory with a different instance.
    injectCalendarViewModelFactory(instance, calendarViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.connections.features.events.calendar.presentation.view.CalendarFragment.calendarViewModelFactory")
  public static void injectCalendarViewModelFactory(CalendarFragment instance,
      CalendarViewModelFactory calendarViewModelFactory) {
    // The assignment needs the field to be non-private and visible from this package; making it
    // private breaks this line. Any earlier value is overwritten.
    instance.calendarViewModelFactory = calendarViewModelFactory;
  }
}
