/*
 * Provides a QuestReminderDao by getting an AppDatabase from a provider and passing it to
 * ReminderModule.providesReminderDao. This factory has no null check, so a null database or a null
 * DAO is passed on to its caller as is.
 */
package com.obdavex.mva.ui.compose.reminder.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.reminders.QuestReminderDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

/**
 * Caches nothing; within the reminder component a DoubleCheck wrapper makes the DAO resolve once
 * per component.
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
public final class ReminderModule_ProvidesReminderDaoFactory implements Factory<QuestReminderDao> {
  private final ReminderModule module;

  private final Provider<AppDatabase> dbProvider;

  public ReminderModule_ProvidesReminderDaoFactory(ReminderModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  @Nullable
  public QuestReminderDao get() {
    // Each call fetches the database again from dbProvider, which the component does not cache,
    // and then asks the module for the DAO.
    return providesReminderDao(module, dbProvider.get());
  }

  // Stores the references only; the database is not touched until get is called.
  public static ReminderModule_ProvidesReminderDaoFactory create(ReminderModule module,
      Provider<AppDatabase> dbProvider) {
    return new ReminderModule_ProvidesReminderDaoFactory(module, dbProvider);
  }

  // Returns the module result unchanged; the annotation marks that it may be null.
  @Nullable
  public static QuestReminderDao providesReminderDao(ReminderModule instance, AppDatabase db) {
    return instance.providesReminderDao(db);
  }
}
