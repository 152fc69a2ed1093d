/*
 * Provides a QuestRemindersViewModelFactory by resolving a ReminderRepository and passing it to
 * ReminderModule.providesQuestRemindersViewModelFactory. The result is null-checked, so a module
 * that returns null causes NullPointerException here rather than at the injection site.
 */
package com.obdavex.mva.ui.compose.reminder.di;

import com.obdavex.mva.profile.questreminder.QuestRemindersViewModelFactory;
import com.obdavex.mva.ui.compose.reminder.data.repository.ReminderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Holds no cached value; repeated get calls invoke the module method each time, and
 * single-instance behaviour comes only from the DoubleCheck wrapper the component puts around it.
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
public final class ReminderModule_ProvidesQuestRemindersViewModelFactoryFactory implements Factory<QuestRemindersViewModelFactory> {
  private final ReminderModule module;

  private final Provider<ReminderRepository> reminderRepositoryProvider;

  public ReminderModule_ProvidesQuestRemindersViewModelFactoryFactory(ReminderModule module,
      Provider<ReminderRepository> reminderRepositoryProvider) {
    this.module = module;
    this.reminderRepositoryProvider = reminderRepositoryProvider;
  }

  @Override
  public QuestRemindersViewModelFactory get() {
    // The repository provider passed in by the component is itself cached, so each call passes the
    // same repository instance to the module method.
    return providesQuestRemindersViewModelFactory(module, reminderRepositoryProvider.get());
  }

  // Only stores the module and the provider reference; nothing is resolved until get runs.
  public static ReminderModule_ProvidesQuestRemindersViewModelFactoryFactory create(
      ReminderModule module, Provider<ReminderRepository> reminderRepositoryProvider) {
    return new ReminderModule_ProvidesQuestRemindersViewModelFactoryFactory(module, reminderRepositoryProvider);
  }

  // Lets callers run the module method with an already resolved repository, with the same null
  // check as get.
  public static QuestRemindersViewModelFactory providesQuestRemindersViewModelFactory(
      ReminderModule instance, ReminderRepository reminderRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesQuestRemindersViewModelFactory(reminderRepository));
  }
}
