/*
 * Supplies the reminder data chain for ReminderComponent. The DAO comes from AppDatabase, the
 * local data source wraps it with the application, and the repository joins that source with
 * resources and LoginModule. All three view model factories receive the same repository, since
 * each binding is ActivityScope and so is made once per component.
 */
package com.obdavex.mva.ui.compose.reminder.di

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.reminders.QuestReminderDao
import com.obdavex.mva.profile.questreminder.QuestRemindersViewModelFactory
import com.obdavex.mva.ui.compose.reminder.data.datasource.ReminderLocalDataSource
import com.obdavex.mva.ui.compose.reminder.data.datasource.ReminderLocalDataSourceImpl
import com.obdavex.mva.ui.compose.reminder.data.repository.ReminderRepository
import com.obdavex.mva.ui.compose.reminder.data.repository.ReminderRepositoryImpl
import com.obdavex.mva.ui.compose.reminder.ui.presentation.SetReminderViewModelFactory
import dagger.Module
import dagger.Provides
import unnamed.ReminderViewModelFactory

@Module
class ReminderModule {

  @Provides
  @ActivityScope
  fun providesReminderDao(db: AppDatabase?): QuestReminderDao? {
    return db?.questReminderDao()
  }

  @ActivityScope
  @Provides
  fun providesLocalDataSource(
    dao: QuestReminderDao?,
    application: MVApplication
  ): ReminderLocalDataSource {
    return ReminderLocalDataSourceImpl(dao, application)
  }

  @Provides
  @ActivityScope
  fun providesReminderRepository(
    application: MVApplication,
    loginModule: LoginModule,
    localDataSource: ReminderLocalDataSource,
  ): ReminderRepository {
    // Only the application's resources reach the repository, not the application itself.
    return ReminderRepositoryImpl(application.resources, loginModule, localDataSource)
  }

  @Provides
  @ActivityScope
  fun providesSetReminderViewModelFactory(
    reminderRepository: ReminderRepository
  ): SetReminderViewModelFactory {
    return SetReminderViewModelFactory(reminderRepository)
  }

  /**
   * Like the other two factories, this one wraps the shared repository and adds no bindings of its
   * own.
   */
  @Provides
  @ActivityScope
  fun providesReminderViewModelFactory(
    reminderRepository: ReminderRepository
  ): ReminderViewModelFactory {
    return ReminderViewModelFactory(reminderRepository)
  }

  @Provides
  @ActivityScope
  fun providesQuestRemindersViewModelFactory(
    reminderRepository: ReminderRepository
  ): QuestRemindersViewModelFactory {
    return QuestRemindersViewModelFactory(reminderRepository)
  }
}
