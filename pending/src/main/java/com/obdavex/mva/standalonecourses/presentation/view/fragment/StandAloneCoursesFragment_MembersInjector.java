/*
 * Fills two fields of the course list fragment: a remote config client and a paginated view model
 * factory. create() and the constructor only store the providers. injectMembers() resolves each
 * provider and writes the value straight into the fragment. The static per-field methods allow a
 * single field to be set on its own.
 */
package com.obdavex.mva.standalonecourses.presentation.view.fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdavex.mva.standalonecourses.presentation.viewmodel.PaginatedStandAloneCoursesViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class StandAloneCoursesFragment_MembersInjector implements MembersInjector<StandAloneCoursesFragment> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  /**
   * This is the paginated factory type, a different type from the course view model factory built
   * by the module factory.
   */
  private final Provider<PaginatedStandAloneCoursesViewModelFactory> viewModelFactoryProvider;

  public StandAloneCoursesFragment_MembersInjector(
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<PaginatedStandAloneCoursesViewModelFactory> viewModelFactoryProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StandAloneCoursesFragment> create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<PaginatedStandAloneCoursesViewModelFactory> viewModelFactoryProvider) {
    return new StandAloneCoursesFragment_MembersInjector(remoteConfigProvider, viewModelFactoryProvider);
  }

  /**
   * Fields are set in a fixed order: remoteConfig first, then viewModelFactory. Both values are
   * resolved on each call, so injecting twice overwrites both fields.
   */
  @Override
  public void injectMembers(StandAloneCoursesFragment instance) {
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This assigns the field directly with no null check, so a null from the provider is stored as
   * is. The field must be visible from this package.
   */
  @InjectedFieldSignature("com.obdavex.mva.standalonecourses.presentation.view.fragment.StandAloneCoursesFragment.remoteConfig")
  public static void injectRemoteConfig(StandAloneCoursesFragment instance,
      FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  /**
   * Same direct assignment, with the paginated factory replacing any value already in the field.
   */
  @InjectedFieldSignature("com.obdavex.mva.standalonecourses.presentation.view.fragment.StandAloneCoursesFragment.viewModelFactory")
  public static void injectViewModelFactory(StandAloneCoursesFragment instance,
      PaginatedStandAloneCoursesViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
