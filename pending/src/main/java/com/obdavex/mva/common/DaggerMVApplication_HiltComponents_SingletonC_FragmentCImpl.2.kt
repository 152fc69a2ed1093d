// Set aside from DaggerMVApplication_HiltComponents_SingletonC_FragmentCImpl.kt: inject entries (and the factories only they use) of fragments that are not built yet (lines kept, same order).
import unnamed.EventInviteUserListingViewModelFactory
import com.obdavex.connections.features.community.networks.networklivecalls.NetworkLiveCallsFragment
import com.obdavex.connections.features.community.networks.presentation.view.topics.TopicsListFragment
import com.obdavex.connections.features.people.peoplenearby.presentation.PeopleNearbyFragment
import com.obdavex.connections.features.people.peopletab.presentation.PeopleFragment
import com.obdavex.mva.agegender.presentation.view.fragment.CaptureAgeFragment
import com.obdavex.mva.agegender.presentation.view.fragment.CaptureGenderFragment
import com.obdavex.mva.news.container.presentation.NewsContainerFragment
import com.obdavex.mva.news.notifications.presentation.NotificationsFragment
import com.obdavex.mva.quests.details.presentation.view.fragment.BaseQuestDetailsFragment
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionFragment
import com.obdavex.mva.quests.stories.country.presentation.ui.CountrySearchBottomSheet
import com.obdavex.mva.ui.compose.reminder.ui.presentation.QuestCalendarBottomSheetDialogFragment
import unnamed.CommonUtils
import unnamed.CollectionFetcher
import unnamed.ReactionListViewModelFactory
import unnamed.RepositoryHolder
import unnamed.EventInviteViewModelFactory
import unnamed.Collector
import unnamed.ChatUtils
import unnamed.GradientModifierHelper
import unnamed.RepositoryHolder4
import unnamed.NetworkViewModelFactory
import unnamed.ActivityCallbacks2
import unnamed.ReactionUserUpdater
import unnamed.AppHelpers
import unnamed.DiscoverNetworkListViewModelFactory
import unnamed.ProviderCache
import unnamed.ChatUtils2
import unnamed.EventsListViewModelFactory
import unnamed.AppModule2
import unnamed.AppUtils4
import unnamed.DimenUtils
import unnamed.MyNetworksViewModelFactory
import unnamed.MessageTypeChecks
import unnamed.AttachmentTypes
import unnamed.MyNetworksViewModelFactory2
import unnamed.EventViewModelFactory
import unnamed.InvitedGuestsViewModelFactory
import unnamed.BaseReport
import unnamed.DependencyProvider
import unnamed.IoDispatcher
import unnamed.TopicsViewModelFactory2
import unnamed.NetworkTopicsViewModelFactory
import unnamed.AttendingGuestsViewModelFactory
import unnamed.AcceptEventUseCase
import unnamed.EventsListSecondaryViewModelFactory
import unnamed.EventInviteViewModelFactory2
import unnamed.AbstractTextAppender
import unnamed.SharedUtilsKt
import unnamed.BanUserContent
import unnamed.NetworkSearchViewModelFactory
import unnamed.SdkUtils
import unnamed.AppHelpers2
import unnamed.EventViewModelFactory2
import unnamed.AppHelpers4
import unnamed.DimensionResolver
import unnamed.ObdeVikSdk
import com.obdavex.mva.categories.di.CategoryModule
import com.obdavex.mva.categories.di.CategoryModule_ProvidesViewModelFactoryFactory
import com.obdavex.mva.categories.presentation.view.fragment.QuestCategoryFragment
import com.obdavex.mva.categories.presentation.view.fragment.QuestCategoryFragment_MembersInjector
import com.obdavex.mva.common.di.AppModule_ProvidesFirebaseRemoteConfigFactory
import com.obdavex.mva.favourites.di.FavouritesModule_ProvidesLessonsViewModelFactoryFactory
import com.obdavex.mva.favourites.presentation.view.fragment.LessonsFragment
import com.obdavex.mva.favourites.presentation.view.fragment.LessonsFragment_MembersInjector
import com.obdavex.mva.meditation.di.MeditationsModule_ProvidesMeditationsViewModelFactoryFactory
import com.obdavex.mva.meditation.di.MeditationsModule_ProvidesSoundsViewModelFactoryFactory
import com.obdavex.mva.meditation.meditation.presentation.ui.MeditationsContainerFragment
import com.obdavex.mva.meditation.meditation.presentation.ui.MeditationsContainerFragment_MembersInjector
import com.obdavex.mva.meditation.meditation.presentation.ui.QuestMeditationsFragment
import com.obdavex.mva.meditation.meditation.presentation.ui.SectionFragment
import com.obdavex.mva.meditation.meditation.presentation.ui.SectionFragment_MembersInjector
import com.obdavex.mva.meditation.mixer.base.BaseMixerFragment
import com.obdavex.mva.meditation.mixer.base.BaseMixerFragment_MembersInjector
import com.obdavex.mva.meditation.sounds.presentation.ui.SoundsFragment
import com.obdavex.mva.meditation.sounds.presentation.ui.SoundsFragment_MembersInjector
import com.obdavex.mva.pathways.pathway.presentation.ui.PathwayContainerFragment
import com.obdavex.mva.quests.coach.presentation.view.fragment.CoachFragment
import com.obdavex.mva.quests.discovertab.presentation.view.fragment.DiscoverFragment
import com.obdavex.mva.standalonecourses.di.StandAloneCoursesModule_ProvidesPaginatedStandAloneCoursesViewModelFactoryFactory
import com.obdavex.mva.standalonecourses.presentation.view.fragment.StandAloneCoursesFragment
import com.obdavex.mva.standalonecourses.presentation.view.fragment.StandAloneCoursesFragment_MembersInjector
import com.obdavex.mva.ui.audioplayer.AudioPlayerFragment
import unnamed.AppProviders
import com.obdavex.mva.categories.data.repository.CategoryRepository
import com.obdavex.mva.categories.di.CategoryModule_ProvideCategoryLocalDataSourceImpFactory
import com.obdavex.mva.categories.di.CategoryModule_ProvideCategoryRemoteDataSourceImpFactory
import com.obdavex.mva.categories.di.CategoryModule_ProvidesCategoryRepositoryFactory
import com.obdavex.mva.common.di.AppModule_ProvidesFirebaseFirestoreFactory
  /**
   * Set only inside initialize. As with any lateinit property, reading one of the three provider
   * fields before the init block has run throws UninitializedPropertyAccessException.
   */
  internal lateinit var factoryProvider: DependencyProvider

  /**
   * CaptureAgeFragment gets only its two ViewModel factories, both from the activity component; no
   * analytics or login module is set.
   */
  private fun injectCaptureAgeFragment2(instance: CaptureAgeFragment): CaptureAgeFragment {
    SharedUtilsKt.setViewModelFactory(instance, activityCImpl.ageGenderViewModelFactory())
    SharedUtilsKt.setUpdateProfileViewModelFactory(instance,
        activityCImpl.updateProfileViewModelFactory())
    return instance
  }

  /**
   * CaptureGenderFragment also gets the analytics helper, the login module and the Firebase auth
   * helper. These are set on top of the same two activity-level factories that CaptureAgeFragment
   * receives.
   */
  private fun injectCaptureGenderFragment2(instance: CaptureGenderFragment): CaptureGenderFragment {
    BanUserContent.setMvAnalyticsHelper(instance, singletonCImpl.getMVAnalytics())
    BanUserContent.setLoginModule(instance,
        AppModule2.provideLoginModuleComponent(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    BanUserContent.setFirebaseAuthHelper(instance, singletonCImpl.firebaseAuthHelper())
    BanUserContent.setViewModelFactory(instance, activityCImpl.ageGenderViewModelFactory())
    BanUserContent.setUpdateProfileViewModelFactory(instance,
        activityCImpl.updateProfileViewModelFactory())
    return instance
  }


  private
      fun injectCountrySearchBottomSheet2(instance: CountrySearchBottomSheet): CountrySearchBottomSheet {
    AppUtils4.injectCountrySearchViewModelFactory(instance,
        activityCImpl.countrySearchViewModelFactory())
    return instance
  }


  private
      fun injectNetworkLiveCallsFragment2(instance: NetworkLiveCallsFragment): NetworkLiveCallsFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppModule2.provideAmplitudeHelper(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    AbstractTextAppender.setNetworkLiveCallsViewModelFactory(instance,
        networkLiveCallsViewModelFactory())
    return instance
  }



  private
      fun injectNewsContainerFragment2(instance: NewsContainerFragment): NewsContainerFragment {
    AttachmentTypes.injectMvAnalyticsHelper(instance, singletonCImpl.getMVAnalytics())
    AttachmentTypes.injectNewsContainerViewModelFactory(instance,
        activityCImpl.newsContainerViewModelFactory())
    AttachmentTypes.injectLoginModule(instance,
        AppModule2.provideLoginModuleComponent(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    return instance
  }

  private
      fun injectNotificationsFragment2(instance: NotificationsFragment): NotificationsFragment {
    GradientModifierHelper.injectNotificationsViewModelFactory(instance,
        activityCImpl.notificationsViewModelFactory())
    GradientModifierHelper.injectAmplitudeHelper(instance,
        AppModule2.provideAmplitudeHelper(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    return instance
  }

  private fun injectPeopleFragment2(instance: PeopleFragment): PeopleFragment {
    Collector.injectPeopleViewModelFactory(instance, activityCImpl.peopleViewModelFactory())
    return instance
  }

  private fun injectQuestConsumptionFragment2(instance: QuestConsumptionFragment):
      QuestConsumptionFragment {
    CollectionFetcher.injectMvAnalyticsHelper(instance, singletonCImpl.getMVAnalytics())
    CollectionFetcher.injectAmplitudeHelper(instance,
        AppModule2.provideAmplitudeHelper(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    Collector.injectLoginModule(instance,
        AppModule2.provideLoginModuleComponent(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    Collector.injectUpdateProfileViewModelFactory(instance,
        activityCImpl.updateProfileViewModelFactory())
    Collector.injectIsFeatureEnabledUseCase(instance, activityCImpl.isFeatureEnabledUseCase())
    return instance
  }




  private
      fun injectTopicsListFragment2(instance: TopicsListFragment): TopicsListFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance,
        AppModule2.provideAmplitudeHelper(
            DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    ChatUtils2.setTopicListViewModelFactory(instance, topicListViewModelFactory())
    return instance
  }






  override fun injectNetworkLiveCallsFragment(fragment: NetworkLiveCallsFragment) {
    injectNetworkLiveCallsFragment2(fragment)
  }

  override fun injectQuestConsumptionFragment(fragment: QuestConsumptionFragment) {
    injectQuestConsumptionFragment2(fragment)
  }


  override fun injectTopicsListFragment(topicsListFragment: TopicsListFragment) {
    injectTopicsListFragment2(topicsListFragment)
  }


  override fun injectNotificationsFragment(notificationsFragment: NotificationsFragment) {
    injectNotificationsFragment2(notificationsFragment)
  }

  override fun injectCountrySearchBottomSheet(countrySearchBottomSheet: CountrySearchBottomSheet) {
    injectCountrySearchBottomSheet2(countrySearchBottomSheet)
  }

  override fun injectPeopleFragment(peopleFragment: PeopleFragment) {
    injectPeopleFragment2(peopleFragment)
  }

  override fun injectCaptureAgeFragment(captureAgeFragment: CaptureAgeFragment) {
    injectCaptureAgeFragment2(captureAgeFragment)
  }

  override fun injectCaptureGenderFragment(captureGenderFragment: CaptureGenderFragment) {
    injectCaptureGenderFragment2(captureGenderFragment)
  }


  override fun injectNewsContainerFragment(newsContainerFragment: NewsContainerFragment) {
    injectNewsContainerFragment2(newsContainerFragment)
  }



  /**
   * Wraps the activity's events repository in a new holder on each call. declineEventUseCase does
   * the same with the same repository accessor.
   */
  fun acceptEventUseCase(): AcceptEventUseCase = AcceptEventUseCase(activityCImpl.eventsRepository())

  fun declineEventUseCase(): RepositoryHolder =
      RepositoryHolder(activityCImpl.eventsRepository())


  fun getNetworkLiveCallsUseCase(): RepositoryHolder4 = RepositoryHolder4(activityCImpl.calendarRepository())

  /**
   * Uses the same repository and dispatcher as networksContainerViewModelFactory but builds a
   * different factory type.
   */

  /**
   * Builds three fresh use cases per call and also calls activityCImpl.eventsRepository()
   * directly. Accept and decline each wrap that accessor as well, so one factory calls
   * eventsRepository() three times. The live-calls use case is built on calendarRepository
   * instead.
   */
  fun networkLiveCallsViewModelFactory(): EventViewModelFactory2 =
      EventViewModelFactory2(getNetworkLiveCallsUseCase(), acceptEventUseCase(), declineEventUseCase(),
      activityCImpl.eventsRepository(), singletonCImpl.providesIODispatcherProvider.get() as IoDispatcher)



  fun topicListViewModelFactory(): NetworkTopicsViewModelFactory =
      NetworkTopicsViewModelFactory(singletonCImpl.networkTopicsRepository(),
      singletonCImpl.providesIODispatcherProvider.get() as IoDispatcher)

  /**
   * Builds a new ReactionUserUpdater over the activity's reactions repository on each call.
   */
  fun updateReactionUserFriendStatusUseCase(): ReactionUserUpdater =
      ReactionUserUpdater(activityCImpl.reactionsRepository())


  override fun injectQuestCategoryFragment(questCategoryFragment: QuestCategoryFragment) {
    injectQuestCategoryFragment2(questCategoryFragment)
  }

  override fun injectLessonsFragment(lessonsFragment: LessonsFragment) {
    injectLessonsFragment2(lessonsFragment)
  }

  override fun injectMeditationsContainerFragment(meditationsContainerFragment: MeditationsContainerFragment) {
    injectMeditationsContainerFragment2(meditationsContainerFragment)
  }

  override fun injectQuestMeditationsFragment(questMeditationsFragment: QuestMeditationsFragment) {
  }

  override fun injectSectionFragment(sectionFragment: SectionFragment) {
    injectSectionFragment2(sectionFragment)
  }

  override fun injectBaseMixerFragment(baseMixerFragment: BaseMixerFragment) {
    injectBaseMixerFragment2(baseMixerFragment)
  }

  override fun injectSoundsFragment(soundsFragment: SoundsFragment) {
    injectSoundsFragment2(soundsFragment)
  }

  override fun injectPathwayContainerFragment(pathwayContainerFragment: PathwayContainerFragment) {
  }

  override fun injectCoachFragment(coachFragment: CoachFragment) {
  }



  override fun injectDiscoverFragment(discoverFragment: DiscoverFragment) {
  }

  override fun injectStandAloneCoursesFragment(standAloneCoursesFragment: StandAloneCoursesFragment) {
    injectStandAloneCoursesFragment2(standAloneCoursesFragment)
  }

  override fun injectAudioPlayerFragment(audioPlayerFragment: AudioPlayerFragment) {
  }


  private fun injectQuestCategoryFragment2(instance: QuestCategoryFragment): QuestCategoryFragment {
    QuestCategoryFragment_MembersInjector.injectViewModelFactory(instance, CategoryModule_ProvidesViewModelFactoryFactory.providesViewModelFactory(CategoryModule(), categoryRepository(), singletonCImpl.questsRepository()))
    QuestCategoryFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.getMVAnalytics())
    QuestCategoryFragment_MembersInjector.injectRemoteConfig(instance, AppModule_ProvidesFirebaseRemoteConfigFactory.providesFirebaseRemoteConfig(singletonCImpl.appModule))
    QuestCategoryFragment_MembersInjector.injectLoginModule(instance, AppProviders.provideLoginModule(singletonCImpl.initializerModule))
    return instance
  }

  private fun injectLessonsFragment2(instance: LessonsFragment): LessonsFragment {
    MVBaseFragmentWithNetworkStatus_MembersInjector.injectAmplitudeHelper(instance, AppModule2.provideAmplitudeHelper(DaggerMVApplication_HiltComponents_SingletonC_SingletonCImpl.appModule(singletonCImpl)))
    LessonsFragment_MembersInjector.injectViewModelFactory(instance, FavouritesModule_ProvidesLessonsViewModelFactoryFactory.providesLessonsViewModelFactory(singletonCImpl.favouriteModule, singletonCImpl.mvApplication(), singletonCImpl.favouritesRepository()))
    LessonsFragment_MembersInjector.injectLoginModule(instance, AppProviders.provideLoginModule(singletonCImpl.initializerModule))
    return instance
  }

  private fun injectMeditationsContainerFragment2(instance: MeditationsContainerFragment): MeditationsContainerFragment {
    MeditationsContainerFragment_MembersInjector.injectSetLoginModule(instance, AppProviders.provideLoginModule(singletonCImpl.initializerModule))
    return instance
  }

  private fun injectSectionFragment2(instance: SectionFragment): SectionFragment {
    SectionFragment_MembersInjector.injectMeditationsViewModelFactory(instance, MeditationsModule_ProvidesMeditationsViewModelFactoryFactory.providesMeditationsViewModelFactory(singletonCImpl.meditationsModule, singletonCImpl.meditationsRepository(), singletonCImpl.getMVAnalytics()))
    SectionFragment_MembersInjector.injectMvAnalyticsHelper(instance, singletonCImpl.getMVAnalytics())
    SectionFragment_MembersInjector.injectSoundsViewModelFactory(instance, MeditationsModule_ProvidesSoundsViewModelFactoryFactory.providesSoundsViewModelFactory(singletonCImpl.meditationsModule, soundsRepository(), singletonCImpl.meditationsRepository()))
    return instance
  }

  private fun injectBaseMixerFragment2(instance: BaseMixerFragment): BaseMixerFragment {
    BaseMixerFragment_MembersInjector.injectMixerViewModelFactory(instance, mixerViewModelFactory())
    BaseMixerFragment_MembersInjector.injectMixerManager(instance, singletonCImpl.mixerManager())
    return instance
  }

  private fun injectSoundsFragment2(instance: SoundsFragment): SoundsFragment {
    SoundsFragment_MembersInjector.injectSoundsViewModelFactory(instance, MeditationsModule_ProvidesSoundsViewModelFactoryFactory.providesSoundsViewModelFactory(singletonCImpl.meditationsModule, soundsRepository(), singletonCImpl.meditationsRepository()))
    SoundsFragment_MembersInjector.injectMeditationsViewModelFactory(instance, MeditationsModule_ProvidesMeditationsViewModelFactoryFactory.providesMeditationsViewModelFactory(singletonCImpl.meditationsModule, singletonCImpl.meditationsRepository(), singletonCImpl.getMVAnalytics()))
    return instance
  }




  private fun injectStandAloneCoursesFragment2(instance: StandAloneCoursesFragment): StandAloneCoursesFragment {
    StandAloneCoursesFragment_MembersInjector.injectRemoteConfig(instance, AppModule_ProvidesFirebaseRemoteConfigFactory.providesFirebaseRemoteConfig(singletonCImpl.appModule))
    StandAloneCoursesFragment_MembersInjector.injectViewModelFactory(instance, StandAloneCoursesModule_ProvidesPaginatedStandAloneCoursesViewModelFactoryFactory.providesPaginatedStandAloneCoursesViewModelFactory(singletonCImpl.standAloneCoursesModule, singletonCImpl.standAloneCoursesRepository(), singletonCImpl.getMVAnalytics()))
    return instance
  }

  fun categoryRepository(): CategoryRepository {
    val categoryModule = CategoryModule()
    return CategoryModule_ProvidesCategoryRepositoryFactory.providesCategoryRepository(categoryModule,
        CategoryModule_ProvideCategoryRemoteDataSourceImpFactory.provideCategoryRemoteDataSourceImp(
            categoryModule,
            AppModule_ProvidesFirebaseFirestoreFactory.providesFirebaseFirestore(singletonCImpl.appModule),
            singletonCImpl.firebaseAuthHelper()),
        CategoryModule_ProvideCategoryLocalDataSourceImpFactory.provideCategoryLocalDataSourceImp(
            categoryModule, singletonCImpl.appMVADatabaseAppDatabase()))
  }





