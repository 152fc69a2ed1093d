/*
 * Assembles a ProfileViewModelFactory from nine dependencies: the app database, the add and remove
 * device use cases, the stream token and get profile use cases, the update profile use cases,
 * FirebaseMessaging, LoginModule and the analytics helper. Each is held as a provider and resolved
 * only when get() runs, and then all of them go in one call to
 * ViewProfileModule.provideProfileViewModelFactory. The RemoveDeviceUseCase, GetProfileUseCase and
 * GetStreamTokenUseCase inputs have the same types that sibling factories in this package return,
 * so a component can chain them. A null result from the module is rejected.
 */
package com.obdavex.mva.profile.view_profile.di;

import com.google.firebase.messaging.FirebaseMessaging;
import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.profile.get_profile.domain.GetProfileUseCase;
import com.obdavex.mva.profile.get_profile.domain.GetStreamTokenUseCase;
import com.obdavex.mva.profile.update_profile.domain.UpdateProfileUseCases;
import com.obdavex.mva.profile.view_profile.domain.usecase.AddDeviceUseCase;
import com.obdavex.mva.profile.view_profile.domain.usecase.RemoveDeviceUseCase;
import com.obdavex.mva.profile.view_profile.presentation.viewmodel.ProfileViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Marks the binding with ActivityScope; no field keeps a built factory, so this class cannot reuse
 * one across calls.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewProfileModule_ProvideProfileViewModelFactoryFactory implements Factory<ProfileViewModelFactory> {
  // Module whose provideProfileViewModelFactory does the actual construction; it must be non-null
  // before get() is called, because nothing here checks it.
  private final ViewProfileModule module;

  // This provider and the ones below are only stored by the constructor, so no dependency is
  // resolved until get() runs.
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<AddDeviceUseCase> addDeviceUseCaseProvider;

  private final Provider<RemoveDeviceUseCase> removeDeviceUseCaseProvider;

  private final Provider<GetStreamTokenUseCase> getStreamTokenUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<UpdateProfileUseCases> updateProfileUseCasesProvider;

  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  private final Provider<LoginModule> loginModuleProvider;

  private final Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider;

  // Takes the module plus one provider for each parameter of the module method, in the same order
  // as that method's parameters.
  public ViewProfileModule_ProvideProfileViewModelFactoryFactory(ViewProfileModule module,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<AddDeviceUseCase> addDeviceUseCaseProvider,
      Provider<RemoveDeviceUseCase> removeDeviceUseCaseProvider,
      Provider<GetStreamTokenUseCase> getStreamTokenUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<UpdateProfileUseCases> updateProfileUseCasesProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<LoginModule> loginModuleProvider,
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
    this.addDeviceUseCaseProvider = addDeviceUseCaseProvider;
    this.removeDeviceUseCaseProvider = removeDeviceUseCaseProvider;
    this.getStreamTokenUseCaseProvider = getStreamTokenUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.updateProfileUseCasesProvider = updateProfileUseCasesProvider;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
    this.loginModuleProvider = loginModuleProvider;
    this.mvAnalyticsHelperProvider = mvAnalyticsHelperProvider;
  }

  @Override
  public ProfileViewModelFactory get() {
    // Java evaluates these get() calls left to right, so the database is resolved first and the
    // analytics helper last. If any provider throws, the later ones are not called and no factory
    // is built. A fresh set of values is requested on every call.
    return provideProfileViewModelFactory(module, appDatabaseProvider.get(), addDeviceUseCaseProvider.get(), removeDeviceUseCaseProvider.get(), getStreamTokenUseCaseProvider.get(), getProfileUseCaseProvider.get(), updateProfileUseCasesProvider.get(), firebaseMessagingProvider.get(), loginModuleProvider.get(), mvAnalyticsHelperProvider.get());
  }

  // Static entry point for obtaining this factory; it only forwards to the constructor and checks
  // nothing.
  public static ViewProfileModule_ProvideProfileViewModelFactoryFactory create(
      ViewProfileModule module, Provider<AppDatabase> appDatabaseProvider,
      Provider<AddDeviceUseCase> addDeviceUseCaseProvider,
      Provider<RemoveDeviceUseCase> removeDeviceUseCaseProvider,
      Provider<GetStreamTokenUseCase> getStreamTokenUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<UpdateProfileUseCases> updateProfileUseCasesProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<LoginModule> loginModuleProvider,
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider) {
    return new ViewProfileModule_ProvideProfileViewModelFactoryFactory(module, appDatabaseProvider, addDeviceUseCaseProvider, removeDeviceUseCaseProvider, getStreamTokenUseCaseProvider, getProfileUseCaseProvider, updateProfileUseCasesProvider, firebaseMessagingProvider, loginModuleProvider, mvAnalyticsHelperProvider);
  }

  // Used by get() and by callers that already hold the nine resolved dependencies, so both paths
  // go through the same null check.
  public static ProfileViewModelFactory provideProfileViewModelFactory(ViewProfileModule instance,
      AppDatabase appDatabase, AddDeviceUseCase addDeviceUseCase,
      RemoveDeviceUseCase removeDeviceUseCase, GetStreamTokenUseCase getStreamTokenUseCase,
      GetProfileUseCase getProfileUseCase, UpdateProfileUseCases updateProfileUseCases,
      FirebaseMessaging firebaseMessaging, LoginModule loginModule,
      MVAnalyticsHelper mvAnalyticsHelper) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, rather
    // than passing null on to whoever asked for the factory.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileViewModelFactory(appDatabase, addDeviceUseCase, removeDeviceUseCase, getStreamTokenUseCase, getProfileUseCase, updateProfileUseCases, firebaseMessaging, loginModule, mvAnalyticsHelper));
  }
}
