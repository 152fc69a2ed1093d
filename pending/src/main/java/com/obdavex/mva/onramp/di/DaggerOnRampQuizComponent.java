/*
 * Builds the object graph for the on-ramp quiz screens and fills fields of one activity and two
 * fragments from it. A Builder takes an optional OnRampQuizModule and makes a new one when none is
 * given. The component wires the module's provider methods into a chain. The login module feeds
 * Retrofit, and Retrofit feeds the quiz API. The API, the outcomes API and the login module feed
 * the remote data source, which feeds the repository. The repository plus the login module feed
 * the view-model factory, and the login module alone feeds the analytics helper. Each provider is
 * wrapped so its object is made at most once per component and then shared by all inject calls.
 */
package com.obdavex.mva.onramp.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.module_profile.api.LastSelectedOutcomesAPI;
import com.obdavex.mva.onramp.data.api.OnRampQuizAPI;
import com.obdavex.mva.onramp.data.datasource.OnRampQuizRemoteDataSource;
import com.obdavex.mva.onramp.data.repository.OnRampQuizRepository;
import com.obdavex.mva.onramp.presentation.view.activity.BaseOnRampQuizActivity;
import com.obdavex.mva.onramp.presentation.view.activity.BaseOnRampQuizActivity_MembersInjector;
import com.obdavex.mva.onramp.presentation.view.fragment.GrowthGoalsBottomSheetDialogFragment;
import com.obdavex.mva.onramp.presentation.view.fragment.GrowthGoalsBottomSheetDialogFragment_MembersInjector;
import com.obdavex.mva.onramp.presentation.view.fragment.OnBoardingFragment;
import com.obdavex.mva.onramp.presentation.view.fragment.OnBoardingFragment_MembersInjector;
import com.obdavex.mva.onramp.presentation.view.viewmodel.OnRampQuizViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerOnRampQuizComponent {
  private DaggerOnRampQuizComponent() {
  }

  // Returns a Builder for callers that want to supply their own OnRampQuizModule.
  public static Builder builder() {
    return new Builder();
  }

  // Shortcut for builder().build(), which falls back to a default OnRampQuizModule.
  public static OnRampQuizComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private OnRampQuizModule onRampQuizModule;

    private Builder() {
    }

    /**
     * Rejects null at once, so a null module fails here rather than later during provider setup.
     */
    public Builder onRampQuizModule(OnRampQuizModule onRampQuizModule) {
      this.onRampQuizModule = Preconditions.checkNotNull(onRampQuizModule);
      return this;
    }

    public OnRampQuizComponent build() {
      // With no module set, a new no-argument OnRampQuizModule is used; calling build() twice on
      // one Builder reuses that same module instance for both components.
      if (onRampQuizModule == null) {
        this.onRampQuizModule = new OnRampQuizModule();
      }
      return new OnRampQuizComponentImpl(onRampQuizModule);
    }
  }

  // Holds one cached provider per binding; the providers are assigned once from the constructor
  // and inject calls only read them.
  private static final class OnRampQuizComponentImpl implements OnRampQuizComponent {
    private final OnRampQuizComponentImpl onRampQuizComponentImpl = this;

    private Provider<Retrofit> providesRetrofitProvider;

    private Provider<LoginModule> providesLoginModuleProvider;

    private Provider<OnRampQuizAPI> providesAPIProvider;

    private Provider<LastSelectedOutcomesAPI> providesLastSelectedOutcomesAPIProvider;

    private Provider<OnRampQuizRemoteDataSource> providesRemoteDataSourceProvider;

    private Provider<OnRampQuizRepository> providesRepositoryProvider;

    private Provider<OnRampQuizViewModelFactory> providesViewModelFactoryProvider;

    private Provider<MVAnalyticsHelper> provideMVAnalyticsProvider;

    private OnRampQuizComponentImpl(OnRampQuizModule onRampQuizModuleParam) {

      initialize(onRampQuizModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final OnRampQuizModule onRampQuizModuleParam) {
      // Order matters: each factory captures provider fields that must already be assigned, so
      // moving a line above the provider it depends on would hand that factory null.
      // DoubleCheck.provider makes each binding lazy and memoized: the module method runs on the
      // first get() and later calls return the same object.
      this.providesLoginModuleProvider = DoubleCheck.provider(OnRampQuizModule_ProvidesLoginModuleFactory.create(onRampQuizModuleParam));
      this.providesRetrofitProvider = DoubleCheck.provider(OnRampQuizModule_ProvidesRetrofitFactory.create(onRampQuizModuleParam, providesLoginModuleProvider));
      this.providesAPIProvider = DoubleCheck.provider(OnRampQuizModule_ProvidesAPIFactory.create(onRampQuizModuleParam, providesRetrofitProvider));
      this.providesLastSelectedOutcomesAPIProvider = DoubleCheck.provider(OnRampQuizModule_ProvidesLastSelectedOutcomesAPIFactory.create(onRampQuizModuleParam));
      // The remote data source takes three upstream providers, but none are resolved here, only on
      // its first get().
      this.providesRemoteDataSourceProvider = DoubleCheck.provider(OnRampQuizModule_ProvidesRemoteDataSourceFactory.create(onRampQuizModuleParam, providesAPIProvider, providesLastSelectedOutcomesAPIProvider, providesLoginModuleProvider));
      this.providesRepositoryProvider = DoubleCheck.provider(OnRampQuizModule_ProvidesRepositoryFactory.create(onRampQuizModuleParam, providesRemoteDataSourceProvider));
      this.providesViewModelFactoryProvider = DoubleCheck.provider(OnRampQuizModule_ProvidesViewModelFactoryFactory.create(onRampQuizModuleParam, providesRepositoryProvider, providesLoginModuleProvider));
      this.provideMVAnalyticsProvider = DoubleCheck.provider(OnRampQuizModule_ProvideMVAnalyticsFactory.create(onRampQuizModuleParam, providesLoginModuleProvider));
    }

    @Override
    public void inject(BaseOnRampQuizActivity activity) {
      injectBaseOnRampQuizActivity(activity);
    }

    @Override
    public void inject(OnBoardingFragment fragment) {
      injectOnBoardingFragment(fragment);
    }

    @Override
    public void inject(GrowthGoalsBottomSheetDialogFragment fragment) {
      injectGrowthGoalsBottomSheetDialogFragment(fragment);
    }

    @CanIgnoreReturnValue
    private BaseOnRampQuizActivity injectBaseOnRampQuizActivity(BaseOnRampQuizActivity instance) {
      // This get() is what first triggers the chain from login module through Retrofit, API, data
      // source and repository if nothing has resolved it yet.
      BaseOnRampQuizActivity_MembersInjector.injectViewModelFactory(instance, providesViewModelFactoryProvider.get());
      BaseOnRampQuizActivity_MembersInjector.injectMvAnalyticsHelper(instance, provideMVAnalyticsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnBoardingFragment injectOnBoardingFragment(OnBoardingFragment instance) {
      // This fragment gets only the analytics helper, so injecting it alone builds the login
      // module but never the Retrofit or repository chain.
      OnBoardingFragment_MembersInjector.injectMvAnalyticsHelper(instance, provideMVAnalyticsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private GrowthGoalsBottomSheetDialogFragment injectGrowthGoalsBottomSheetDialogFragment(
        GrowthGoalsBottomSheetDialogFragment instance) {
      // Shares the same cached view-model factory that the activity receives.
      GrowthGoalsBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, providesViewModelFactoryProvider.get());
      return instance;
    }
  }
}
