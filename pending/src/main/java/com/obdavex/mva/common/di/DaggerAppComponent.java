/*
 * Wires the app's object graph with Dagger and exposes it through AppComponent. A Builder takes
 * the Application. AppComponentImpl then links providers for networking, Firebase, the quest
 * database and data sources, analytics and the meditation mixer. Most bindings are wrapped in
 * DoubleCheck, so each object is built on its first get() and shared for the component's lifetime.
 * Seven small subcomponent factories, keyed by class in a map, let the Android injector fill the
 * mixer fragments, the mixer activity and the two player services. Those subcomponents read the
 * shared providers through static accessors on AppComponentImpl.
 */
package com.obdavex.mva.common.di;

import android.app.Application;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.mva.analytics.di.AnalyticsModule;
import com.obdavex.mva.analytics.di.AnalyticsModule_ProvideMVAnalyticsFactory;
import com.obdavex.mva.common.MVApplication;
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelper;
import com.obdavex.mva.core.preferences.PrefDataStore;
import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.dao.QuestResourceDao;
import com.obdavex.mva.database.entities.group.GroupDao;
import com.obdavex.mva.database.entities.page.Page;
import com.obdavex.mva.database.entities.quest.CategoryQuestDao;
import com.obdavex.mva.database.entities.quest.Quest;
import com.obdavex.mva.database.entities.section.Section;
import com.obdavex.mva.force_update.data.api.ForceUpdateAPI;
import com.obdavex.mva.force_update.data.repository.ForceUpdateRepository;
import com.obdavex.mva.force_update.domain.usecases.AppVersionsInteractor;
import com.obdavex.mva.meditation.controller.firebase.MeditationFirebaseManager;
import com.obdavex.mva.meditation.di.MixerInjectorsModule_ContributesExoPlayerJobService;
import com.obdavex.mva.meditation.di.MixerInjectorsModule_ContributesExoPlayerService;
import com.obdavex.mva.meditation.di.MixerInjectorsModule_ContributesMainMixerFragment;
import com.obdavex.mva.meditation.di.MixerInjectorsModule_ContributesMixerContainerActivity;
import com.obdavex.mva.meditation.di.MixerInjectorsModule_ContributesMixerDescriptionFragment;
import com.obdavex.mva.meditation.di.MixerInjectorsModule_ContributesMixerSoundsFragment;
import com.obdavex.mva.meditation.di.MixerInjectorsModule_ContributesPreviewMixerFragment;
import com.obdavex.mva.meditation.di.MixerModule;
import com.obdavex.mva.meditation.di.MixerModule_ProvidesDownloadUtilFactory;
import com.obdavex.mva.meditation.di.MixerModule_ProvidesMediationServiceHelperFactory;
import com.obdavex.mva.meditation.di.MixerModule_ProvidesMixerManagerFactory;
import com.obdavex.mva.meditation.mixer.base.BaseMixerFragment_MembersInjector;
import com.obdavex.mva.meditation.mixer.managers.DownloadUtil;
import com.obdavex.mva.meditation.mixer.managers.DownloadUtilImpl;
import com.obdavex.mva.meditation.mixer.managers.DownloadUtilImpl_Factory;
import com.obdavex.mva.meditation.mixer.managers.MixerManager;
import com.obdavex.mva.meditation.mixer.managers.MixerManagerImpl;
import com.obdavex.mva.meditation.mixer.managers.MixerManagerImpl_Factory;
import com.obdavex.mva.meditation.mixer.presentation.ui.MainMixerFragment;
import com.obdavex.mva.meditation.mixer.presentation.ui.MixerContainerActivity;
import com.obdavex.mva.meditation.mixer.presentation.ui.MixerDescriptionFragment;
import com.obdavex.mva.meditation.mixer.presentation.ui.MixerSoundsFragment;
import com.obdavex.mva.meditation.mixer.presentation.ui.PreviewMixerFragment;
import com.obdavex.mva.meditation.mixer.presentation.viewmodels.MixerViewModelFactory;
import com.obdavex.mva.meditation.mixer.services.ExoPlayerJobService;
import com.obdavex.mva.meditation.mixer.services.ExoPlayerJobService_MembersInjector;
import com.obdavex.mva.meditation.mixer.services.ExoPlayerService;
import com.obdavex.mva.meditation.mixer.services.ExoPlayerService_MembersInjector;
import com.obdavex.mva.meditation.mixer.services.MeditationPlayerServiceHelper;
import com.obdavex.mva.meditation.mixer.services.MeditationPlayerServiceHelperImpl;
import com.obdavex.mva.meditation.mixer.services.MeditationPlayerServiceHelperImpl_Factory;
import com.obdavex.mva.quests.data.api.QuestAPI;
import com.obdavex.mva.quests.data.api.QuestAPIv2;
import com.obdavex.mva.quests.data.datasource.local.QuestsLocalDataSource;
import com.obdavex.mva.quests.data.datasource.remote.QuestsRemoteDataSource;
import com.obdavex.mva.quests.data.repository.QuestsRepository;
import com.obdavex.mva.quests.details.data.remote.EnrollUserRemoteDataSource;
import com.obdavex.mva.quests.di.QuestGlobalModule;
import com.obdavex.mva.quests.di.QuestGlobalModule_ProvideCategoryQuestDaoFactory;
import com.obdavex.mva.quests.di.QuestGlobalModule_ProvideEnrollUserDataSourceFactory;
import com.obdavex.mva.quests.di.QuestGlobalModule_ProvideGroupDaoFactory;
import com.obdavex.mva.quests.di.QuestGlobalModule_ProvideGroupDataSourceFactory;
import com.obdavex.mva.quests.di.QuestGlobalModule_ProvidePageDaoFactory;
import com.obdavex.mva.quests.di.QuestGlobalModule_ProvidePageDataSourceImplFactory;
import com.obdavex.mva.quests.di.QuestGlobalModule_ProvideQuestClassLocalHelperFactory;
import com.obdavex.mva.quests.di.QuestGlobalModule_ProvideQuestClassRemoteHelperFactory;
import com.obdavex.mva.quests.di.QuestGlobalModule_ProvideQuestDaoFactory;
import com.obdavex.mva.quests.di.QuestGlobalModule_ProvideQuestResourceDaoFactory;
import com.obdavex.mva.quests.di.QuestGlobalModule_ProvideSectionDaoFactory;
import com.obdavex.mva.quests.di.QuestGlobalModule_ProvidesQuestDownloaderFactory;
import com.obdavex.mva.quests.groups.GroupDataSource;
import com.obdavex.mva.quests.pages.PageDataSource;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Entry point to the graph: callers reach it only through builder(), since the constructor below
 * is private and every nested type is private too.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {
  // Private so that no instance of the outer class exists; it only holds static members and nested
  // types.
  private DaggerAppComponent() {
  }

  // Each call returns a fresh Builder, so separate components built from it share no singletons;
  // application(...) must be called before build().
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Collects the single required input, the Application, and builds the component with fresh
  // module instances.
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until application(...) is called; build() checks it.
     */
    private Application application;

    /**
     * Rejects null straight away through checkNotNull, so a bad argument fails here rather than
     * later in build(). It returns this for chaining.
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Throws IllegalStateException if application(...) was never called. Otherwise it creates one
     * new AppModule, AnalyticsModule, QuestGlobalModule and MixerModule for this component, so
     * providers from two components never share module state.
     */
    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new AppComponentImpl(new AppModule(), new AnalyticsModule(), new QuestGlobalModule(), new MixerModule(), application);
    }
  }

  // Handed out by the provider registered for MixerContainerActivity; each create() call makes a
  // new subcomponent bound to the same parent component.
  private static final class MixerContainerActivitySubcomponentFactory implements MixerInjectorsModule_ContributesMixerContainerActivity.MixerContainerActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MixerContainerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Throws on a null activity. The activity is passed to the subcomponent constructor, but that
     * constructor keeps only the parent reference.
     */
    @Override
    public MixerInjectorsModule_ContributesMixerContainerActivity.MixerContainerActivitySubcomponent create(
        MixerContainerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MixerContainerActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  // Factory behind the MixerSoundsFragment entry in the injector map; it holds only the parent
  // component.
  private static final class MixerSoundsFragmentSubcomponentFactory implements MixerInjectorsModule_ContributesMixerSoundsFragment.MixerSoundsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MixerSoundsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A null fragment is rejected before a subcomponent is made; a non-null one gets a new
     * subcomponent per call.
     */
    @Override
    public MixerInjectorsModule_ContributesMixerSoundsFragment.MixerSoundsFragmentSubcomponent create(
        MixerSoundsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MixerSoundsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  // Factory behind the MixerDescriptionFragment entry in the injector map, built the same way as
  // the other fragment factories.
  private static final class MixerDescriptionFragmentSubcomponentFactory implements MixerInjectorsModule_ContributesMixerDescriptionFragment.MixerDescriptionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MixerDescriptionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Fails fast on null, then returns a new subcomponent that reads shared bindings from
     * appComponentImpl.
     */
    @Override
    public MixerInjectorsModule_ContributesMixerDescriptionFragment.MixerDescriptionFragmentSubcomponent create(
        MixerDescriptionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MixerDescriptionFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  // Factory behind the PreviewMixerFragment entry in the injector map.
  private static final class PreviewMixerFragmentSubcomponentFactory implements MixerInjectorsModule_ContributesPreviewMixerFragment.PreviewMixerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PreviewMixerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Each call yields a new subcomponent; nothing is cached between calls.
     */
    @Override
    public MixerInjectorsModule_ContributesPreviewMixerFragment.PreviewMixerFragmentSubcomponent create(
        PreviewMixerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PreviewMixerFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  // Factory behind the MainMixerFragment entry in the injector map.
  private static final class MainMixerFragmentSubcomponentFactory implements MixerInjectorsModule_ContributesMainMixerFragment.MainMixerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainMixerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Null check first, then a fresh subcomponent tied to the parent component.
     */
    @Override
    public MixerInjectorsModule_ContributesMainMixerFragment.MainMixerFragmentSubcomponent create(
        MainMixerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MainMixerFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  // Factory behind the ExoPlayerJobService entry in the injector map.
  private static final class ExoPlayerJobServiceSubcomponentFactory implements MixerInjectorsModule_ContributesExoPlayerJobService.ExoPlayerJobServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ExoPlayerJobServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * The service argument is only null-checked; the new subcomponent stores just the parent.
     */
    @Override
    public MixerInjectorsModule_ContributesExoPlayerJobService.ExoPlayerJobServiceSubcomponent create(
        ExoPlayerJobService service) {
      Preconditions.checkNotNull(service);
      return new ExoPlayerJobServiceSubcomponentImpl(appComponentImpl, service);
    }
  }

  // Factory behind the ExoPlayerService entry in the injector map.
  private static final class ExoPlayerServiceSubcomponentFactory implements MixerInjectorsModule_ContributesExoPlayerService.ExoPlayerServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ExoPlayerServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Throws on a null service, otherwise returns a new subcomponent for it.
     */
    @Override
    public MixerInjectorsModule_ContributesExoPlayerService.ExoPlayerServiceSubcomponent create(
        ExoPlayerService service) {
      Preconditions.checkNotNull(service);
      return new ExoPlayerServiceSubcomponentImpl(appComponentImpl, service);
    }
  }

  // Subcomponent for MixerContainerActivity; it reads nothing from the parent when injecting.
  private static final class MixerContainerActivitySubcomponentImpl implements MixerInjectorsModule_ContributesMixerContainerActivity.MixerContainerActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MixerContainerActivitySubcomponentImpl mixerContainerActivitySubcomponentImpl = this;

    /**
     * The activity parameter is accepted but not stored.
     */
    private MixerContainerActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MixerContainerActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Empty body: injection through this subcomponent sets no members on the activity.
     */
    @Override
    public void inject(MixerContainerActivity activity) {
    }
  }

  // Subcomponent for MixerSoundsFragment. It mixes per-call objects with shared singletons taken
  // from the parent's providers.
  private static final class MixerSoundsFragmentSubcomponentImpl implements MixerInjectorsModule_ContributesMixerSoundsFragment.MixerSoundsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MixerSoundsFragmentSubcomponentImpl mixerSoundsFragmentSubcomponentImpl = this;

    private MixerSoundsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MixerSoundsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Delegates to the helper below, which does the member-by-member work.
     */
    @Override
    public void inject(MixerSoundsFragment mixerSoundsFragment) {
      injectMixerSoundsFragment(mixerSoundsFragment);
    }

    /**
     * Fills three members in this order: the Android injector, a view model factory and the mixer
     * manager. The injector and the factory are new objects on every call. The MixerManager is the
     * parent's DoubleCheck singleton, so all mixer fragments share one. The cast is needed because
     * the accessor returns a raw Provider.
     */
    @CanIgnoreReturnValue
    private MixerSoundsFragment injectMixerSoundsFragment(MixerSoundsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingAndroidInjector(appComponentImpl));
      BaseMixerFragment_MembersInjector.injectMixerViewModelFactory(instance, mixerViewModelFactory());
      BaseMixerFragment_MembersInjector.injectMixerManager(instance, (MixerManager) AppComponentImpl.getMixerManagerProvider(appComponentImpl).get());
      return instance;
    }

    /**
     * Builds a new MixerViewModelFactory per call, but the analytics helper inside it is the
     * shared one, since provideMVAnalyticsProvider is a DoubleCheck provider.
     */
    private MixerViewModelFactory mixerViewModelFactory() {
      return new MixerViewModelFactory((MVAnalyticsHelper) AppComponentImpl.getMVAnalyticsProvider(appComponentImpl).get());
    }
  }

  // Subcomponent for MixerDescriptionFragment; its injection matches the sounds fragment member
  // for member.
  private static final class MixerDescriptionFragmentSubcomponentImpl implements MixerInjectorsModule_ContributesMixerDescriptionFragment.MixerDescriptionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MixerDescriptionFragmentSubcomponentImpl mixerDescriptionFragmentSubcomponentImpl = this;

    private MixerDescriptionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MixerDescriptionFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MixerDescriptionFragment mixerDescriptionFragment) {
      injectMixerDescriptionFragment(mixerDescriptionFragment);
    }

    /**
     * The same three injections in the same order: the Android injector, then a fresh view model
     * factory, then the shared MixerManager.
     */
    @CanIgnoreReturnValue
    private MixerDescriptionFragment injectMixerDescriptionFragment(
        MixerDescriptionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingAndroidInjector(appComponentImpl));
      BaseMixerFragment_MembersInjector.injectMixerViewModelFactory(instance, mixerViewModelFactory());
      BaseMixerFragment_MembersInjector.injectMixerManager(instance, (MixerManager) AppComponentImpl.getMixerManagerProvider(appComponentImpl).get());
      return instance;
    }

    /**
     * New factory per call, wrapping the component-wide analytics helper.
     */
    private MixerViewModelFactory mixerViewModelFactory() {
      return new MixerViewModelFactory((MVAnalyticsHelper) AppComponentImpl.getMVAnalyticsProvider(appComponentImpl).get());
    }
  }

  // Subcomponent for PreviewMixerFragment, injected with the same three members as the other mixer
  // fragments.
  private static final class PreviewMixerFragmentSubcomponentImpl implements MixerInjectorsModule_ContributesPreviewMixerFragment.PreviewMixerFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PreviewMixerFragmentSubcomponentImpl previewMixerFragmentSubcomponentImpl = this;

    private PreviewMixerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PreviewMixerFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PreviewMixerFragment previewMixerFragment) {
      injectPreviewMixerFragment(previewMixerFragment);
    }

    /**
     * Sets the Android injector, a fresh view model factory and the shared MixerManager. The
     * returned instance is the same object passed in.
     */
    @CanIgnoreReturnValue
    private PreviewMixerFragment injectPreviewMixerFragment(PreviewMixerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingAndroidInjector(appComponentImpl));
      BaseMixerFragment_MembersInjector.injectMixerViewModelFactory(instance, mixerViewModelFactory());
      BaseMixerFragment_MembersInjector.injectMixerManager(instance, (MixerManager) AppComponentImpl.getMixerManagerProvider(appComponentImpl).get());
      return instance;
    }

    /**
     * Returns a new factory each time; only the analytics helper inside it is shared.
     */
    private MixerViewModelFactory mixerViewModelFactory() {
      return new MixerViewModelFactory((MVAnalyticsHelper) AppComponentImpl.getMVAnalyticsProvider(appComponentImpl).get());
    }
  }

  // Subcomponent for MainMixerFragment, injected like the other mixer fragments.
  private static final class MainMixerFragmentSubcomponentImpl implements MixerInjectorsModule_ContributesMainMixerFragment.MainMixerFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainMixerFragmentSubcomponentImpl mainMixerFragmentSubcomponentImpl = this;

    private MainMixerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainMixerFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MainMixerFragment mainMixerFragment) {
      injectMainMixerFragment(mainMixerFragment);
    }

    /**
     * Three setter calls in order: the dispatching injector, a new view model factory and the
     * component's single MixerManager.
     */
    @CanIgnoreReturnValue
    private MainMixerFragment injectMainMixerFragment(MainMixerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingAndroidInjector(appComponentImpl));
      BaseMixerFragment_MembersInjector.injectMixerViewModelFactory(instance, mixerViewModelFactory());
      BaseMixerFragment_MembersInjector.injectMixerManager(instance, (MixerManager) AppComponentImpl.getMixerManagerProvider(appComponentImpl).get());
      return instance;
    }

    /**
     * Fresh factory per call around the shared analytics helper.
     */
    private MixerViewModelFactory mixerViewModelFactory() {
      return new MixerViewModelFactory((MVAnalyticsHelper) AppComponentImpl.getMVAnalyticsProvider(appComponentImpl).get());
    }
  }

  // Subcomponent for ExoPlayerJobService; it supplies just one dependency.
  private static final class ExoPlayerJobServiceSubcomponentImpl implements MixerInjectorsModule_ContributesExoPlayerJobService.ExoPlayerJobServiceSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ExoPlayerJobServiceSubcomponentImpl exoPlayerJobServiceSubcomponentImpl = this;

    private ExoPlayerJobServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        ExoPlayerJobService service) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ExoPlayerJobService exoPlayerJobService) {
      injectExoPlayerJobService(exoPlayerJobService);
    }

    /**
     * Sets the player service helper from the parent's DoubleCheck provider. This job service
     * therefore holds the same helper object as ExoPlayerService.
     */
    @CanIgnoreReturnValue
    private ExoPlayerJobService injectExoPlayerJobService(ExoPlayerJobService instance) {
      ExoPlayerJobService_MembersInjector.injectMediationPlayerServiceHelper(instance, (MeditationPlayerServiceHelper) AppComponentImpl.getMediationServiceHelperProvider(appComponentImpl).get());
      return instance;
    }
  }

  // Subcomponent for ExoPlayerService; it injects the same single dependency as the job service
  // subcomponent.
  private static final class ExoPlayerServiceSubcomponentImpl implements MixerInjectorsModule_ContributesExoPlayerService.ExoPlayerServiceSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ExoPlayerServiceSubcomponentImpl exoPlayerServiceSubcomponentImpl = this;

    private ExoPlayerServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        ExoPlayerService service) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ExoPlayerService exoPlayerService) {
      injectExoPlayerService(exoPlayerService);
    }

    /**
     * Gives the service the shared MeditationPlayerServiceHelper. The raw Provider from the static
     * accessor requires the cast.
     */
    @CanIgnoreReturnValue
    private ExoPlayerService injectExoPlayerService(ExoPlayerService instance) {
      ExoPlayerService_MembersInjector.injectMediationPlayerServiceHelper(instance, (MeditationPlayerServiceHelper) AppComponentImpl.getMediationServiceHelperProvider(appComponentImpl).get());
      return instance;
    }
  }

  // Holds one provider field per binding, fills them all in initialize(), and serves the
  // AppComponent getters from them. After initialize() the fields are only read.
  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    /**
     * End of the force-update chain: GraphQL Retrofit, then ForceUpdateAPI, then
     * ForceUpdateRepository, then this interactor.
     */
    private Provider<AppVersionsInteractor> providesGetAppVersionsInteractorProvider;

    private Provider<ForceUpdateRepository> providesForceUpdateRepositoryProvider;

    /**
     * The Retrofit behind getRetrofit(). ForceUpdateAPI and QuestAPI are both built from it, so
     * they share one instance.
     */
    private Provider<Retrofit> providesGraphQLProvider;

    private Provider<ForceUpdateAPI> providesForceUpdateAPIProvider;

    /**
     * MVApplication binding, derived in AppModule from the raw Application below.
     */
    private Provider<MVApplication> provideAppProvider;

    /**
     * Wraps the exact Application given to the Builder; several other bindings here take it as
     * their context input.
     */
    private Provider<Application> applicationProvider;

    private Provider<FirebaseRemoteConfig> providesFirebaseRemoteConfigProvider;

    private Provider<FirebaseFirestore> providesFirebaseFirestoreProvider;

    private Provider<FirebaseAuth> providesFirebaseAuthProvider;

    private Provider<MeditationFirebaseManager> providesMeditationFirebaseManagerProvider;

    private Provider<FirebaseAuthHelper> providesFirebaseAuthHelperProvider;

    private Provider<QuestAPI> providesQuestAPIProvider;

    private Provider<QuestAPIv2> providesQuestAPIV2Provider;

    /**
     * A second Retrofit, separate from providesGraphQLProvider. Only QuestAPIv2 is built from it
     * in this component.
     */
    private Provider<Retrofit> providesGraphQLV2Provider;

    private Provider<QuestsRemoteDataSource> provideQuestClassRemoteHelperProvider;

    /**
     * Single database instance. Six DAO providers below all read from it: quest, quest resource,
     * section, category quest, page and group.
     */
    private Provider<AppDatabase> provideAppDatabaseProvider;

    private Provider<Quest.IDao> provideQuestDaoProvider;

    private Provider<QuestResourceDao> provideQuestResourceDaoProvider;

    private Provider<Section.IDao> provideSectionDaoProvider;

    private Provider<CategoryQuestDao> provideCategoryQuestDaoProvider;

    private Provider<QuestsLocalDataSource> provideQuestClassLocalHelperProvider;

    private Provider<Page.IDao> providePageDaoProvider;

    private Provider<PageDataSource> providePageDataSourceImplProvider;

    private Provider<GroupDao> provideGroupDaoProvider;

    private Provider<GroupDataSource> provideGroupDataSourceProvider;

    /**
     * Despite its name, this provider yields the QuestsRepository, which combines the remote and
     * local quest sources with the page and group data sources.
     */
    private Provider<QuestsRepository> providesQuestDownloaderProvider;

    private Provider<EnrollUserRemoteDataSource> provideEnrollUserDataSourceProvider;

    private Provider<MVAnalyticsHelper> provideMVAnalyticsProvider;

    private Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;

    private Provider<PrefDataStore> providesPreferenceDataStoreProvider;

    private Provider<FirebaseFunctions> providesFirebaseFunctionsProvider;

    private Provider<ChuckerInterceptor.Builder> providesChuckerInterceptorBuilderProvider;

    /**
     * The mixer chain runs DownloadUtilImpl, then DownloadUtil, then MixerManagerImpl, then
     * MixerManager, then the service helper. Each step is a DoubleCheck provider, so each has one
     * instance.
     */
    private Provider<DownloadUtilImpl> downloadUtilImplProvider;

    private Provider<DownloadUtil> providesDownloadUtilProvider;

    private Provider<MixerManagerImpl> mixerManagerImplProvider;

    private Provider<MixerManager> providesMixerManagerProvider;

    private Provider<MeditationPlayerServiceHelperImpl> meditationPlayerServiceHelperImplProvider;

    private Provider<MeditationPlayerServiceHelper> providesMediationServiceHelperProvider;

    /**
     * These seven providers back the class-keyed map in
     * mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(). They are plain providers, so every
     * get() makes a new lightweight factory.
     */
    private Provider<MixerInjectorsModule_ContributesExoPlayerService.ExoPlayerServiceSubcomponent.Factory> exoPlayerServiceSubcomponentFactoryProvider;

    private Provider<MixerInjectorsModule_ContributesExoPlayerJobService.ExoPlayerJobServiceSubcomponent.Factory> exoPlayerJobServiceSubcomponentFactoryProvider;

    private Provider<MixerInjectorsModule_ContributesMainMixerFragment.MainMixerFragmentSubcomponent.Factory> mainMixerFragmentSubcomponentFactoryProvider;

    private Provider<MixerInjectorsModule_ContributesPreviewMixerFragment.PreviewMixerFragmentSubcomponent.Factory> previewMixerFragmentSubcomponentFactoryProvider;

    private Provider<MixerInjectorsModule_ContributesMixerDescriptionFragment.MixerDescriptionFragmentSubcomponent.Factory> mixerDescriptionFragmentSubcomponentFactoryProvider;

    private Provider<MixerInjectorsModule_ContributesMixerSoundsFragment.MixerSoundsFragmentSubcomponent.Factory> mixerSoundsFragmentSubcomponentFactoryProvider;

    private Provider<MixerInjectorsModule_ContributesMixerContainerActivity.MixerContainerActivitySubcomponent.Factory> mixerContainerActivitySubcomponentFactoryProvider;

    /**
     * All provider fields are assigned in initialize() before the constructor returns. A getter
     * called afterwards therefore never reads a null field.
     */
    private AppComponentImpl(AppModule appModuleParam, AnalyticsModule analyticsModuleParam,
        QuestGlobalModule questGlobalModuleParam, MixerModule mixerModuleParam,
        Application applicationParam) {
      initialize(appModuleParam, analyticsModuleParam, questGlobalModuleParam, mixerModuleParam, applicationParam);
    }

    /**
     * Builds a new DispatchingAndroidInjector on every call. It uses the seven-entry class map and
     * an empty second map, so lookups succeed only for the seven registered classes.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Order matters here. Each DoubleCheck.provider(...) call receives the current value of
     * earlier fields. If a line moved above the one that assigns its input, the input would be
     * captured as null and fail on first use. Nothing is built here: each object is created on its
     * first get().
     */
    private void initialize(final AppModule appModuleParam,
        final AnalyticsModule analyticsModuleParam, final QuestGlobalModule questGlobalModuleParam,
        final MixerModule mixerModuleParam, final Application applicationParam) {
      // Each anonymous provider closes over appComponentImpl and makes a new subcomponent factory
      // on every get(). These factories hold no state beyond that reference.
      this.exoPlayerServiceSubcomponentFactoryProvider = new Provider<MixerInjectorsModule_ContributesExoPlayerService.ExoPlayerServiceSubcomponent.Factory>() {
        @Override
        public MixerInjectorsModule_ContributesExoPlayerService.ExoPlayerServiceSubcomponent.Factory get() {
          return new ExoPlayerServiceSubcomponentFactory(appComponentImpl);
        }
      };
      this.exoPlayerJobServiceSubcomponentFactoryProvider = new Provider<MixerInjectorsModule_ContributesExoPlayerJobService.ExoPlayerJobServiceSubcomponent.Factory>() {
        @Override
        public MixerInjectorsModule_ContributesExoPlayerJobService.ExoPlayerJobServiceSubcomponent.Factory get() {
          return new ExoPlayerJobServiceSubcomponentFactory(appComponentImpl);
        }
      };
      this.mainMixerFragmentSubcomponentFactoryProvider = new Provider<MixerInjectorsModule_ContributesMainMixerFragment.MainMixerFragmentSubcomponent.Factory>() {
        @Override
        public MixerInjectorsModule_ContributesMainMixerFragment.MainMixerFragmentSubcomponent.Factory get() {
          return new MainMixerFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.previewMixerFragmentSubcomponentFactoryProvider = new Provider<MixerInjectorsModule_ContributesPreviewMixerFragment.PreviewMixerFragmentSubcomponent.Factory>() {
        @Override
        public MixerInjectorsModule_ContributesPreviewMixerFragment.PreviewMixerFragmentSubcomponent.Factory get() {
          return new PreviewMixerFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.mixerDescriptionFragmentSubcomponentFactoryProvider = new Provider<MixerInjectorsModule_ContributesMixerDescriptionFragment.MixerDescriptionFragmentSubcomponent.Factory>() {
        @Override
        public MixerInjectorsModule_ContributesMixerDescriptionFragment.MixerDescriptionFragmentSubcomponent.Factory get() {
          return new MixerDescriptionFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.mixerSoundsFragmentSubcomponentFactoryProvider = new Provider<MixerInjectorsModule_ContributesMixerSoundsFragment.MixerSoundsFragmentSubcomponent.Factory>() {
        @Override
        public MixerInjectorsModule_ContributesMixerSoundsFragment.MixerSoundsFragmentSubcomponent.Factory get() {
          return new MixerSoundsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.mixerContainerActivitySubcomponentFactoryProvider = new Provider<MixerInjectorsModule_ContributesMixerContainerActivity.MixerContainerActivitySubcomponent.Factory>() {
        @Override
        public MixerInjectorsModule_ContributesMixerContainerActivity.MixerContainerActivitySubcomponent.Factory get() {
          return new MixerContainerActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // DoubleCheck makes this lazy and cached. The first get() runs the AppModule factory and
      // later calls return the same Retrofit, including the copy held by the force-update and
      // quest APIs.
      this.providesGraphQLProvider = DoubleCheck.provider(AppModule_ProvidesGraphQLFactory.create(appModuleParam));
      // The API receives the provider, not the Retrofit itself, so assigning this before the
      // Retrofit exists costs nothing until get().
      this.providesForceUpdateAPIProvider = DoubleCheck.provider(AppModule_ProvidesForceUpdateAPIFactory.create(appModuleParam, providesGraphQLProvider));
      this.providesForceUpdateRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesForceUpdateRepositoryFactory.create(appModuleParam, providesForceUpdateAPIProvider));
      // Asking for the interactor first triggers, in turn, the repository, the API and then the
      // GraphQL Retrofit, each built once.
      this.providesGetAppVersionsInteractorProvider = DoubleCheck.provider(AppModule_ProvidesGetAppVersionsInteractorFactory.create(appModuleParam, providesForceUpdateRepositoryProvider));
      // InstanceFactory returns the given Application on every get() without caching logic, since
      // the instance already exists.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // Cached like the rest, so application() returns the same MVApplication each time.
      this.provideAppProvider = DoubleCheck.provider(AppModule_ProvideAppFactory.create(appModuleParam, applicationProvider));
      this.providesFirebaseRemoteConfigProvider = DoubleCheck.provider(AppModule_ProvidesFirebaseRemoteConfigFactory.create(appModuleParam));
      this.providesFirebaseFirestoreProvider = DoubleCheck.provider(AppModule_ProvidesFirebaseFirestoreFactory.create(appModuleParam));
      this.providesFirebaseAuthProvider = DoubleCheck.provider(AppModule_ProvidesFirebaseAuthFactory.create(appModuleParam));
      // The meditation Firebase manager depends on the Application only. It is built once and
      // later passed into the auth helper on the next line.
      this.providesMeditationFirebaseManagerProvider = DoubleCheck.provider(AppModule_ProvidesMeditationFirebaseManagerFactory.create(appModuleParam, applicationProvider));
      // The auth helper needs FirebaseAuth, the meditation manager and the Application. All three
      // providers must already be assigned, which the preceding lines ensure.
      this.providesFirebaseAuthHelperProvider = DoubleCheck.provider(AppModule_ProvidesFirebaseAuthHelperFactory.create(appModuleParam, providesFirebaseAuthProvider, providesMeditationFirebaseManagerProvider, applicationProvider));
      // Reuses providesGraphQLProvider, so QuestAPI and ForceUpdateAPI talk through the same
      // Retrofit object.
      this.providesQuestAPIProvider = DoubleCheck.provider(AppModule_ProvidesQuestAPIFactory.create(appModuleParam, providesGraphQLProvider));
      this.providesGraphQLV2Provider = DoubleCheck.provider(AppModule_ProvidesGraphQLV2Factory.create(appModuleParam));
      // Uses the V2 Retrofit from the line above, not the first one.
      this.providesQuestAPIV2Provider = DoubleCheck.provider(AppModule_ProvidesQuestAPIV2Factory.create(appModuleParam, providesGraphQLV2Provider));
      // The remote quest source takes both API versions, so it can only be assigned after both
      // providers on the lines above.
      this.provideQuestClassRemoteHelperProvider = DoubleCheck.provider(QuestGlobalModule_ProvideQuestClassRemoteHelperFactory.create(questGlobalModuleParam, providesQuestAPIProvider, providesQuestAPIV2Provider));
      // The database is built lazily from the Application, on the first DAO or appDatabase()
      // request.
      this.provideAppDatabaseProvider = DoubleCheck.provider(AppModule_ProvideAppDatabaseFactory.create(appModuleParam, applicationProvider));
      this.provideQuestDaoProvider = DoubleCheck.provider(QuestGlobalModule_ProvideQuestDaoFactory.create(questGlobalModuleParam, provideAppDatabaseProvider));
      this.provideQuestResourceDaoProvider = DoubleCheck.provider(QuestGlobalModule_ProvideQuestResourceDaoFactory.create(questGlobalModuleParam, provideAppDatabaseProvider));
      this.provideSectionDaoProvider = DoubleCheck.provider(QuestGlobalModule_ProvideSectionDaoFactory.create(questGlobalModuleParam, provideAppDatabaseProvider));
      this.provideCategoryQuestDaoProvider = DoubleCheck.provider(QuestGlobalModule_ProvideCategoryQuestDaoFactory.create(questGlobalModuleParam, provideAppDatabaseProvider));
      // The local source combines four DAOs (quest, quest resource, section, category quest), all
      // drawn from the same database instance.
      this.provideQuestClassLocalHelperProvider = DoubleCheck.provider(QuestGlobalModule_ProvideQuestClassLocalHelperFactory.create(questGlobalModuleParam, provideQuestDaoProvider, provideQuestResourceDaoProvider, provideSectionDaoProvider, provideCategoryQuestDaoProvider));
      this.providePageDaoProvider = DoubleCheck.provider(QuestGlobalModule_ProvidePageDaoFactory.create(questGlobalModuleParam, provideAppDatabaseProvider));
      this.providePageDataSourceImplProvider = DoubleCheck.provider(QuestGlobalModule_ProvidePageDataSourceImplFactory.create(questGlobalModuleParam, providePageDaoProvider));
      this.provideGroupDaoProvider = DoubleCheck.provider(QuestGlobalModule_ProvideGroupDaoFactory.create(questGlobalModuleParam, provideAppDatabaseProvider));
      this.provideGroupDataSourceProvider = DoubleCheck.provider(QuestGlobalModule_ProvideGroupDataSourceFactory.create(questGlobalModuleParam, provideGroupDaoProvider));
      // The repository is assigned near the end of the quest block because it needs the remote,
      // local, page and group providers. A first getQuestsRepository() call builds about a dozen
      // objects in one go, starting with the two Retrofits and the database.
      this.providesQuestDownloaderProvider = DoubleCheck.provider(QuestGlobalModule_ProvidesQuestDownloaderFactory.create(questGlobalModuleParam, provideQuestClassRemoteHelperProvider, provideQuestClassLocalHelperProvider, providePageDataSourceImplProvider, provideGroupDataSourceProvider));
      // The enrollment source uses the first QuestAPI and the same local source as the repository,
      // so both see one local helper.
      this.provideEnrollUserDataSourceProvider = DoubleCheck.provider(QuestGlobalModule_ProvideEnrollUserDataSourceFactory.create(questGlobalModuleParam, providesQuestAPIProvider, provideQuestClassLocalHelperProvider));
      // The analytics helper is created from the Application and shared by every
      // MixerViewModelFactory made in the subcomponents.
      this.provideMVAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideMVAnalyticsFactory.create(analyticsModuleParam, applicationProvider));
      this.providesFirebaseAnalyticsProvider = DoubleCheck.provider(AppModule_ProvidesFirebaseAnalyticsFactory.create(appModuleParam));
      this.providesPreferenceDataStoreProvider = DoubleCheck.provider(AppModule_ProvidesPreferenceDataStoreFactory.create(appModuleParam, applicationProvider));
      this.providesFirebaseFunctionsProvider = DoubleCheck.provider(AppModule_ProvidesFirebaseFunctionsFactory.create(appModuleParam));
      // The Chucker builder is cached too, so getChuckerInterceptorBuilder() keeps returning the
      // same builder object.
      this.providesChuckerInterceptorBuilderProvider = DoubleCheck.provider(AppModule_ProvidesChuckerInterceptorBuilderFactory.create(appModuleParam, applicationProvider));
      this.downloadUtilImplProvider = DoubleCheck.provider(DownloadUtilImpl_Factory.create(applicationProvider));
      this.providesDownloadUtilProvider = DoubleCheck.provider(MixerModule_ProvidesDownloadUtilFactory.create(mixerModuleParam, downloadUtilImplProvider));
      // MixerManagerImpl is fed the DownloadUtil interface binding, not DownloadUtilImpl directly.
      // Both resolve to one cached object.
      this.mixerManagerImplProvider = DoubleCheck.provider(MixerManagerImpl_Factory.create(providesDownloadUtilProvider));
      this.providesMixerManagerProvider = DoubleCheck.provider(MixerModule_ProvidesMixerManagerFactory.create(mixerModuleParam, mixerManagerImplProvider));
      // The service helper takes the Application and the MixerManager binding, so the player
      // services and the fragments see the same manager.
      this.meditationPlayerServiceHelperImplProvider = DoubleCheck.provider(MeditationPlayerServiceHelperImpl_Factory.create(applicationProvider, providesMixerManagerProvider));
      this.providesMediationServiceHelperProvider = DoubleCheck.provider(MixerModule_ProvidesMediationServiceHelperFactory.create(mixerModuleParam, meditationPlayerServiceHelperImplProvider));
    }

    /**
     * Sets the application's Android injector to a freshly built dispatching injector. Activities,
     * fragments and services that ask the application to inject them are routed through the
     * seven-entry map.
     */
    @CanIgnoreReturnValue
    private MVApplication injectMVApplication(MVApplication instance) {
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * The expected size of 7 matches the seven put calls. The raw Provider casts are needed
     * because each field has a specific factory type, not AndroidInjector.Factory<?>. Guava's
     * builder rejects duplicate keys at build(), and the seven keys here are distinct.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(7).put(ExoPlayerService.class, (Provider) exoPlayerServiceSubcomponentFactoryProvider).put(ExoPlayerJobService.class, (Provider) exoPlayerJobServiceSubcomponentFactoryProvider).put(MainMixerFragment.class, (Provider) mainMixerFragmentSubcomponentFactoryProvider).put(PreviewMixerFragment.class, (Provider) previewMixerFragmentSubcomponentFactoryProvider).put(MixerDescriptionFragment.class, (Provider) mixerDescriptionFragmentSubcomponentFactoryProvider).put(MixerSoundsFragment.class, (Provider) mixerSoundsFragmentSubcomponentFactoryProvider).put(MixerContainerActivity.class, (Provider) mixerContainerActivitySubcomponentFactoryProvider).build();
    }

    /**
     * Entry point for the application object; it only installs the dispatching injector.
     */
    @Override
    public void inject(MVApplication app) {
      injectMVApplication(app);
    }

    /**
     * First call builds the whole force-update chain; later calls return the cached interactor.
     */
    @Override
    public AppVersionsInteractor getAppVersionInteractor() {
      return providesGetAppVersionsInteractorProvider.get();
    }

    /**
     * Returns the first Retrofit, the same one ForceUpdateAPI and QuestAPI use.
     */
    @Override
    public Retrofit getRetrofit() {
      return providesGraphQLProvider.get();
    }

    /**
     * Shared database; the DAOs returned elsewhere come from this same instance.
     */
    @Override
    public AppDatabase appDatabase() {
      return provideAppDatabaseProvider.get();
    }

    /**
     * Cached MVApplication derived from the builder's Application.
     */
    @Override
    public MVApplication application() {
      return provideAppProvider.get();
    }

    /**
     * Same cached QuestAPI that feeds the remote and enrollment data sources.
     */
    @Override
    public QuestAPI getQuestApi() {
      return providesQuestAPIProvider.get();
    }

    /**
     * Built from the Application on first use, then reused.
     */
    @Override
    public PrefDataStore getPrefDataStore() {
      return providesPreferenceDataStoreProvider.get();
    }

    @Override
    public FirebaseFunctions getFirebaseFunctions() {
      return providesFirebaseFunctionsProvider.get();
    }

    /**
     * Every call returns the same builder instance, so settings applied by one caller are seen by
     * later ones.
     */
    @Override
    public ChuckerInterceptor.Builder getChuckerInterceptorBuilder() {
      return providesChuckerInterceptorBuilderProvider.get();
    }

    @Override
    public FirebaseFirestore getFirebaseFirestore() {
      return providesFirebaseFirestoreProvider.get();
    }

    @Override
    public MVAnalyticsHelper getMVAnalytics() {
      return provideMVAnalyticsProvider.get();
    }

    /**
     * Same local source used inside the repository and the enrollment source.
     */
    @Override
    public QuestsLocalDataSource getQuestLocalDataSource() {
      return provideQuestClassLocalHelperProvider.get();
    }

    /**
     * Cached remote source that wraps both QuestAPI versions.
     */
    @Override
    public QuestsRemoteDataSource getQuestRemoteDataSource() {
      return provideQuestClassRemoteHelperProvider.get();
    }

    /**
     * Returns the separate V2 Retrofit, a different object from getRetrofit().
     */
    @Override
    public Retrofit getRetrofitV2() {
      return providesGraphQLV2Provider.get();
    }

    @Override
    public PageDataSource getPageDataSource() {
      return providePageDataSourceImplProvider.get();
    }

    @Override
    public GroupDataSource getGroupDataSource() {
      return provideGroupDataSourceProvider.get();
    }

    /**
     * Despite the provider's name, this returns the combined quest repository and builds its full
     * dependency tree on the first call.
     */
    @Override
    public QuestsRepository getQuestsRepository() {
      return providesQuestDownloaderProvider.get();
    }

    /**
     * Shares QuestAPI and the local source with other quest bindings.
     */
    @Override
    public EnrollUserRemoteDataSource getEnrollUserDataSource() {
      return provideEnrollUserDataSourceProvider.get();
    }

    @Override
    public FirebaseRemoteConfig getFirebaseRemoteConfig() {
      return providesFirebaseRemoteConfigProvider.get();
    }

    @Override
    public FirebaseAnalytics getFirebaseAnalytics() {
      return providesFirebaseAnalyticsProvider.get();
    }

    /**
     * Same quest DAO the local data source was built with.
     */
    @Override
    public Quest.IDao getQuestDao() {
      return provideQuestDaoProvider.get();
    }

    /**
     * First call also creates FirebaseAuth and the meditation Firebase manager if they do not
     * exist yet.
     */
    @Override
    public FirebaseAuthHelper getFirebaseAuthHelper() {
      return providesFirebaseAuthHelperProvider.get();
    }

    /**
     * Returns the self-reference field, which is the same object as impl.
     */
    static AppComponentImpl getAppComponentImpl(AppComponentImpl impl) {
      return impl.appComponentImpl;
    }

    /**
     * These static accessors return raw Provider types, which is why the subcomponents cast the
     * result of get() to the concrete type.
     */
    static Provider getMVAnalyticsProvider(AppComponentImpl impl) {
      return impl.provideMVAnalyticsProvider;
    }

    /**
     * Hands subcomponents the MixerManager provider, so fragment injection reuses the single
     * cached manager.
     */
    static Provider getMixerManagerProvider(AppComponentImpl impl) {
      return impl.providesMixerManagerProvider;
    }

    /**
     * Unlike the other accessors, this builds a new DispatchingAndroidInjector on each call via
     * dispatchingAndroidInjectorOfObject().
     */
    static DispatchingAndroidInjector getDispatchingAndroidInjector(AppComponentImpl impl) {
      return impl.dispatchingAndroidInjectorOfObject();
    }

    /**
     * Shared by both player service subcomponents, so they inject the same helper instance.
     */
    static Provider getMediationServiceHelperProvider(AppComponentImpl impl) {
      return impl.providesMediationServiceHelperProvider;
    }
  }
}
