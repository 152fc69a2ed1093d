/*
 * Builds ProfileViewModelFactory objects for the profile screen from eleven injected providers:
 * database, device add and remove use cases, stream token, profile fetch and update use cases,
 * login module, Firebase messaging, analytics helper and two coroutine dispatchers. The
 * constructor and create() only store the providers and resolve nothing. get() asks each provider
 * for one value and hands the values to newInstance(), which passes them by position to the
 * ProfileViewModelFactory constructor. Nothing is kept between calls, so each get() builds a new
 * factory from whatever the providers return at that moment.
 */
package com.obdavex.mva.profile.view_profile.presentation.viewmodel;

import com.google.firebase.messaging.FirebaseMessaging;
import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.profile.get_profile.domain.GetProfileUseCase;
import com.obdavex.mva.profile.get_profile.domain.GetStreamTokenUseCase;
import com.obdavex.mva.profile.update_profile.domain.UpdateProfileUseCases;
import com.obdavex.mva.profile.view_profile.domain.usecase.AddDeviceUseCase;
import com.obdavex.mva.profile.view_profile.domain.usecase.RemoveDeviceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileViewModelFactory_Factory implements Factory<ProfileViewModelFactory> {
  /**
   * Each field holds a provider, not a value, so its dependency is looked up only when get() runs,
   * and again on every call.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<AddDeviceUseCase> addDeviceUseCaseProvider;

  private final Provider<RemoveDeviceUseCase> removeDeviceUseCaseProvider;

  private final Provider<GetStreamTokenUseCase> getStreamTokenUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<UpdateProfileUseCases> updateProfileUseCasesProvider;

  private final Provider<LoginModule> loginModuleProvider;

  private final Provider<FirebaseMessaging> firebaseInstanceProvider;

  private final Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider;

  /**
   * The main and IO dispatchers share the type CoroutineDispatcher, so only argument position
   * tells them apart. Swapping them in get(), create() or newInstance() would still compile but
   * would give each dispatcher the other's role.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ProfileViewModelFactory_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<AddDeviceUseCase> addDeviceUseCaseProvider,
      Provider<RemoveDeviceUseCase> removeDeviceUseCaseProvider,
      Provider<GetStreamTokenUseCase> getStreamTokenUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<UpdateProfileUseCases> updateProfileUseCasesProvider,
      Provider<LoginModule> loginModuleProvider, Provider<FirebaseMessaging> firebaseInstanceProvider,
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.addDeviceUseCaseProvider = addDeviceUseCaseProvider;
    this.removeDeviceUseCaseProvider = removeDeviceUseCaseProvider;
    this.getStreamTokenUseCaseProvider = getStreamTokenUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.updateProfileUseCasesProvider = updateProfileUseCasesProvider;
    this.loginModuleProvider = loginModuleProvider;
    this.firebaseInstanceProvider = firebaseInstanceProvider;
    this.mvAnalyticsHelperProvider = mvAnalyticsHelperProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ProfileViewModelFactory get() {
    // Java evaluates the provider calls left to right, in the same order as newInstance's
    // parameters. If any provider throws, the build stops before the ProfileViewModelFactory
    // constructor runs.
    return newInstance(appDatabaseProvider.get(), addDeviceUseCaseProvider.get(), removeDeviceUseCaseProvider.get(), getStreamTokenUseCaseProvider.get(), getProfileUseCaseProvider.get(), updateProfileUseCasesProvider.get(), loginModuleProvider.get(), firebaseInstanceProvider.get(), mvAnalyticsHelperProvider.get(), mainDispatcherProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Wraps the providers without calling any of them, so failures from a provider show up only at
   * the first get().
   */
  public static ProfileViewModelFactory_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<AddDeviceUseCase> addDeviceUseCaseProvider,
      Provider<RemoveDeviceUseCase> removeDeviceUseCaseProvider,
      Provider<GetStreamTokenUseCase> getStreamTokenUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<UpdateProfileUseCases> updateProfileUseCasesProvider,
      Provider<LoginModule> loginModuleProvider,
      Provider<FirebaseMessaging> firebaseInstanceProvider,
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ProfileViewModelFactory_Factory(appDatabaseProvider, addDeviceUseCaseProvider, removeDeviceUseCaseProvider, getStreamTokenUseCaseProvider, getProfileUseCaseProvider, updateProfileUseCasesProvider, loginModuleProvider, firebaseInstanceProvider, mvAnalyticsHelperProvider, mainDispatcherProvider, ioDispatcherProvider);
  }

  /**
   * Callers that already hold all eleven values can build the factory directly here. get() also
   * goes through this method, so both paths construct the factory the same way.
   */
  public static ProfileViewModelFactory newInstance(AppDatabase appDatabase,
      AddDeviceUseCase addDeviceUseCase, RemoveDeviceUseCase removeDeviceUseCase,
      GetStreamTokenUseCase getStreamTokenUseCase, GetProfileUseCase getProfileUseCase,
      UpdateProfileUseCases updateProfileUseCases, LoginModule loginModule,
      FirebaseMessaging firebaseInstance, MVAnalyticsHelper mvAnalyticsHelper,
      CoroutineDispatcher mainDispatcher, CoroutineDispatcher ioDispatcher) {
    return new ProfileViewModelFactory(appDatabase, addDeviceUseCase, removeDeviceUseCase, getStreamTokenUseCase, getProfileUseCase, updateProfileUseCases, loginModule, firebaseInstance, mvAnalyticsHelper, mainDispatcher, ioDispatcher);
  }
}
