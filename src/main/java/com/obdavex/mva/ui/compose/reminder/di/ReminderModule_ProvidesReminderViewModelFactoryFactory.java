/*
 * Provides a ReminderViewModelFactory by resolving a ReminderRepository and passing it to
 * ReminderModule.providesReminderViewModelFactory. The result is null-checked before it is
 * returned. In the reminder component it is cached and injected into MakeCommitmentActivity.
 */
package com.obdavex.mva.ui.compose.reminder.di;

import com.obdavex.mva.ui.compose.reminder.data.repository.ReminderRepository;
import unnamed.ReminderViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Caches nothing itself; the component wraps it in DoubleCheck to keep one instance per component.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ReminderModule_ProvidesReminderViewModelFactoryFactory implements Factory<ReminderViewModelFactory> {
  private final ReminderModule module;

  private final Provider<ReminderRepository> reminderRepositoryProvider;

  public ReminderModule_ProvidesReminderViewModelFactoryFactory(ReminderModule module,
      Provider<ReminderRepository> reminderRepositoryProvider) {
    this.module = module;
    this.reminderRepositoryProvider = reminderRepositoryProvider;
  }

  @Override
  public ReminderViewModelFactory get() {
    // Resolving the repository may build it and its chain on first use; the module method then
    // runs with that instance.
    return providesReminderViewModelFactory(module, reminderRepositoryProvider.get());
  }

  // Stores the module and the provider reference only, so no work is done at wiring time.
  public static ReminderModule_ProvidesReminderViewModelFactoryFactory create(
      ReminderModule module, Provider<ReminderRepository> reminderRepositoryProvider) {
    return new ReminderModule_ProvidesReminderViewModelFactoryFactory(module, reminderRepositoryProvider);
  }

  // A null result from the module throws NullPointerException here instead of reaching the
  // activity.
  public static ReminderViewModelFactory providesReminderViewModelFactory(ReminderModule instance,
      ReminderRepository reminderRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesReminderViewModelFactory(reminderRepository));
  }
}
