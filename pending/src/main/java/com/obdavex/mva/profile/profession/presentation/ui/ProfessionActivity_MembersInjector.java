/*
 * Fills the professionViewModelFactory field of a ProfessionActivity. The injector holds a
 * provider, and each injectMembers call asks it for a factory and passes that to the static
 * setter, which writes the field directly. The static setter can also be called on its own with a
 * factory the caller already has.
 */
package com.obdavex.mva.profile.profession.presentation.ui;

import com.obdavex.mva.profile.profession.presentation.viewmodel.ProfessionViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfessionActivity_MembersInjector implements MembersInjector<ProfessionActivity> {
  // Asked once per injectMembers call, when the injection happens, not when the injector is built.
  private final Provider<ProfessionViewModelFactory> professionViewModelFactoryProvider;

  public ProfessionActivity_MembersInjector(
      Provider<ProfessionViewModelFactory> professionViewModelFactoryProvider) {
    this.professionViewModelFactoryProvider = professionViewModelFactoryProvider;
  }

  public static MembersInjector<ProfessionActivity> create(
      Provider<ProfessionViewModelFactory> professionViewModelFactoryProvider) {
    return new ProfessionActivity_MembersInjector(professionViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfessionActivity instance) {
    injectProfessionViewModelFactory(instance, professionViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.profile.profession.presentation.ui.ProfessionActivity.professionViewModelFactory")
  public static void injectProfessionViewModelFactory(ProfessionActivity instance,
      ProfessionViewModelFactory professionViewModelFactory) {
    // Plain field assignment, so the field must be visible from this package; any earlier value is
    // overwritten.
    instance.professionViewModelFactory = professionViewModelFactory;
  }
}
