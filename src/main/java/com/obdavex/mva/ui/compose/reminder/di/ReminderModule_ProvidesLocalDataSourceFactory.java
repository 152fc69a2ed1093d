/*
 * Provides a ReminderLocalDataSource by resolving a QuestReminderDao and the application from
 * providers and passing both to ReminderModule.providesLocalDataSource. The null check makes a
 * null module result fail with NullPointerException instead of being injected.
 */
package com.obdavex.mva.ui.compose.reminder.di;

import com.obdavex.mva.common.MVApplication;
import com.obdavex.mva.database.entities.reminders.QuestReminderDao;
import com.obdavex.mva.ui.compose.reminder.data.datasource.ReminderLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Performs no caching itself; in the reminder component it sits inside a DoubleCheck wrapper,
 * which makes it run at most once per component.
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
public final class ReminderModule_ProvidesLocalDataSourceFactory implements Factory<ReminderLocalDataSource> {
  private final ReminderModule module;

  private final Provider<QuestReminderDao> daoProvider;

  private final Provider<MVApplication> applicationProvider;

  public ReminderModule_ProvidesLocalDataSourceFactory(ReminderModule module,
      Provider<QuestReminderDao> daoProvider, Provider<MVApplication> applicationProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReminderLocalDataSource get() {
    // Resolves both dependencies on every call, DAO first and then application, and delegates to
    // the static method, so each call yields whatever the module returns for them.
    return providesLocalDataSource(module, daoProvider.get(), applicationProvider.get());
  }

  // Only stores the three references; no dependency is resolved until get is called.
  public static ReminderModule_ProvidesLocalDataSourceFactory create(ReminderModule module,
      Provider<QuestReminderDao> daoProvider, Provider<MVApplication> applicationProvider) {
    return new ReminderModule_ProvidesLocalDataSourceFactory(module, daoProvider, applicationProvider);
  }

  // Can be called directly when the DAO and application are already at hand; the DAO may be null,
  // since its own factory does not check it.
  public static ReminderLocalDataSource providesLocalDataSource(ReminderModule instance,
      QuestReminderDao dao, MVApplication application) {
    return Preconditions.checkNotNullFromProvides(instance.providesLocalDataSource(dao, application));
  }
}
