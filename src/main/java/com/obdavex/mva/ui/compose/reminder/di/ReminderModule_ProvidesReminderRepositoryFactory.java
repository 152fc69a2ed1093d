/*
 * Provides a ReminderRepository from three resolved dependencies: the application, the login
 * module and the reminder local data source. These are passed in that order to
 * ReminderModule.providesReminderRepository, and the result is null-checked. In the reminder
 * component this factory is cached once per component, and that single repository feeds every
 * view-model factory and both alarm receivers.
 */
package com.obdavex.mva.ui.compose.reminder.di;

import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.common.MVApplication;
import com.obdavex.mva.ui.compose.reminder.data.datasource.ReminderLocalDataSource;
import com.obdavex.mva.ui.compose.reminder.data.repository.ReminderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Holds no cached repository itself; repeated get calls would build a new one each time if the
 * factory were not wrapped in DoubleCheck.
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
public final class ReminderModule_ProvidesReminderRepositoryFactory implements Factory<ReminderRepository> {
  private final ReminderModule module;

  private final Provider<MVApplication> applicationProvider;

  private final Provider<LoginModule> loginModuleProvider;

  private final Provider<ReminderLocalDataSource> localDataSourceProvider;

  public ReminderModule_ProvidesReminderRepositoryFactory(ReminderModule module,
      Provider<MVApplication> applicationProvider, Provider<LoginModule> loginModuleProvider,
      Provider<ReminderLocalDataSource> localDataSourceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.loginModuleProvider = loginModuleProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ReminderRepository get() {
    // The arguments are resolved left to right: application, then login module, then local data
    // source. Getting the data source may in turn build the DAO, so the first call can trigger the
    // whole database chain.
    return providesReminderRepository(module, applicationProvider.get(), loginModuleProvider.get(), localDataSourceProvider.get());
  }

  // Stores the module and the three provider references without resolving any of them.
  public static ReminderModule_ProvidesReminderRepositoryFactory create(ReminderModule module,
      Provider<MVApplication> applicationProvider, Provider<LoginModule> loginModuleProvider,
      Provider<ReminderLocalDataSource> localDataSourceProvider) {
    return new ReminderModule_ProvidesReminderRepositoryFactory(module, applicationProvider, loginModuleProvider, localDataSourceProvider);
  }

  // Lets callers pass already resolved dependencies; a null module result throws
  // NullPointerException from checkNotNullFromProvides.
  public static ReminderRepository providesReminderRepository(ReminderModule instance,
      MVApplication application, LoginModule loginModule,
      ReminderLocalDataSource localDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.providesReminderRepository(application, loginModule, localDataSource));
  }
}
