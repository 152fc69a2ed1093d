/*
 * Injects the single view model factory field of the course consumption fragment. Its type matches
 * what the module's view model factory method produces. injectMembers() resolves the provider once
 * per call and passes the value to the static setter, which writes it into the fragment.
 */
package com.obdavex.mva.standalonecourses.presentation.view.fragment;

import com.obdavex.mva.standalonecourses.presentation.viewmodel.StandAloneCoursesViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class StandAloneCourseConsumptionFragment_MembersInjector implements MembersInjector<StandAloneCourseConsumptionFragment> {
  private final Provider<StandAloneCoursesViewModelFactory> viewModelFactoryProvider;

  public StandAloneCourseConsumptionFragment_MembersInjector(
      Provider<StandAloneCoursesViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StandAloneCourseConsumptionFragment> create(
      Provider<StandAloneCoursesViewModelFactory> viewModelFactoryProvider) {
    return new StandAloneCourseConsumptionFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * A new value is resolved on each call, so a second injection replaces the first factory.
   */
  @Override
  public void injectMembers(StandAloneCourseConsumptionFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This performs a plain field write with no null check. The field must be accessible from this
   * package for the assignment to compile.
   */
  @InjectedFieldSignature("com.obdavex.mva.standalonecourses.presentation.view.fragment.StandAloneCourseConsumptionFragment.viewModelFactory")
  public static void injectViewModelFactory(StandAloneCourseConsumptionFragment instance,
      StandAloneCoursesViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
