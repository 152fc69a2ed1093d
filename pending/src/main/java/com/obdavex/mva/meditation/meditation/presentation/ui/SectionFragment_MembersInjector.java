/*
 * Fills three fields on a SectionFragment: an analytics helper, a sounds view-model factory and a
 * meditations view-model factory. The injector keeps one Provider per field, and create simply
 * forwards the three Providers to the constructor in the same order. injectMembers fetches and
 * assigns them one at a time: analytics first, then sounds, then meditations. Each field also has
 * its own static setter, so a caller holding ready-made objects can fill any subset without the
 * Providers.
 */
package com.obdavex.mva.meditation.meditation.presentation.ui;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.mva.meditation.meditation.presentation.viewmodel.MeditationsViewModelFactory;
import com.obdavex.mva.meditation.sounds.presentation.viewmodel.SoundsViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SectionFragment_MembersInjector implements MembersInjector<SectionFragment> {
  private final Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider;

  private final Provider<SoundsViewModelFactory> soundsViewModelFactoryProvider;

  private final Provider<MeditationsViewModelFactory> meditationsViewModelFactoryProvider;

  /**
   * The parameter order here and in create must match: analytics, sounds, meditations; swapping
   * two Providers of different types fails to compile, but the order is still what the call in
   * create relies on.
   */
  public SectionFragment_MembersInjector(Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<SoundsViewModelFactory> soundsViewModelFactoryProvider,
      Provider<MeditationsViewModelFactory> meditationsViewModelFactoryProvider) {
    this.mvAnalyticsHelperProvider = mvAnalyticsHelperProvider;
    this.soundsViewModelFactoryProvider = soundsViewModelFactoryProvider;
    this.meditationsViewModelFactoryProvider = meditationsViewModelFactoryProvider;
  }

  public static MembersInjector<SectionFragment> create(
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<SoundsViewModelFactory> soundsViewModelFactoryProvider,
      Provider<MeditationsViewModelFactory> meditationsViewModelFactoryProvider) {
    return new SectionFragment_MembersInjector(mvAnalyticsHelperProvider, soundsViewModelFactoryProvider, meditationsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SectionFragment instance) {
    // Order of fetches is analytics, sounds, meditations, which differs from the order of the
    // static setters below; if one get throws, the fields after it stay unset.
    injectMvAnalyticsHelper(instance, mvAnalyticsHelperProvider.get());
    injectSoundsViewModelFactory(instance, soundsViewModelFactoryProvider.get());
    injectMeditationsViewModelFactory(instance, meditationsViewModelFactoryProvider.get());
  }

  /**
   * Each static setter assigns a field directly, so all three fields must remain accessible from
   * this package.
   */
  @InjectedFieldSignature("com.obdavex.mva.meditation.meditation.presentation.ui.SectionFragment.meditationsViewModelFactory")
  public static void injectMeditationsViewModelFactory(SectionFragment instance,
      MeditationsViewModelFactory meditationsViewModelFactory) {
    instance.meditationsViewModelFactory = meditationsViewModelFactory;
  }

  @InjectedFieldSignature("com.obdavex.mva.meditation.meditation.presentation.ui.SectionFragment.mvAnalyticsHelper")
  public static void injectMvAnalyticsHelper(SectionFragment instance,
      MVAnalyticsHelper mvAnalyticsHelper) {
    instance.mvAnalyticsHelper = mvAnalyticsHelper;
  }

  @InjectedFieldSignature("com.obdavex.mva.meditation.meditation.presentation.ui.SectionFragment.soundsViewModelFactory")
  public static void injectSoundsViewModelFactory(SectionFragment instance,
      SoundsViewModelFactory soundsViewModelFactory) {
    instance.soundsViewModelFactory = soundsViewModelFactory;
  }
}
