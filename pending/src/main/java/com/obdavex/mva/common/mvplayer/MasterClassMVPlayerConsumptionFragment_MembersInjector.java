/*
 * Sets the injectable fields of a MasterClassMVPlayerConsumptionFragment from five providers when
 * Dagger calls injectMembers. The three fields it shares with MVPlayerFragment are set through
 * that class's static injector methods. Its own productViewModelFactory and mvAnalytics fields are
 * then set through the static methods here. Each provider's get() runs once per injectMembers
 * call, so whether an object is fresh or shared depends on how that provider is bound.
 */
package com.obdavex.mva.common.mvplayer;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.core.analytics.v2.presentation.viewmodel.TrackingV2ViewModelFactory;
import com.obdavex.mva.quests.product.presentation.viewmodel.ProductViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MasterClassMVPlayerConsumptionFragment_MembersInjector implements MembersInjector<MasterClassMVPlayerConsumptionFragment> {
  /**
   * Feeds the inherited mvAnalyticsHelper field, and is kept apart from mvAnalyticsProvider even
   * though both yield MVAnalyticsHelper.
   */
  private final Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider;

  private final Provider<LoginModule> loginModuleProvider;

  private final Provider<TrackingV2ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ProductViewModelFactory> productViewModelFactoryProvider;

  /**
   * Feeds this class's own mvAnalytics field; whether it returns the same object as
   * mvAnalyticsHelperProvider depends on the bindings behind the two providers, not on this class.
   */
  private final Provider<MVAnalyticsHelper> mvAnalyticsProvider;

  public MasterClassMVPlayerConsumptionFragment_MembersInjector(
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<LoginModule> loginModuleProvider,
      Provider<TrackingV2ViewModelFactory> viewModelFactoryProvider,
      Provider<ProductViewModelFactory> productViewModelFactoryProvider,
      Provider<MVAnalyticsHelper> mvAnalyticsProvider) {
    this.mvAnalyticsHelperProvider = mvAnalyticsHelperProvider;
    this.loginModuleProvider = loginModuleProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.productViewModelFactoryProvider = productViewModelFactoryProvider;
    this.mvAnalyticsProvider = mvAnalyticsProvider;
  }

  public static MembersInjector<MasterClassMVPlayerConsumptionFragment> create(
      Provider<MVAnalyticsHelper> mvAnalyticsHelperProvider,
      Provider<LoginModule> loginModuleProvider,
      Provider<TrackingV2ViewModelFactory> viewModelFactoryProvider,
      Provider<ProductViewModelFactory> productViewModelFactoryProvider,
      Provider<MVAnalyticsHelper> mvAnalyticsProvider) {
    return new MasterClassMVPlayerConsumptionFragment_MembersInjector(mvAnalyticsHelperProvider, loginModuleProvider, viewModelFactoryProvider, productViewModelFactoryProvider, mvAnalyticsProvider);
  }

  /**
   * Static, so component code that already holds an MVAnalyticsHelper can set the field without
   * building this injector; the value is assigned as given, with no null check.
   */
  @InjectedFieldSignature("com.obdavex.mva.common.mvplayer.MasterClassMVPlayerConsumptionFragment.mvAnalytics")
  public static void injectMvAnalytics(MasterClassMVPlayerConsumptionFragment instance,
      MVAnalyticsHelper mvAnalytics) {
    instance.mvAnalytics = mvAnalytics;
  }

  @InjectedFieldSignature("com.obdavex.mva.common.mvplayer.MasterClassMVPlayerConsumptionFragment.productViewModelFactory")
  public static void injectProductViewModelFactory(
      MasterClassMVPlayerConsumptionFragment instance,
      ProductViewModelFactory productViewModelFactory) {
    instance.productViewModelFactory = productViewModelFactory;
  }

  @Override
  public void injectMembers(MasterClassMVPlayerConsumptionFragment instance) {
    // The MVPlayerFragment setters accept this instance because it is assignable to
    // MVPlayerFragment, so the inherited fields are filled first and the subclass's own fields
    // after them.
    MVPlayerFragment_MembersInjector.injectMvAnalyticsHelper(instance, mvAnalyticsHelperProvider.get());
    MVPlayerFragment_MembersInjector.injectLoginModule(instance, loginModuleProvider.get());
    MVPlayerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectProductViewModelFactory(instance, productViewModelFactoryProvider.get());
    injectMvAnalytics(instance, mvAnalyticsProvider.get());
  }
}
