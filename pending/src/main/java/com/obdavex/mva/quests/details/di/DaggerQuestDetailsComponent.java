/*
 * Builds the object graph that supplies view-model factories, analytics helpers and remote config
 * to the quest details activity, its fragments and two bottom sheets. The Builder collects
 * optional module instances and a required AppComponent, and build() fills any missing module with
 * a default before constructing the component. The component's initialize step links a chain of
 * providers made from module factory methods and AppComponent accessors. Most of these providers
 * are wrapped so that each object is created once per component instance and then reused. The
 * inject methods pull values from those providers into the target's fields, so objects are created
 * lazily on the first get() rather than when the component is built.
 */
package com.obdavex.mva.quests.details.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.common.MVApplication;
import com.obdavex.mva.common.di.AppComponent;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule_ProvideAmplitudeHelperFactory;
import com.obdavex.mva.controller.helpers.initializers.di.InitializerModule_ProvidesLoginModuleFactory;
import com.obdavex.mva.core.amplitude.AmplitudeHelper;
import com.obdavex.mva.core.author.datasource.AuthorLocalDataSource;
import com.obdavex.mva.core.author.di.AuthorModule;
import com.obdavex.mva.core.author.di.AuthorModule_ProvidesAuthorLocalSourceFactory;
import com.obdavex.mva.core.author.di.AuthorModule_ProvidesDaoFactory;
import com.obdavex.mva.core.imageAsset.datasource.ImageAssetLocalDataSource;
import com.obdavex.mva.core.imageAsset.di.ImageAssetModule;
import com.obdavex.mva.core.imageAsset.di.ImageAssetModule_ProvidesDaoFactory;
import com.obdavex.mva.core.imageAsset.di.ImageAssetModule_ProvidesImageAssetLocalSourceFactory;
import com.obdavex.mva.core.mediaAsset.datasource.MediaAssetLocalDataSource;
import com.obdavex.mva.core.mediaAsset.di.MediaAssetModule;
import com.obdavex.mva.core.mediaAsset.di.MediaAssetModule_ProvidesDaoFactory;
import com.obdavex.mva.core.mediaAsset.di.MediaAssetModule_ProvidesMediaAssetLocalSourceFactory;
import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.assets.ImageAssetDao;
import com.obdavex.mva.database.entities.assets.video.MediaAssetDao;
import com.obdavex.mva.database.entities.author.AuthorDao;
import com.obdavex.mva.database.entities.countries.CountryDao;
import com.obdavex.mva.database.entities.masterclass.MasterClassDao;
import com.obdavex.mva.database.entities.product.ProductsDao;
import com.obdavex.mva.database.entities.quest.Quest;
import com.obdavex.mva.database.entities.stories.StoriesDao;
import com.obdavex.mva.database.entities.stories.StoriesMetaDao;
import com.obdavex.mva.masterclass.data.datasource.local.MasterClassLocalDataSource;
import com.obdavex.mva.masterclass.di.MasterClassModule;
import com.obdavex.mva.masterclass.di.MasterClassModule_ProvidesDaoFactory;
import com.obdavex.mva.masterclass.di.MasterClassModule_ProvidesMasterClassLocalDataImplFactory;
import com.obdavex.mva.profile.get_profile.api.StreamChatAPI;
import com.obdavex.mva.profile.get_profile.data.datasource.remote.GetProfileRemoteDataSource;
import com.obdavex.mva.profile.get_profile.data.repository.GetProfileRepository;
import com.obdavex.mva.profile.get_profile.domain.GetProfileUseCase;
import com.obdavex.mva.profile.view_profile.di.ViewProfileModule;
import com.obdavex.mva.profile.view_profile.di.ViewProfileModule_ProvidesGetProfileRemoteDataSourceFactory;
import com.obdavex.mva.profile.view_profile.di.ViewProfileModule_ProvidesGetProfileRepositoryFactory;
import com.obdavex.mva.profile.view_profile.di.ViewProfileModule_ProvidesGetProfileUseCaseFactory;
import com.obdavex.mva.profile.view_profile.di.ViewProfileModule_ProvidesStreamChatAPIFactory;
import com.obdavex.mva.quests.data.datasource.local.QuestsLocalDataSource;
import com.obdavex.mva.quests.data.datasource.remote.QuestsRemoteDataSource;
import com.obdavex.mva.quests.details.data.QuestDetailsRepository;
import com.obdavex.mva.quests.details.data.remote.EnrollUserRemoteDataSource;
import com.obdavex.mva.quests.details.domain.QuestDetailsDomainModel;
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsActivity;
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsActivity_MembersInjector;
import com.obdavex.mva.quests.details.presentation.view.fragment.BaseQuestDetailsFragment;
import com.obdavex.mva.quests.details.presentation.view.fragment.BaseQuestDetailsFragment_MembersInjector;
import com.obdavex.mva.quests.details.presentation.viewmodel.QuestDetailsViewModelFactory;
import com.obdavex.mva.quests.di.QuestModule;
import com.obdavex.mva.quests.di.QuestModule_ProvideProductLocalDataSourceImplFactory;
import com.obdavex.mva.quests.di.QuestModule_ProvideProductRemoteDataSourceImpFactory;
import com.obdavex.mva.quests.di.QuestModule_ProvideProductsDaoFactory;
import com.obdavex.mva.quests.di.QuestModule_ProvidesProductViewModelFactoryFactory;
import com.obdavex.mva.quests.di.QuestModule_ProvidesProductsAPIFactory;
import com.obdavex.mva.quests.di.QuestModule_ProvidesProductsRepositoryImplFactory;
import com.obdavex.mva.quests.groups.GroupDataSource;
import com.obdavex.mva.quests.pages.PageDataSource;
import com.obdavex.mva.quests.product.data.api.ProductsAPI;
import com.obdavex.mva.quests.product.data.datasource.local.ProductLocalDataSource;
import com.obdavex.mva.quests.product.data.datasource.remote.ProductRemoteDataSource;
import com.obdavex.mva.quests.product.data.repository.ProductsRepository;
import com.obdavex.mva.quests.product.presentation.viewmodel.ProductViewModelFactory;
import com.obdavex.mva.quests.stories.country.data.api.CountryApi;
import com.obdavex.mva.quests.stories.country.data.datasource.local.CountryLocalDataSource;
import com.obdavex.mva.quests.stories.country.data.datasource.remote.CountryRemoteDataSource;
import com.obdavex.mva.quests.stories.country.data.repository.CountryRepository;
import com.obdavex.mva.quests.stories.country.presentation.ui.CountrySearchBottomSheet;
import com.obdavex.mva.quests.stories.country.presentation.ui.CountrySearchBottomSheet_MembersInjector;
import com.obdavex.mva.quests.stories.country.presentation.viewmodel.CountrySearchViewModelFactory;
import com.obdavex.mva.quests.stories.data.api.StoriesAPI;
import com.obdavex.mva.quests.stories.data.datasource.local.StoriesLocalDataSource;
import com.obdavex.mva.quests.stories.data.datasource.remote.StoriesRemoteDataSource;
import com.obdavex.mva.quests.stories.data.repository.StoriesRepository;
import com.obdavex.mva.quests.stories.di.StoryModule;
import com.obdavex.mva.quests.stories.di.StoryModule_ProvideCountryAPIFactory;
import com.obdavex.mva.quests.stories.di.StoryModule_ProvideCountryDaoFactory;
import com.obdavex.mva.quests.stories.di.StoryModule_ProvideStoriesDaoFactory;
import com.obdavex.mva.quests.stories.di.StoryModule_ProvideStoriesMetaDaoFactory;
import com.obdavex.mva.quests.stories.di.StoryModule_ProvideStoriesRemoteDataSourceImpFactory;
import com.obdavex.mva.quests.stories.di.StoryModule_ProvidesCountryLocalDataSourceFactory;
import com.obdavex.mva.quests.stories.di.StoryModule_ProvidesCountryRemoteDataSourceFactory;
import com.obdavex.mva.quests.stories.di.StoryModule_ProvidesCountryRepositoryFactory;
import com.obdavex.mva.quests.stories.di.StoryModule_ProvidesCountrySearchViewModelFactoryFactory;
import com.obdavex.mva.quests.stories.di.StoryModule_ProvidesStoriesAPIFactory;
import com.obdavex.mva.quests.stories.di.StoryModule_ProvidesStoriesInfoViewModelFactoryFactory;
import com.obdavex.mva.quests.stories.di.StoryModule_ProvidesStoriesLocalDataSourceFactory;
import com.obdavex.mva.quests.stories.di.StoryModule_ProvidesStoriesRepositoryImplFactory;
import com.obdavex.mva.quests.stories.di.StoryModule_ProvidesStoriesViewModelFactoryFactory;
import com.obdavex.mva.quests.stories.presentation.ui.StoriesInfoBottomSheetFragment;
import com.obdavex.mva.quests.stories.presentation.ui.StoriesInfoBottomSheetFragment_MembersInjector;
import com.obdavex.mva.quests.stories.presentation.viewmodel.StoriesInfoViewModelFactory;
import com.obdavex.mva.quests.stories.presentation.viewmodel.StoriesViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerQuestDetailsComponent {
  /**
   * The outer class never has instances of its own; builder() is its only entry point.
   */
  private DaggerQuestDetailsComponent() {
  }

  /**
   * Returns a fresh Builder on each call, so module choices made on one builder never affect a
   * component built from another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds one provider field per binding, each assigned once in initialize and read by the inject
   * methods. The cached DoubleCheck providers live on this instance, so cached objects are shared
   * only among targets injected by the same component object. A second build() yields a separate
   * set of caches.
   */
  private static final class QuestDetailsComponentImpl implements QuestDetailsComponent {
    /**
     * Kept so the inject methods can fetch the analytics helper and remote config directly from
     * the app-level component on each injection, instead of caching them here.
     */
    private final AppComponent appComponent;

    private final QuestDetailsComponentImpl questDetailsComponentImpl = this;

    /**
     * Unwrapped: each get() calls AppComponent.application() again and throws NullPointerException
     * if that returns null.
     */
    private Provider<MVApplication> applicationProvider;

    /**
     * Unwrapped delegate to AppComponent. The products API and country API factories both read
     * Retrofit through this one provider.
     */
    private Provider<Retrofit> getRetrofitProvider;

    private Provider<StoriesAPI> providesStoriesAPIProvider;

    private Provider<StoriesRemoteDataSource> provideStoriesRemoteDataSourceImpProvider;

    private Provider<ProductsAPI> providesProductsAPIProvider;

    private Provider<ProductRemoteDataSource> provideProductRemoteDataSourceImpProvider;

    private Provider<ProductsDao> provideProductsDaoProvider;

    private Provider<QuestsLocalDataSource> getQuestLocalDataSourceProvider;

    /**
     * Unlike most AppComponent-backed providers, this one can hand out null, because its get()
     * skips the component null check.
     */
    private Provider<Quest.IDao> getQuestDaoProvider;

    private Provider<ImageAssetDao> imageAssetDaoProvider;

    private Provider<ImageAssetLocalDataSource> providesImageAssetLocalSourceProvider;

    private Provider<ProductLocalDataSource> provideProductLocalDataSourceImplProvider;

    private Provider<ProductsRepository> providesProductsRepositoryImplProvider;

    private Provider<StreamChatAPI> providesStreamChatAPIProvider;

    private Provider<GetProfileRemoteDataSource> providesGetProfileRemoteDataSourceProvider;

    private Provider<GetProfileRepository> providesGetProfileRepositoryProvider;

    private Provider<GetProfileUseCase> providesGetProfileUseCaseProvider;

    private Provider<LoginModule> providesLoginModuleProvider;

    private Provider<ProductViewModelFactory> providesProductViewModelFactoryProvider;

    /**
     * Cached per component. The activity and fragments injected by one component receive the same
     * helper instance.
     */
    private Provider<AmplitudeHelper> provideAmplitudeHelperProvider;

    private Provider<QuestsRemoteDataSource> getQuestRemoteDataSourceProvider;

    private Provider<PageDataSource> getPageDataSourceProvider;

    private Provider<GroupDataSource> getGroupDataSourceProvider;

    private Provider<EnrollUserRemoteDataSource> getEnrollUserDataSourceProvider;

    /**
     * Nullable and unwrapped. Every DAO factory in initialize reads the database through this
     * field.
     */
    private Provider<AppDatabase> appDatabaseProvider;

    /**
     * Quest details repository, bound through the module's ProvideTOC* factory methods and cached.
     * The domain model and view-model factory below are built on top of it.
     */
    private Provider<QuestDetailsRepository> provideTOCRepositoryProvider;

    private Provider<QuestDetailsDomainModel> provideTOCDomainModelProvider;

    private Provider<MasterClassDao> masterClassDaoProvider;

    private Provider<MediaAssetDao> mediaAssetDaoProvider;

    private Provider<MediaAssetLocalDataSource> providesMediaAssetLocalSourceProvider;

    private Provider<AuthorDao> authorDaoProvider;

    private Provider<AuthorLocalDataSource> providesAuthorLocalSourceProvider;

    private Provider<MasterClassLocalDataSource> providesMasterClassLocalDataImplProvider;

    /**
     * Factory handed to both the activity and the base fragment. Because it is cached, both
     * receive the same instance when injected by one component.
     */
    private Provider<QuestDetailsViewModelFactory> provideTOCViewModelFactoryProvider;

    private Provider<StoriesDao> provideStoriesDaoProvider;

    private Provider<StoriesMetaDao> provideStoriesMetaDaoProvider;

    private Provider<StoriesLocalDataSource> providesStoriesLocalDataSourceProvider;

    private Provider<StoriesRepository> providesStoriesRepositoryImplProvider;

    private Provider<StoriesInfoViewModelFactory> providesStoriesInfoViewModelFactoryProvider;

    private Provider<StoriesViewModelFactory> providesStoriesViewModelFactoryProvider;

    private Provider<CountryApi> provideCountryAPIProvider;

    private Provider<CountryRemoteDataSource> providesCountryRemoteDataSourceProvider;

    private Provider<CountryDao> provideCountryDaoProvider;

    private Provider<CountryLocalDataSource> providesCountryLocalDataSourceProvider;

    private Provider<CountryRepository> providesCountryRepositoryProvider;

    private Provider<CountrySearchViewModelFactory> providesCountrySearchViewModelFactoryProvider;

    /**
     * Stores the AppComponent before initialize runs because the inject methods read it later.
     * initialize itself receives the component as a parameter.
     */
    private QuestDetailsComponentImpl(QuestDetailsModule questDetailsModuleParam,
        MasterClassModule masterClassModuleParam, ImageAssetModule imageAssetModuleParam,
        MediaAssetModule mediaAssetModuleParam, AuthorModule authorModuleParam,
        QuestModule questModuleParam, ViewProfileModule viewProfileModuleParam,
        InitializerModule initializerModuleParam, StoryModule storyModuleParam,
        AppComponent appComponentParam) {
      this.appComponent = appComponentParam;

      initialize(questDetailsModuleParam, masterClassModuleParam, imageAssetModuleParam, mediaAssetModuleParam, authorModuleParam, questModuleParam, viewProfileModuleParam, initializerModuleParam, storyModuleParam, appComponentParam);

    }

    /**
     * Assigns every provider field; nothing is built here, since providers create values only on
     * get(). Order matters: each factory's create() captures the current value of the fields
     * passed to it. A provider must therefore be assigned before any line that passes it along.
     * Moving appDatabaseProvider below the DAO lines, for example, would hand those factories a
     * null provider.
     */
    private void initialize(final QuestDetailsModule questDetailsModuleParam, final MasterClassModule masterClassModuleParam, final ImageAssetModule imageAssetModuleParam, final MediaAssetModule mediaAssetModuleParam, final AuthorModule authorModuleParam, final QuestModule questModuleParam, final ViewProfileModule viewProfileModuleParam, final InitializerModule initializerModuleParam, final StoryModule storyModuleParam, final AppComponent appComponentParam) {

      // Plain delegate, not wrapped, so every get() goes back to AppComponent, and whatever reuse
      // AppComponent applies to Retrofit is what callers see.
      this.getRetrofitProvider = new GetRetrofitProvider(appComponentParam);

      // DoubleCheck.provider stores the first value the factory returns and gives that same object
      // on later calls. It locks during creation, so concurrent first calls still produce one
      // instance per component.
      this.providesProductsAPIProvider = DoubleCheck.provider(QuestModule_ProvidesProductsAPIFactory.create(questModuleParam, this.getRetrofitProvider));

      this.provideProductRemoteDataSourceImpProvider = DoubleCheck.provider(QuestModule_ProvideProductRemoteDataSourceImpFactory.create(questModuleParam, this.providesProductsAPIProvider));

      // Assigned before the first DAO factory that needs it, at the products DAO line just below.
      this.appDatabaseProvider = new AppDatabaseProvider(appComponentParam);

      // The products DAO comes from the app database through the quest module, cached after the
      // first lookup.
      this.provideProductsDaoProvider = DoubleCheck.provider(QuestModule_ProvideProductsDaoFactory.create(questModuleParam, this.appDatabaseProvider));

      // Unwrapped and nullable, and consumed only by the product local data source factory.
      this.getQuestDaoProvider = new GetQuestDaoProvider(appComponentParam);

      this.imageAssetDaoProvider = DoubleCheck.provider(ImageAssetModule_ProvidesDaoFactory.create(imageAssetModuleParam, this.appDatabaseProvider));

      // The image asset local source is cached and reused by both the product local source and the
      // master class local source.
      this.providesImageAssetLocalSourceProvider = DoubleCheck.provider(ImageAssetModule_ProvidesImageAssetLocalSourceFactory.create(imageAssetModuleParam, this.imageAssetDaoProvider));

      // Combines the products DAO, the quest DAO and the image asset local source, so all three
      // must be assigned above this line.
      this.provideProductLocalDataSourceImplProvider = DoubleCheck.provider(QuestModule_ProvideProductLocalDataSourceImplFactory.create(questModuleParam, this.provideProductsDaoProvider, this.getQuestDaoProvider, this.providesImageAssetLocalSourceProvider));

      // The product repository joins the remote source from the API chain with the local source
      // from the database chain.
      this.providesProductsRepositoryImplProvider = DoubleCheck.provider(QuestModule_ProvidesProductsRepositoryImplFactory.create(questModuleParam, this.provideProductRemoteDataSourceImpProvider, this.provideProductLocalDataSourceImplProvider));

      // Profile chain: StreamChatAPI feeds the remote source, which feeds the repository, which
      // feeds the use case. Each step is cached and depends only on the step before it.
      this.providesStreamChatAPIProvider = DoubleCheck.provider(ViewProfileModule_ProvidesStreamChatAPIFactory.create(viewProfileModuleParam));

      this.providesGetProfileRemoteDataSourceProvider = DoubleCheck.provider(ViewProfileModule_ProvidesGetProfileRemoteDataSourceFactory.create(viewProfileModuleParam, this.providesStreamChatAPIProvider));

      this.providesGetProfileRepositoryProvider = DoubleCheck.provider(ViewProfileModule_ProvidesGetProfileRepositoryFactory.create(viewProfileModuleParam, this.providesGetProfileRemoteDataSourceProvider));

      this.providesGetProfileUseCaseProvider = DoubleCheck.provider(ViewProfileModule_ProvidesGetProfileUseCaseFactory.create(viewProfileModuleParam, this.providesGetProfileRepositoryProvider));

      // LoginModule is also passed to the country repository further down, so both consumers share
      // one cached instance per component.
      this.providesLoginModuleProvider = DoubleCheck.provider(InitializerModule_ProvidesLoginModuleFactory.create(initializerModuleParam));

      // The product view-model factory is where the product repository, the profile use case and
      // the login module chains meet.
      this.providesProductViewModelFactoryProvider = DoubleCheck.provider(QuestModule_ProvidesProductViewModelFactoryFactory.create(questModuleParam, this.providesProductsRepositoryImplProvider, this.providesGetProfileUseCaseProvider, this.providesLoginModuleProvider));

      // Assigned here rather than at the top because its first consumer is the Amplitude helper on
      // the next line.
      this.applicationProvider = new ApplicationProvider(appComponentParam);

      // The Amplitude helper needs the application, which is why applicationProvider is set
      // immediately before.
      this.provideAmplitudeHelperProvider = DoubleCheck.provider(InitializerModule_ProvideAmplitudeHelperFactory.create(initializerModuleParam, this.applicationProvider));

      // These five AppComponent-backed sources are not wrapped, so each get() fetches afresh from
      // AppComponent with a non-null check.
      this.getQuestRemoteDataSourceProvider = new GetQuestRemoteDataSourceProvider(appComponentParam);

      // Also read by the master class local source, so it must precede that line as well as the
      // repository line.
      this.getQuestLocalDataSourceProvider = new GetQuestLocalDataSourceProvider(appComponentParam);

      this.getPageDataSourceProvider = new GetPageDataSourceProvider(appComponentParam);

      this.getGroupDataSourceProvider = new GetGroupDataSourceProvider(appComponentParam);

      this.getEnrollUserDataSourceProvider = new GetEnrollUserDataSourceProvider(appComponentParam);

      // The master class, media asset and author DAOs all come from the same database provider,
      // each cached separately.
      this.masterClassDaoProvider = DoubleCheck.provider(MasterClassModule_ProvidesDaoFactory.create(masterClassModuleParam, this.appDatabaseProvider));

      this.mediaAssetDaoProvider = DoubleCheck.provider(MediaAssetModule_ProvidesDaoFactory.create(mediaAssetModuleParam, this.appDatabaseProvider));

      this.providesMediaAssetLocalSourceProvider = DoubleCheck.provider(MediaAssetModule_ProvidesMediaAssetLocalSourceFactory.create(mediaAssetModuleParam, this.mediaAssetDaoProvider));

      this.authorDaoProvider = DoubleCheck.provider(AuthorModule_ProvidesDaoFactory.create(authorModuleParam, this.appDatabaseProvider));

      this.providesAuthorLocalSourceProvider = DoubleCheck.provider(AuthorModule_ProvidesAuthorLocalSourceFactory.create(authorModuleParam, this.authorDaoProvider));

      // The master class local source depends on five providers: its DAO, the quest local source,
      // the image asset source, the media asset source and the author source. All five are
      // assigned earlier in this method.
      this.providesMasterClassLocalDataImplProvider = DoubleCheck.provider(MasterClassModule_ProvidesMasterClassLocalDataImplFactory.create(masterClassModuleParam, this.masterClassDaoProvider, this.getQuestLocalDataSourceProvider, this.providesImageAssetLocalSourceProvider, this.providesMediaAssetLocalSourceProvider, this.providesAuthorLocalSourceProvider));

      // The quest details repository takes seven providers: quest remote and local sources, page,
      // group and enroll-user sources, the master class local source, and the application.
      this.provideTOCRepositoryProvider = DoubleCheck.provider(QuestDetailsModule_ProvideTOCRepositoryFactory.create(questDetailsModuleParam, this.getQuestRemoteDataSourceProvider, this.getQuestLocalDataSourceProvider, this.getPageDataSourceProvider, this.getGroupDataSourceProvider, this.getEnrollUserDataSourceProvider, this.providesMasterClassLocalDataImplProvider, this.applicationProvider));

      // The domain model wraps the repository, and the view-model factory on the next line wraps
      // the domain model. This chain reaches the activity and fragments.
      this.provideTOCDomainModelProvider = DoubleCheck.provider(QuestDetailsModule_ProvideTOCDomainModelFactory.create(questDetailsModuleParam, this.provideTOCRepositoryProvider));

      this.provideTOCViewModelFactoryProvider = DoubleCheck.provider(QuestDetailsModule_ProvideTOCViewModelFactoryFactory.create(questDetailsModuleParam, this.provideTOCDomainModelProvider));

      // The country API is built from Retrofit, like the products API. The stories API further
      // down takes the application provider instead.
      this.provideCountryAPIProvider = DoubleCheck.provider(StoryModule_ProvideCountryAPIFactory.create(storyModuleParam, this.getRetrofitProvider));

      this.providesCountryRemoteDataSourceProvider = DoubleCheck.provider(StoryModule_ProvidesCountryRemoteDataSourceFactory.create(storyModuleParam, this.provideCountryAPIProvider));

      this.provideCountryDaoProvider = DoubleCheck.provider(StoryModule_ProvideCountryDaoFactory.create(storyModuleParam, this.appDatabaseProvider));

      this.providesCountryLocalDataSourceProvider = DoubleCheck.provider(StoryModule_ProvidesCountryLocalDataSourceFactory.create(storyModuleParam, this.provideCountryDaoProvider));

      // The country repository combines its remote and local sources with the shared LoginModule.
      this.providesCountryRepositoryProvider = DoubleCheck.provider(StoryModule_ProvidesCountryRepositoryFactory.create(storyModuleParam, this.providesCountryRemoteDataSourceProvider, this.providesCountryLocalDataSourceProvider, this.providesLoginModuleProvider));

      // The country search factory is injected into the activity, the base fragment and
      // CountrySearchBottomSheet, which all share it within one component.
      this.providesCountrySearchViewModelFactoryProvider = DoubleCheck.provider(StoryModule_ProvidesCountrySearchViewModelFactoryFactory.create(storyModuleParam, this.providesCountryRepositoryProvider));

      this.provideStoriesDaoProvider = DoubleCheck.provider(StoryModule_ProvideStoriesDaoFactory.create(storyModuleParam, this.appDatabaseProvider));

      this.provideStoriesMetaDaoProvider = DoubleCheck.provider(StoryModule_ProvideStoriesMetaDaoFactory.create(storyModuleParam, this.appDatabaseProvider));

      // The stories local source reads two DAOs, the stories DAO and the stories meta DAO, both
      // assigned just above.
      this.providesStoriesLocalDataSourceProvider = DoubleCheck.provider(StoryModule_ProvidesStoriesLocalDataSourceFactory.create(storyModuleParam, this.provideStoriesDaoProvider, this.provideStoriesMetaDaoProvider));

      // Built from the application provider, not from Retrofit, unlike the other APIs in this
      // method.
      this.providesStoriesAPIProvider = DoubleCheck.provider(StoryModule_ProvidesStoriesAPIFactory.create(storyModuleParam, this.applicationProvider));

      this.provideStoriesRemoteDataSourceImpProvider = DoubleCheck.provider(StoryModule_ProvideStoriesRemoteDataSourceImpFactory.create(storyModuleParam, this.providesStoriesAPIProvider));

      // The stories repository joins the local and remote stories sources.
      this.providesStoriesRepositoryImplProvider = DoubleCheck.provider(StoryModule_ProvidesStoriesRepositoryImplFactory.create(storyModuleParam, this.providesStoriesLocalDataSourceProvider, this.provideStoriesRemoteDataSourceImpProvider));

      // The info and main stories view-model factories share one cached stories repository, so
      // data it holds is common to both.
      this.providesStoriesInfoViewModelFactoryProvider = DoubleCheck.provider(StoryModule_ProvidesStoriesInfoViewModelFactoryFactory.create(storyModuleParam, this.providesStoriesRepositoryImplProvider));

      this.providesStoriesViewModelFactoryProvider = DoubleCheck.provider(StoryModule_ProvidesStoriesViewModelFactoryFactory.create(storyModuleParam, this.providesStoriesRepositoryImplProvider));
    }

    /**
     * Each public inject delegates to a private method that fills the target's fields. The
     * returned instance is ignored here.
     */
    @Override
    public void inject(QuestDetailsActivity activity) {
      injectQuestDetailsActivity(activity);
    }

    @Override
    public void inject(BaseQuestDetailsFragment fragment) {
      injectBaseQuestDetailsFragment(fragment);
    }

    @Override
    public void inject(CountrySearchBottomSheet fragment) {
      injectCountrySearchBottomSheet(fragment);
    }

    @Override
    public void inject(StoriesInfoBottomSheetFragment fragment) {
      injectStoriesInfoBottomSheetFragment(fragment);
    }

    /**
     * Fills seven fields on the activity. Values from cached providers are the same objects every
     * time this component injects. Analytics and remote config come straight from AppComponent,
     * and checkNotNullFromComponent throws NullPointerException if AppComponent returns null.
     */
    @CanIgnoreReturnValue
    private QuestDetailsActivity injectQuestDetailsActivity(QuestDetailsActivity instance) {
      // The first get() here creates the products repository, profile use case and login module
      // chains if nothing has created them yet.
      QuestDetailsActivity_MembersInjector.injectProductViewModelFactory(instance, providesProductViewModelFactoryProvider.get());
      QuestDetailsActivity_MembersInjector.injectMvAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()));
      QuestDetailsActivity_MembersInjector.injectAmplitudeHelper(instance, provideAmplitudeHelperProvider.get());
      // Triggers, on first use, the quest details repository with its seven inputs, then the
      // domain model, then the factory.
      QuestDetailsActivity_MembersInjector.injectViewModelFactory(instance, provideTOCViewModelFactoryProvider.get());
      QuestDetailsActivity_MembersInjector.injectFirebaseRemoteConfig(instance, Preconditions.checkNotNullFromComponent(appComponent.getFirebaseRemoteConfig()));
      QuestDetailsActivity_MembersInjector.injectCountrySearchViewModelFactory(instance, providesCountrySearchViewModelFactoryProvider.get());
      QuestDetailsActivity_MembersInjector.injectStoriesInfoViewModelFactory(instance, providesStoriesInfoViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Fills seven fields on the fragment. When the activity and the fragment are injected by one
     * component, they share the quest details, country search and stories info factories. The
     * fragment also gets the stories view-model factory, which the activity does not receive.
     */
    @CanIgnoreReturnValue
    private BaseQuestDetailsFragment injectBaseQuestDetailsFragment(BaseQuestDetailsFragment instance) {
      BaseQuestDetailsFragment_MembersInjector.injectMvAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getMVAnalytics()));
      BaseQuestDetailsFragment_MembersInjector.injectRemoteConfig(instance, Preconditions.checkNotNullFromComponent(appComponent.getFirebaseRemoteConfig()));
      BaseQuestDetailsFragment_MembersInjector.injectAmplitudeHelper(instance, provideAmplitudeHelperProvider.get());
      BaseQuestDetailsFragment_MembersInjector.injectViewModelFactory(instance, provideTOCViewModelFactoryProvider.get());
      BaseQuestDetailsFragment_MembersInjector.injectCountrySearchViewModelFactory(instance, providesCountrySearchViewModelFactoryProvider.get());
      BaseQuestDetailsFragment_MembersInjector.injectStoriesInfoViewModelFactory(instance, providesStoriesInfoViewModelFactoryProvider.get());
      // This is the only injection target that reads the main stories factory, so that factory is
      // created only when the fragment is injected.
      BaseQuestDetailsFragment_MembersInjector.injectStoriesViewModelFactory(instance, providesStoriesViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The country bottom sheet needs only the country search factory, the same cached instance the
     * activity and fragment get.
     */
    @CanIgnoreReturnValue
    private CountrySearchBottomSheet injectCountrySearchBottomSheet(CountrySearchBottomSheet instance) {
      CountrySearchBottomSheet_MembersInjector.injectCountrySearchViewModelFactory(instance, providesCountrySearchViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The stories info sheet receives the cached stories info factory, backed by the shared
     * stories repository.
     */
    @CanIgnoreReturnValue
    private StoriesInfoBottomSheetFragment injectStoriesInfoBottomSheetFragment(
        StoriesInfoBottomSheetFragment instance) {
      StoriesInfoBottomSheetFragment_MembersInjector.injectStoriesInfoViewModelFactory(instance, providesStoriesInfoViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Turns the AppComponent's Retrofit accessor into a Provider so module factories can depend on
     * it. It caches nothing, and a null result raises NullPointerException.
     */
    private static final class GetRetrofitProvider implements Provider<Retrofit> {
      private final AppComponent appComponent;

      GetRetrofitProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Retrofit get() {
        // checkNotNullFromComponent throws NullPointerException naming the component method when
        // the accessor returns null.
        return Preconditions.checkNotNullFromComponent(appComponent.getRetrofit());
      }
    }

    /**
     * Adapter for the application object. It is consumed by the Amplitude helper, the quest
     * details repository and the stories API factories.
     */
    private static final class ApplicationProvider implements Provider<MVApplication> {
      private final AppComponent appComponent;

      ApplicationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public MVApplication get() {
        return Preconditions.checkNotNullFromComponent(appComponent.application());
      }
    }

    private static final class GetQuestDaoProvider implements Provider<Quest.IDao> {
      private final AppComponent appComponent;

      GetQuestDaoProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      @Nullable
      public Quest.IDao get() {
        return appComponent.getQuestDao();
      }
    }

    /**
     * Same adapter shape for the quest local source. It is read by both the master class local
     * source and the quest details repository.
     */
    private static final class GetQuestLocalDataSourceProvider implements Provider<QuestsLocalDataSource> {
      private final AppComponent appComponent;

      GetQuestLocalDataSourceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public QuestsLocalDataSource get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getQuestLocalDataSource());
      }
    }

    /**
     * Adapter for the quest remote source, feeding only the quest details repository.
     */
    private static final class GetQuestRemoteDataSourceProvider implements Provider<QuestsRemoteDataSource> {
      private final AppComponent appComponent;

      GetQuestRemoteDataSourceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public QuestsRemoteDataSource get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getQuestRemoteDataSource());
      }
    }

    /**
     * The page source adapter, like the group and enroll-user adapters below, forwards one
     * accessor and rejects a null result.
     */
    private static final class GetPageDataSourceProvider implements Provider<PageDataSource> {
      private final AppComponent appComponent;

      GetPageDataSourceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public PageDataSource get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getPageDataSource());
      }
    }

    private static final class GetGroupDataSourceProvider implements Provider<GroupDataSource> {
      private final AppComponent appComponent;

      GetGroupDataSourceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public GroupDataSource get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getGroupDataSource());
      }
    }

    private static final class GetEnrollUserDataSourceProvider implements Provider<EnrollUserRemoteDataSource> {
      private final AppComponent appComponent;

      GetEnrollUserDataSourceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public EnrollUserRemoteDataSource get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getEnrollUserDataSource());
      }
    }

    /**
     * Like GetQuestDaoProvider, this passes through a possibly null AppDatabase without a check.
     * Every DAO factory built in initialize reads from it.
     */
    private static final class AppDatabaseProvider implements Provider<AppDatabase> {
      private final AppComponent appComponent;

      AppDatabaseProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      @Nullable
      public AppDatabase get() {
        return appComponent.appDatabase();
      }
    }
  }

  /**
   * Each setter stores a non-null module and returns the builder for chaining. Calling a setter
   * twice keeps the last value.
   */
  public static final class Builder {
    private QuestDetailsModule questDetailsModule;

    private MasterClassModule masterClassModule;

    private ImageAssetModule imageAssetModule;

    private MediaAssetModule mediaAssetModule;

    private AuthorModule authorModule;

    private QuestModule questModule;

    private ViewProfileModule viewProfileModule;

    private InitializerModule initializerModule;

    private StoryModule storyModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a module cannot be
     * cleared once set. Skipping the call lets build() supply a default instance.
     */
    public Builder questDetailsModule(QuestDetailsModule questDetailsModule) {
      this.questDetailsModule = Preconditions.checkNotNull(questDetailsModule);
      return this;
    }

    public Builder masterClassModule(MasterClassModule masterClassModule) {
      this.masterClassModule = Preconditions.checkNotNull(masterClassModule);
      return this;
    }

    public Builder imageAssetModule(ImageAssetModule imageAssetModule) {
      this.imageAssetModule = Preconditions.checkNotNull(imageAssetModule);
      return this;
    }

    public Builder mediaAssetModule(MediaAssetModule mediaAssetModule) {
      this.mediaAssetModule = Preconditions.checkNotNull(mediaAssetModule);
      return this;
    }

    public Builder authorModule(AuthorModule authorModule) {
      this.authorModule = Preconditions.checkNotNull(authorModule);
      return this;
    }

    public Builder questModule(QuestModule questModule) {
      this.questModule = Preconditions.checkNotNull(questModule);
      return this;
    }

    public Builder viewProfileModule(ViewProfileModule viewProfileModule) {
      this.viewProfileModule = Preconditions.checkNotNull(viewProfileModule);
      return this;
    }

    public Builder initializerModule(InitializerModule initializerModule) {
      this.initializerModule = Preconditions.checkNotNull(initializerModule);
      return this;
    }

    public Builder storyModule(StoryModule storyModule) {
      this.storyModule = Preconditions.checkNotNull(storyModule);
      return this;
    }

    /**
     * AppComponent is the only dependency without a default, and build() rejects a builder where
     * this setter was never called.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each missing module is replaced by a no-arg instance and written back into the builder.
     * Calling build() twice therefore reuses those module objects, but still creates a new
     * component with its own cached providers.
     */
    public QuestDetailsComponent build() {
      if (questDetailsModule == null) {
        this.questDetailsModule = new QuestDetailsModule();
      }
      if (masterClassModule == null) {
        this.masterClassModule = new MasterClassModule();
      }
      if (imageAssetModule == null) {
        this.imageAssetModule = new ImageAssetModule();
      }
      if (mediaAssetModule == null) {
        this.mediaAssetModule = new MediaAssetModule();
      }
      if (authorModule == null) {
        this.authorModule = new AuthorModule();
      }
      if (questModule == null) {
        this.questModule = new QuestModule();
      }
      if (viewProfileModule == null) {
        this.viewProfileModule = new ViewProfileModule();
      }
      if (initializerModule == null) {
        this.initializerModule = new InitializerModule();
      }
      if (storyModule == null) {
        this.storyModule = new StoryModule();
      }
      // Throws IllegalStateException naming AppComponent when it was never set. The default
      // modules created above stay in the builder even when this throws.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The argument order must match the component constructor's parameter order, since several
      // modules are passed positionally to the matching factory chains.
      return new QuestDetailsComponentImpl(questDetailsModule, masterClassModule, imageAssetModule, mediaAssetModule, authorModule, questModule, viewProfileModule, initializerModule, storyModule, appComponent);
    }
  }
}
