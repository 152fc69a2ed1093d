/*
 * Produces SetReminderViewModelFactory objects that each wrap a ReminderRepository. get resolves a
 * repository from the stored provider and delegates to newInstance. create builds the factory
 * around a provider, and newInstance takes an already built repository for callers that have no
 * provider.
 */
package com.obdavex.mva.ui.compose.reminder.ui.presentation;

import com.obdavex.mva.ui.compose.reminder.data.repository.ReminderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SetReminderViewModelFactory_Factory implements Factory<SetReminderViewModelFactory> {
  private final Provider<ReminderRepository> reminderRepositoryProvider;

  public SetReminderViewModelFactory_Factory(
      Provider<ReminderRepository> reminderRepositoryProvider) {
    this.reminderRepositoryProvider = reminderRepositoryProvider;
  }

  @Override
  public SetReminderViewModelFactory get() {
    // Builds a new SetReminderViewModelFactory on each call, with a repository fetched at that
    // moment.
    return newInstance(reminderRepositoryProvider.get());
  }

  public static SetReminderViewModelFactory_Factory create(
      Provider<ReminderRepository> reminderRepositoryProvider) {
    return new SetReminderViewModelFactory_Factory(reminderRepositoryProvider);
  }

  public static SetReminderViewModelFactory newInstance(ReminderRepository reminderRepository) {
    return new SetReminderViewModelFactory(reminderRepository);
  }
}
