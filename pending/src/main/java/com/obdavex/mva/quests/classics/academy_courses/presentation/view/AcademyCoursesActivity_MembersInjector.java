/*
 * Sets the loginModule field of an AcademyCoursesActivity. injectMembers takes one value from the
 * stored provider and passes it to a static setter, which the component can also call with a value
 * it already has.
 */
package com.obdavex.mva.quests.classics.academy_courses.presentation.view;

import com.obdavex.loginmodule.common.LoginModule;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AcademyCoursesActivity_MembersInjector implements
    MembersInjector<AcademyCoursesActivity> {
  private final Provider<LoginModule> loginModuleProvider;

  public AcademyCoursesActivity_MembersInjector(Provider<LoginModule> loginModuleProvider) {
    this.loginModuleProvider = loginModuleProvider;
  }

  public static MembersInjector<AcademyCoursesActivity> create(
      Provider<LoginModule> loginModuleProvider) {
    return new AcademyCoursesActivity_MembersInjector(loginModuleProvider);
  }

  @Override
  public void injectMembers(AcademyCoursesActivity instance) {
    // The provider is asked on each call and nothing is cached here, so a second injection of the
    // same activity overwrites the field again.
    injectLoginModule(instance, loginModuleProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.quests.classics.academy_courses.presentation.view.AcademyCoursesActivity.loginModule")
  public static void injectLoginModule(AcademyCoursesActivity instance, LoginModule loginModule) {
    // Plain assignment from the same package, so the activity's field has to stay non-private.
    instance.loginModule = loginModule;
  }
}
