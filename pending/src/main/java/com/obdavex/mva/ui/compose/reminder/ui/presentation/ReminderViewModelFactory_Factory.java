/*
 * Builds ReminderViewModelFactory objects from a ReminderRepository. get pulls a repository from
 * the stored provider and passes it to newInstance. create wraps a provider for a component, while
 * newInstance lets a caller that already holds a repository skip providers.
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
public final class ReminderViewModelFactory_Factory implements Factory<ReminderViewModelFactory> {
  private final Provider<ReminderRepository> reminderRepositoryProvider;

  public ReminderViewModelFactory_Factory(
      Provider<ReminderRepository> reminderRepositoryProvider) {
    this.reminderRepositoryProvider = reminderRepositoryProvider;
  }

  @Override
  public ReminderViewModelFactory get() {
    // A fresh ReminderViewModelFactory is constructed on every get() call; nothing is cached here.
    return newInstance(reminderRepositoryProvider.get());
  }

  public static ReminderViewModelFactory_Factory create(
      Provider<ReminderRepository> reminderRepositoryProvider) {
    return new ReminderViewModelFactory_Factory(reminderRepositoryProvider);
  }

  public static ReminderViewModelFactory newInstance(ReminderRepository reminderRepository) {
    return new ReminderViewModelFactory(reminderRepository);
  }
}
