/*
 * Shows the discover tab: on-ramp outcomes, ML-recommended quests, store categories, quests
 * grouped by category, coming-soon quests, and country and global location quests, all filtered by
 * one language code. Data comes from two view models, first from the local database when the
 * filter is set, then from the API on pull-to-refresh or a filter change. Each LiveData emission
 * goes through handleAPIResult, which caches the list in a field, pushes it to its adapter and
 * recomputes which views are visible; hasAnyData and the click handlers read those cached lists.
 * The filter code is kept in a preference and is re-read after profile loads and activity results,
 * and ML quests are only shown while it matches the UI language. Listeners are registered in
 * onViewCreated and released in onDestroyView; a network callback is added only after a network
 * error leaves nothing to show.
 */
package com.obdavex.mva.quests.discover_tab.presentation.view.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.analytics.segment.extensions.getEmptyHashMap
import com.obdavex.connections.features.people.people_tab.presentation.PeopleFragment.Companion.FieldToIndicate
import com.obdavex.core.busEvents.BusEventCallBacks
import com.obdavex.core.busEvents.BusEventManager
import com.obdavex.core.util.NetworkUtil
import com.obdavex.core.util.PreferenceManager
import com.obdavex.core.wrapper.MVLogger
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfile
import com.obdavex.mva.R
import com.obdavex.mva.analytics.extensions.defaultIfNull
import com.obdavex.mva.analytics.extensions.emptyIfNull
import com.obdavex.mva.analytics.extensions.trackLanguageChange
import com.obdavex.mva.categories.presentation.view.activity.QuestCategoriesActivity
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.common.extensions.exhaustive
import com.obdavex.mva.common.extensions.getQuestReleaseType
import com.obdavex.mva.common.extensions.getUser
import com.obdavex.mva.common.extensions.registerCallback
import com.obdavex.mva.common.extensions.showMembershipPurchaseFlow
import com.obdavex.mva.common.extensions.unRegisterCallback
import com.obdavex.mva.controller.helpers.firebase.FirebaseHelper
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.checkIfAlive
import com.obdavex.mva.core.extensions.getCurrentUILanguage
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.registerBroadcastReceiver
import com.obdavex.mva.core.extensions.unregisterBroadcastReceiver
import com.obdavex.mva.database.entities.category.StoreCategory
import com.obdavex.mva.database.entities.quest.ComingSoonQuest
import com.obdavex.mva.databinding.FragmentDiscoverTabBinding
import com.obdavex.mva.onramp.domain.model.OnRampOutcomeModel
import com.obdavex.mva.onramp.presentation.activity.OnRampQuizActivity
import com.obdavex.mva.onramp.presentation.view.fragment.GrowthGoalsBottomSheetDialogFragment
import com.obdavex.mva.profile.edit_profile.presentation.view.EditProfileActivity
import com.obdavex.mva.quests.coming_soon.presentation.view.adapter.ComingSoonAdapter
import com.obdavex.mva.quests.coming_soon.presentation.view.adapter.Tab
import com.obdavex.mva.quests.coming_soon.presentation.viewmodel.ComingSoonProgramViewModel
import com.obdavex.mva.quests.coming_soon.presentation.viewmodel.ComingSoonProgramViewModelFactory
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsActivity
import com.obdavex.mva.quests.discover_tab.di.DaggerDiscoverComponent
import com.obdavex.mva.quests.discover_tab.model.CategoryQuestModel
import com.obdavex.mva.quests.discover_tab.presentation.view.adapter.BrowseCategoriesImageAdapter
import com.obdavex.mva.quests.discover_tab.presentation.view.adapter.DiscoverAdapter
import com.obdavex.mva.quests.discover_tab.presentation.view.adapter.LanguageFilterViewHolder
import com.obdavex.mva.quests.discover_tab.presentation.view.adapter.QuestsCategoriesAdapter
import com.obdavex.mva.quests.discover_tab.presentation.view.model.LangFilterModel
import com.obdavex.mva.quests.discover_tab.presentation.view.model.QuestsCategoriesItemWrapper
import com.obdavex.mva.quests.discover_tab.presentation.view.model.UpdateDataModel
import com.obdavex.mva.quests.discover_tab.presentation.view.model.UpdateDataType
import com.obdavex.mva.quests.discover_tab.presentation.viewmodel.DiscoverViewModel
import com.obdavex.mva.quests.discover_tab.presentation.viewmodel.DiscoverViewModelFactory
import com.obdavex.mva.quests.location.domain.model.LocationQuestModel
import com.obdavex.mva.quests.location.presentation.adapter.SectionLocationQuestViewHolder
import com.obdavex.mva.today.domain.model.MLQuestModel
import com.obdavex.mva.today.domain.model.TodayItem
import com.obdavex.mva.ui.home.programs.presentation.adapter.ProgramsTab
import com.obdavex.mva.ui.home.programs.presentation.fragment.BaseProgramsFragment
import com.obdavex.mva.ui.home.programs.presentation.fragment.ProgramsFragment
import org.jetbrains.anko.sdk27.coroutines.onClick
import java.util.Locale
import javax.inject.Inject

/**
 * Implements the click listeners of its adapters and the bus callback, so every section click and
 * bus event lands here; the positions the adapters pass back index into the cached lists below.
 */
class DiscoverFragment :
  BaseProgramsFragment(),
  DiscoverAdapter.DiscoverClickListeners,
  BrowseCategoriesImageAdapter.CategoryClickListener,
  QuestsCategoriesAdapter.QuestCategoryClickListener,
  BusEventCallBacks {

  private var _binding: FragmentDiscoverTabBinding? = null
  /**
   * Non-null only between onCreateView and onDestroyView; reading binding outside that window
   * throws because _binding is null.
   */
  private val binding get() = _binding!!

  /**
   * Built in setupViews rather than at construction because its flags come from remote config,
   * which is injected in onCreate; setupViews runs before the observers, setLangFilter and the bus
   * callback use it.
   */
  private lateinit var genericAdapter: DiscoverAdapter

  @Inject
  lateinit var comingSoonViewModelFactory: ComingSoonProgramViewModelFactory

  /**
   * The viewModels delegate is lazy, so the factory is first read on first access, which comes
   * after injection in onCreate.
   */
  private val comingSoonViewModel: ComingSoonProgramViewModel by viewModels { comingSoonViewModelFactory }

  private val comingSoonAdapter = ComingSoonAdapter(Tab.DISCOVER_TAB, this)

  @Inject
  lateinit var discoverViewModelFactory: DiscoverViewModelFactory

  @Inject
  lateinit var analyticsHelper: MVAnalyticsHelper

  private val discoverViewModel: DiscoverViewModel by viewModels { discoverViewModelFactory }

  @Inject
  lateinit var loginModule: LoginModule

  @Inject
  lateinit var remoteConfig: FirebaseRemoteConfig

  private val browseCategoriesAdapter = BrowseCategoriesImageAdapter(this)
  private val questCategoriesAdapter = QuestsCategoriesAdapter(this)

  /**
   * Each cached list mirrors what its adapter shows; click handlers look items up here by position
   * and hasAnyData checks whether any of them is non-empty.
   */
  private var onRampOutcomes: List<OnRampOutcomeModel> = emptyList()

  private var mlQuests: List<MLQuestModel> = emptyList()

  private var categories: List<StoreCategory> = emptyList()

  private var questsByCategories: List<QuestsCategoriesItemWrapper> = emptyList()
  private var comingSoonQuests: List<ComingSoonQuest> = emptyList()
  private var countryQuests: List<LocationQuestModel> = emptyList()
  private var globalQuests: List<LocationQuestModel> = emptyList()

  /**
   * Empty until setLangFilter or onLanguageFilterChange sets it; while empty it matches no UI
   * language, so ML quests stay hidden.
   */
  private var langFilterCode = ""
  /**
   * Created once per fragment instance. onDestroyView unregisters it, so a recreated view can
   * register it again.
   */
  private var networkCallback: ConnectivityManager.NetworkCallback? = DiscoverNetworkCallback(this)
  /**
   * Guards against registering the network callback twice; set before registering and cleared
   * before unregistering.
   */
  private var networkCallbackRegistered: Boolean = false

  /**
   * Registered in registerListeners for three actions and unregistered in onDestroyView, so it
   * only runs while a view exists.
   */
  private val broadcastReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
      when (intent?.action) {
        "get_profile_info_success" -> {
          // After the profile loads, the user's language overwrites the stored filter, with "en"
          // when it is blank; if it differs from the current code the filter is reloaded. Example:
          // user language "fr", filter "en": the preference becomes "fr" and setLangFilter
          // switches to "fr" and reads from the database. A null language also differs from any
          // code, so the reload runs then too.
          val lang = user?.getLang()
          PreferenceManager.putString(DISCOVER_LANG_FILTER, if (lang.isNullOrBlank()) "en" else lang)
          if (lang != langFilterCode) setLangFilter()
        }

        "product_purchase_success", "membership_subscription_success" -> hideLevelUpBanner()
      }
    }
  }

  private val fragmentLifecycleCallbacks: FragmentManager.FragmentLifecycleCallbacks =
    object : FragmentManager.FragmentLifecycleCallbacks() {
      // Whenever a GrowthGoalsBottomSheetDialogFragment attaches as a child, including one the
      // FragmentManager restores after recreation, it receives fresh callbacks that point back at
      // this fragment.
      override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
        if (f is GrowthGoalsBottomSheetDialogFragment) {
          f.setCallbacks(GrowthGoalsCallbacks(this@DiscoverFragment))
        }
      }
    }

  /**
   * Registered at field initialisation, as the Activity Result API requires registration before
   * the fragment is created. Both the on-ramp quiz and the category screen launch through it, and
   * the result code the launched activity returns picks the branch.
   */
  private val activityResult =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
      when (it.resultCode) {
        REQUEST_CODE_EDIT_LANG -> {
          val lang = PreferenceManager.getString(DISCOVER_LANG_FILTER, null)
          // notify = false because the value was just read from the preference, so there is
          // nothing to write back.
          if (lang != null && lang != langFilterCode) { // process only if the language actually changed
            onLanguageFilterChange(lang, notify = false)
          }
        }
        REQUEST_CODE_REFRESH_ON_RAMP_OUTCOMES -> {
          // Outcomes are refetched from the API with the current filter, capped at REQUEST_COUNT.
          discoverViewModel.refreshOutcomesForAllTabs(langFilterCode, REQUEST_COUNT)
        }
      }
    }

  /**
   * Read from loginModule on every access, so two reads in one method can see different profiles;
   * null when no user is available.
   */
  private val user: MVUserProfile?
    get() = loginModule.getUser()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Injection has to finish before any @Inject field or view-model delegate is touched; onCreate
    // is the first callback with a context to reach the app component.
    DaggerDiscoverComponent
      .builder()
      .appComponent((requireContext().applicationContext as MVApplication).mAppComponent)
      .build()
      .inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToParent is false because the fragment manager adds the returned root to the container
    // itself.
    _binding = FragmentDiscoverTabBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    // Listeners are removed while the context and binding are still available; the binding is
    // cleared last, after super.
    BusEventManager.removeCallback(this@DiscoverFragment)
    unregisterNetworkCallback()
    unRegisterListeners()
    super.onDestroyView()
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Order matters: setupViews creates genericAdapter, observers are bound next, setLangFilter
    // then starts the first database load, and the bus callback is added once everything it
    // touches exists.
    setupViews()
    observeViewModel()
    setLangFilter()
    registerListeners()
    BusEventManager.addCallback(this)
  }

  private fun setupViews() {
    binding.swipeRefresh.setOnRefreshListener {
      // Without a connection no result will arrive to stop the spinner, so it is stopped here
      // instead of fetching.
      if (NetworkUtil.isNetworkConnected(requireContext())) {
        refreshData()
      } else {
        binding.swipeRefresh.isRefreshing = false
      }
    }

    // The flags are read once per view; a remote config change takes effect only when the view is
    // created again.
    genericAdapter = DiscoverAdapter(
      isMLEnabled = getFeatureFlag(RC_FLAG_ENABLE_ML_RECOMMENDATIONS),
      isLocationEnabled = getFeatureFlag(RC_FLAG_ENABLE_LOCATION_RECOMMENDATIONS),
      isLangFilterEnabled = getFeatureFlag(RC_FLAG_ENABLE_DISCOVER_LANGUAGE_FILTER),
      clickListener = this
    )
    binding.genericRecyclerView.adapter = genericAdapter

    binding.questsCategoriesList.run {
      layoutManager =
        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
      adapter = questCategoriesAdapter
    }

    binding.categoriesGrid.adapter = browseCategoriesAdapter

    binding.comingSoonList.run {
      layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
      adapter = comingSoonAdapter
    }

    // Makes the horizontal coming-soon list settle on a single item after a fling.
    LinearSnapHelper().attachToRecyclerView(binding.comingSoonList)

    binding.comingSoonSeeAll.onClick {
      openComingSoonTab()
    }

    // Initial banner click; showLevelUpBanner later replaces this listener with one that also
    // tracks the click.
    binding.levelUpBanner
      .root
      .onClick {
        showMembershipPurchaseFlow()
      }
  }

  /**
   * Every observer is tied to viewLifecycleOwner, so it stops with the view and is bound again
   * when a new view is created.
   */
  private fun observeViewModel() {
    observeOnRampOutcomes()
    observeMlQuests()
    observeGetComingSoon()
    observeStoreCategorySection()
    observeQuestsByCategories()
    observeCountryQuests()
    observeGlobalQuests()
  }

  private fun observeOnRampOutcomes() {
    discoverViewModel.onRampOutcomes.observe(viewLifecycleOwner) {
      handleAPIResult(
        it,
        { outcomes ->
          onRampOutcomes = outcomes
          genericAdapter.updateOnRampOutcomes(outcomes)
        },
        {
          onRampOutcomes = emptyList()
          genericAdapter.updateOnRampOutcomes(emptyList())
        }
      )

      // Runs after every outcome emission, success or failure, because the data-update cards
      // depend on how many outcomes are shown.
      genericAdapter.updateDataCards(getDataUpdateCards())
    }
  }

  private fun observeMlQuests() {
    discoverViewModel.mlQuests.observe(viewLifecycleOwner) { result ->
      if (!uiLangMatchesFilterLang()) {
        clearMLQuests()
        return@observe
      }

      handleAPIResult(
        result,
        { quests ->
          mlQuests = quests
          genericAdapter.updateMlQuests(quests, user)
        },
        {
          mlQuests = emptyList()
          genericAdapter.updateMlQuests(emptyList(), user)
        }
      )
    }
  }

  /**
   * Clears both the cache and the adapter so taps on stale positions find nothing.
   */
  private fun clearMLQuests() {
    mlQuests = emptyList()
    genericAdapter.updateMlQuests(mlQuests)
  }

  /**
   * Feeds the horizontal coming-soon list; an error or empty result submits an empty list rather
   * than keeping old items.
   */
  private fun observeGetComingSoon() {
    comingSoonViewModel.comingSoonItems.observe(viewLifecycleOwner) {
      handleAPIResult(
        it,
        { quests ->
          comingSoonQuests = quests
          comingSoonAdapter.submitList(comingSoonQuests)
        },
        {
          comingSoonQuests = emptyList()
          comingSoonAdapter.submitList(emptyList())
        }
      )
    }
  }

  private fun observeStoreCategorySection() {
    discoverViewModel.storeCategoriesItems.observe(viewLifecycleOwner) {
      handleAPIResult(
        it,
        { storeCategories ->
          categories = storeCategories
          browseCategoriesAdapter.updateCategories(storeCategories)
        },
        {
          categories = emptyList()
          browseCategoriesAdapter.updateCategories(emptyList())
        }
      )
    }
  }

  /**
   * These items are only cached for hasAnyData; clicks in this list pass the quest model directly
   * instead of a position.
   */
  private fun observeQuestsByCategories() {
    discoverViewModel.questsCategories.observe(viewLifecycleOwner) {
      handleAPIResult(
        it,
        { items ->
          questsByCategories = items
          questCategoriesAdapter.submitList(items)
        },
        {
          questsByCategories = emptyList()
          questCategoriesAdapter.submitList(emptyList())
        }
      )
    }
  }

  /**
   * Country and global quests are cached separately because onLocationCardClick picks the list by
   * location type.
   */
  private fun observeCountryQuests() {
    discoverViewModel.countryQuests.observe(viewLifecycleOwner) {
      handleAPIResult(
        it,
        { questsModel ->
          countryQuests = questsModel
          genericAdapter.updateCountryQuests(questsModel)
        },
        {
          countryQuests = emptyList()
          genericAdapter.updateCountryQuests(emptyList())
        }
      )
    }
  }

  private fun observeGlobalQuests() {
    discoverViewModel.globalQuests.observe(viewLifecycleOwner) {
      handleAPIResult(
        it,
        { questsModel ->
          globalQuests = questsModel
          genericAdapter.updateGlobalQuests(questsModel)
        },
        {
          globalQuests = emptyList()
          genericAdapter.updateGlobalQuests(emptyList())
        }
      )
    }
  }

  /**
   * Success stores the data and runs the success state. GenericError, NetworkError and Empty all
   * clear the section and run the empty state. Loading only recomputes visibility. The exhaustive
   * call makes the when fail to compile if a result type is added without a branch. Example: a
   * NetworkError for country quests while global quests are cached clears only the country list;
   * hasAnyData stays true, so no network callback is registered.
   */
  private fun <T> handleAPIResult(result: MVResult<T>, success: (T) -> Unit, error: () -> Unit) {
    when (result) {
      is MVResult.Success -> {
        success(result.data)
        handleSuccessState()
      }
      is MVResult.Error.GenericError, is MVResult.Error.NetworkError, is MVResult.Empty -> {
        error()
        handleEmptyState(result)
      }
      is MVResult.Loading -> handleAllDataState()
    }.exhaustive
  }

  override fun onMLQuestCardClick(position: Int) {
    // getOrNull ignores a position that no longer exists in the cached list, for example after a
    // refresh shrank it.
    val quest = mlQuests.getOrNull(position) ?: return
    openQuestDetailsActivity(quest.id)
    trackMlQuestClick(quest)
  }

  override fun onRampOutcomeCardClicked(position: Int) {
    val onRampOutcome = onRampOutcomes.getOrNull(position) ?: return
    // Tracks the 0-based position; the event reports it plus one.
    trackOnRampQuestCardClicked(onRampOutcome, position)
    openQuestDetailsActivity(onRampOutcome.id)
  }

  private fun openQuestDetailsActivity(questId: Int) {
    // Does nothing when the fragment is no longer attached to an activity.
    activity?.let { QuestDetailsActivity.startActivity(it, questId) }
  }

  override fun onCategoryClicked(position: Int) {
    // A category whose id is null is neither opened nor tracked.
    val category = categories[position]
    category.id?.let {
      openCategoryActivity(it)
      trackCategoryClick(category)
    }
  }

  override fun onCategoryHeaderClick(categoryId: Long?, ctaType: String, category: String?) {
    // Headers without a category id are ignored, and nothing is tracked for them.
    categoryId ?: return

    openCategoryActivity(categoryId)
    trackSeeAllClicked(ctaType, category)
  }

  override fun onCategoryQuestClick(position: Int, quest: CategoryQuestModel, category: String) {
    openQuestDetailsActivity(quest.id)
    trackCategoryQuestClicked(position, quest, category)
  }

  override fun onRestartQuizCardClicked() {
    trackRestartOnRampEvent()
    startOnRampQuizActivity()
  }

  /**
   * Compared against constants of two different enum types; any other value is ignored.
   */
  override fun <T : Enum<T>> onSeeAllClicked(type: Enum<T>) {
    if (type == ProgramsTab.COMING_SOON) {
      openComingSoonTab()
    } else if (type == TodayItem.Type.ONRAMP_OUTCOMES) {
      GrowthGoalsBottomSheetDialogFragment.show(childFragmentManager)
      trackSeeAllClicked("card", "outcome_recommendation")
    }
  }

  override fun onUpdateDataCardClick(type: UpdateDataType, position: Int) {
    // Profile changes open EditProfileActivity with the field to highlight; GOALS launches the
    // quiz through activityResult. The click is tracked for every type, including those that open
    // nothing, with the position plus one, so position 0 is reported as 1.
    if (!checkIfAlive()) return

    when (type) {
      UpdateDataType.LOCATION ->
        EditProfileActivity.startActivity(requireContext(), arrayOf(FieldToIndicate.CITY))
      UpdateDataType.PROFESSION ->
        EditProfileActivity.startActivity(requireContext(), arrayOf(FieldToIndicate.PROFESSION))
      UpdateDataType.GOALS -> startOnRampQuizActivity()
      else -> Unit // do nothing
    }

    trackUpdateDataCardClick(type = type.name.lowercase(Locale.ENGLISH), position = position + 1)
  }

  private fun startOnRampQuizActivity() {
    if (!checkIfAlive()) return
    activityResult.launch(OnRampQuizActivity.getIntent(requireContext()))
  }

  private fun showMembershipPurchaseFlow() {
    requireContext().showMembershipPurchaseFlow()
  }

  private fun openCategoryActivity(id: Long) {
    if (!checkIfAlive()) return
    activityResult.launch(QuestCategoriesActivity.getIntent(requireContext(), id))
  }

  private fun openComingSoonTab() {
    (parentFragment as ProgramsFragment?)?.selectAnotherTab(ProgramsTab.COMING_SOON)
    trackSeeAllClicked(ctaType = "text_link", section = "coming_soon")
  }

  fun openProductFromDeepLink(questId: Int, webinarId: Int) {
    // Only positive quest ids open details; webinarId is passed through unchecked.
    if (questId > 0 && checkIfAlive()) {
      redirectBasedOnFireBaseValue(questId, webinarId)
    }
  }

  private fun redirectBasedOnFireBaseValue(questId: Int, webinarId: Int) {
    QuestDetailsActivity.startActivityFromDeeplink(requireContext(), questId, webinarId)
  }

  override fun onLocationCardClick(index: Int, type: SectionLocationQuestViewHolder.LocationType) {
    if (!checkIfAlive()) return

    // The location type picks which cached list to read; an index outside it ends the handler
    // without opening or tracking anything.
    val quest = when (type) {
      SectionLocationQuestViewHolder.LocationType.COUNTRY -> countryQuests.getOrNull(index)
      SectionLocationQuestViewHolder.LocationType.GLOBAL -> globalQuests.getOrNull(index)
    } ?: return
    QuestDetailsActivity.startActivity(requireContext(), quest.id.toInt())

    trackLocationQuestClick(
      section = type.name.lowercase(Locale.ENGLISH),
      quest = quest
    )
  }

  override fun onLanguageFilterChange(langCode: String, notify: Boolean) {
    // Only a real change is tracked, but the rest always runs, so choosing the same code again
    // still clears data and refetches. With notify true the choice is persisted; both view models
    // drop their data before refreshData shows the shimmer.
    if (langCode != langFilterCode) {
      analyticsHelper.trackLanguageChange("discover", langFilterCode, langCode)
    }

    langFilterCode = langCode
    if (notify) PreferenceManager.putString(DISCOVER_LANG_FILTER, langCode)
    genericAdapter.updateLangFilter(getLangFilterModel())
    discoverViewModel.clearCurrentData()
    comingSoonViewModel.clearCurrentData()
    refreshData(fromFilterLanguageChange = true)
  }

  private fun registerListeners() {
    // false registers for direct children only; the receiver is skipped when there is no context.
    childFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, false)
    context?.registerBroadcastReceiver(
      broadcastReceiver,
      "get_profile_info_success",
      "product_purchase_success",
      "membership_subscription_success"
    )
  }

  private fun unRegisterListeners() {
    childFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
    requireContext().unregisterBroadcastReceiver(broadcastReceiver)
  }

  private fun setLangFilter() {
    // The stored filter wins, and the user's language is the fallback. Example: nothing stored and
    // user language "de" gives "de". When both are missing or blank the method returns, so no data
    // is loaded until the profile broadcast arrives.
    val lang = PreferenceManager.getString(DISCOVER_LANG_FILTER, user?.getLang())
    if (lang.isNullOrBlank()) return
    langFilterCode = lang

    genericAdapter.updateLangFilter(getLangFilterModel())

    fetchData()
  }

  private fun refreshData(fromFilterLanguageChange: Boolean = false) {
    // On a filter change the old data is hidden behind the shimmer until new results arrive; on a
    // plain refresh the data stays visible.
    binding.dataGroup.visibility = if (fromFilterLanguageChange) GONE else VISIBLE
    binding.levelUpBanner.root.visibility = if (canShowLevelUpBanner()) VISIBLE else GONE
    binding.shimmer.root.visibility = if (fromFilterLanguageChange) VISIBLE else GONE
    discoverViewModel.fetchOnRampOutcomesFromAPI(langFilterCode, REQUEST_COUNT)
    discoverViewModel.fetchCategoriesFromAPI(
      language = requireContext().getCurrentUILanguage(),
      langFilterCode = langFilterCode,
      categoriesLimit = REQUEST_COUNT
    )
    comingSoonViewModel.getComingSoonFromAPI(langFilterCode)
    fetchLocationQuests(true)
    // ML quests are fetched only when the filter matches the UI language; otherwise the section is
    // cleared at once.
    if (!uiLangMatchesFilterLang()) {
      clearMLQuests()
    } else {
      discoverViewModel.fetchMLQuestsFromAPI(REQUEST_COUNT)
    }
  }

  private fun fetchData() {
    // Database counterpart of refreshData. The data cards are recomputed at once from the outcome
    // count cached now, which is still zero on a fresh view.
    discoverViewModel.fetchOnRampOutcomesFromDb(langFilterCode, REQUEST_COUNT)

    if (uiLangMatchesFilterLang()) {
      discoverViewModel.fetchMLQuestsFromDb()
    }

    discoverViewModel.fetchCategoriesFromDb(
      uiLanguage = requireContext().getCurrentUILanguage(),
      langFilterCode = langFilterCode,
      categoriesLimit = REQUEST_COUNT
    )
    comingSoonViewModel.getComingSoonFromDb(langFilterCode)
    fetchLocationQuests(false)
    genericAdapter.updateDataCards(getDataUpdateCards())
  }

  private fun fetchLocationQuests(isFromApi: Boolean) {
    // With the location flag off, neither list is requested, so both stay empty.
    if (getFeatureFlag(RC_FLAG_ENABLE_LOCATION_RECOMMENDATIONS).not()) return
    // regionId is null when the user has no current city or country; it is passed through as is.
    val regionId = user?.getCurrentCity()?.getCountry()?.id
    if (isFromApi) {
      discoverViewModel.fetchQuestsInCountryFromAPI(langFilterCode, regionId, LOCATION_QUESTS_COUNT)
      discoverViewModel.fetchQuestsGloballyFromAPI(langFilterCode, LOCATION_QUESTS_COUNT)
    } else {
      discoverViewModel.fetchQuestsInCountryFromDb(langFilterCode, regionId, LOCATION_QUESTS_COUNT)
      discoverViewModel.fetchQuestsGloballyFromDb(langFilterCode, LOCATION_QUESTS_COUNT)
    }
  }

  override fun eventStarted(requestType: Int, data: Any?) {
    // do nothing
  }

  override fun eventFinished(requestType: Int, id: Long, result: Boolean, data: Any?) {
    if (!checkIfAlive()) return

    when (requestType) {
      // For request type 1 with non-null data, ML quests are rebound with the latest profile, the
      // data cards recomputed and country quests reloaded from the database for the user's current
      // country.
      1 -> {
        data ?: return
        genericAdapter.updateMlQuests(mlQuests, user)
        genericAdapter.updateDataCards(getDataUpdateCards())
        val userProfile = user
        discoverViewModel.fetchQuestsInCountryFromDb(
          langFilterCode,
          userProfile?.getCurrentCity()?.getCountry()?.id,
          LOCATION_QUESTS_COUNT
        )
      }
    }
  }

  private fun getFeatureFlag(key: String): Boolean {
    // An unknown key yields Firebase Remote Config's static default, false.
    return remoteConfig.getBoolean(key)
  }

  override fun showTooltip() {
    showLanguageFilterTooltip()
  }

  fun showLanguageFilterTooltip() {
    // Runs after every result, so each guard matters: the view is alive, something is shown, the
    // parent allows tooltips in this tab, and the user's meta tags exist without the completion
    // tag.
    if (!checkIfAlive() || !hasAnyData()) return

    if (callbacks?.canShowTooltipInTab(ProgramsTab.DISCOVER) != true) return

    val metaTags = user?.getMetaTags()
    if (metaTags == null ||
      metaTags.contains(LANGUAGE_FILTER_TOOL_TIP_COMPLETED)
    ) {
      return
    }
    // Looks up the language-filter row at the adapter position equal to the LNG_FILTER ordinal;
    // when that row is not laid out the lookup returns null and no tooltip shows.
    val discoverVH =
      binding.genericRecyclerView.findViewHolderForAdapterPosition(
        DiscoverAdapter.Type.LNG_FILTER.ordinal
      ) as? LanguageFilterViewHolder

    discoverVH?.showTooltip {
      // Update metatags to include tooltip completed flag
      callbacks?.updateUserMetaTags(LANGUAGE_FILTER_TOOL_TIP_COMPLETED)
    }
  }

  private fun trackOnRampQuestCardClicked(onRampOutCome: OnRampOutcomeModel?, position: Int) {
    onRampOutCome ?: return

    analyticsHelper.tracker.track(
      "onramp_recommendation_card_clicked",
      getEmptyHashMap().apply {
        put("tab", "discover")
        // Reported 1-based, matching the other card-position events.
        put("card_position", position + 1)
        put("quest_id", onRampOutCome.id.defaultIfNull())
        put("quest_name", onRampOutCome.name.emptyIfNull())
        put("quest_owned", onRampOutCome.owned)
        put("quest_language", onRampOutCome.language)
      }
    )
  }

  private fun trackMlQuestClick(quest: MLQuestModel) {
    // Quests without a type are not tracked; the !! below depends on this check.
    quest.type ?: return

    analyticsHelper.tracker.track(
      "quest_ml_card_clicked",
      getEmptyHashMap().apply {
        // ml_model is sent only when it is non-blank.
        quest.mlModel?.takeIf { it.isNotBlank() }?.let { put("ml_model", it) }
        put("quest_id", quest.id)
        put("quest_name", quest.name)
        put("quest_type", quest.type!!)
        put("quest_owned", quest.owned)
        put("quest_language", quest.language)
        put("quest_card_status", "not_enrolled")
        put("release_type", quest.perpetual.getQuestReleaseType())
        put("tab", "discover")
      }
    )
  }

  private fun trackLocationQuestClick(section: String, quest: LocationQuestModel) {
    analyticsHelper.tracker.track(
      "quest_trending_location_card_clicked",
      getEmptyHashMap().apply {
        // country_name is sent only when the user has a current city with a country.
        user?.getCurrentCity()?.getCountry()?.name?.let { put("country_name", it) }
        put("card_position", quest.rank)
        put("section", section)
        put("quest_id", quest.id.toInt())
        put("quest_name", quest.name)
        put("quest_language", quest.language)
        put("tab", "discover")
      }
    )
  }

  private fun trackSeeAllClicked(ctaType: String, section: String?) {
    analyticsHelper.tracker.track(
      "see_all_clicked",
      getEmptyHashMap().apply {
        put("tab", "discover")
        put("cta_type", ctaType)
        // section is left out of the event when it is null.
        section?.let {
          put("section", it)
        }
      }
    )
  }

  private fun trackLevelUpBannerClicked() {
    analyticsHelper.tracker.track(
      "upgrade_membership_banner_clicked",
      getEmptyHashMap().apply { put("tab", "discover") }
    )
  }

  private fun trackUpdateDataCardClick(type: String, position: Int) {
    analyticsHelper.tracker.track(
      "better_recommendations_banner_clicked",
      getEmptyHashMap().apply {
        put("banner_type", type)
        put("banner_position", position)
        put("tab", "discover")
      }
    )
  }

  private fun trackRestartOnRampEvent() {
    analyticsHelper.tracker.track(
      "onramp_started",
      getEmptyHashMap().apply {
        put("triggered_from", "discover")
        put("cta_type", "retake_quiz")
      }
    )
  }

  private fun trackCategoryClick(category: StoreCategory) {
    analyticsHelper.tracker.track(
      "quest_category_clicked",
      getEmptyHashMap().apply {
        put("category_id", category.id.defaultIfNull())
        put("category_name", category.name.emptyIfNull())
        put("tab", "discover")
      }
    )
  }

  private fun trackCategoryQuestClicked(
    position: Int,
    quest: CategoryQuestModel,
    category: String
  ) {
    analyticsHelper.tracker.track(
      "quest_discover_card_clicked",
      getEmptyHashMap().apply {
        put("quest_id", quest.id)
        put("quest_name", quest.name)
        put("quest_owned", quest.owned)
        put("section", category)
        put("card_position", position + 1)
        put("quest_card_status", quest.cardStatus())
        put("quest_language", quest.language.orEmpty())
      }
    )
  }

  private fun getLangFilterModel(): LangFilterModel {
    // The language list comes from the remote config string parsed by FirebaseHelper; canShow is
    // false while the filter differs from the UI language.
    val array = FirebaseHelper.getStringsFromString(remoteConfig.getString(RC_FLAG_PROFILE_LANGUAGES)).toList()

    return LangFilterModel(
      selectedLanguage = langFilterCode,
      canShow = uiLangMatchesFilterLang(),
      languages = array
    )
  }

  private fun uiLangMatchesFilterLang() =
    langFilterCode.equals(context?.getCurrentUILanguage(), ignoreCase = true)

  private fun getDataUpdateCards(): List<UpdateDataModel> =
    discoverViewModel.getDataUpCards(user, onRampOutcomes.size)

  private fun hideLevelUpBanner() = binding.levelUpBanner.root.gone()

  /**
   * A missing level counts as 0. Example: levels 0 to 2 show the banner and level 3 hides it.
   */
  private fun canShowLevelUpBanner() = (user?.getUserLevel()?.getLevel() ?: 0) <= 2

  private fun hasAnyData() = onRampOutcomes.isNotEmpty() ||
    mlQuests.isNotEmpty() ||
    categories.isNotEmpty() ||
    questsByCategories.isNotEmpty() ||
    comingSoonQuests.isNotEmpty() ||
    countryQuests.isNotEmpty() ||
    globalQuests.isNotEmpty()

  private fun showLevelUpBanner() {
    // Only shown once some section has data; each call reapplies visibility to the four children
    // and replaces the click listener with one that also tracks.
    if (!hasAnyData()) return

    val canShowLevelUpBanner = canShowLevelUpBanner()
    with(binding.levelUpBanner) {
      container.visibility = if (canShowLevelUpBanner) VISIBLE else GONE
      bannerTitleText.visibility = if (canShowLevelUpBanner) VISIBLE else GONE
      bannerDescText.visibility = if (canShowLevelUpBanner) VISIBLE else GONE
      discoverButton.visibility = if (canShowLevelUpBanner) VISIBLE else GONE
      layoutLevelUp.background =
        ContextCompat.getDrawable(requireContext(), R.drawable.level_up_banner_bg)
      root.onClick {
        trackLevelUpBannerClicked()
        showMembershipPurchaseFlow()
      }
    }
  }

  private fun handleEmptyState(state: MVResult<*>) {
    // Both states stop the pull-to-refresh spinner, because any result ends a refresh.
    binding.swipeRefresh.isRefreshing = false
    handleAllDataState()
    maybeRegisterNetworkCallback(state)
  }

  private fun handleSuccessState() {
    binding.swipeRefresh.isRefreshing = false
    handleAllDataState()

    // there is something to render
    unregisterNetworkCallback()
  }

  private fun maybeRegisterNetworkCallback(state: MVResult<*>) {
    // Registers only after a network error, with nothing to show and no callback already
    // registered, so a partial failure beside cached data adds no callback.
    if (state is MVResult.Error.NetworkError && !hasAnyData() && !networkCallbackRegistered) {
      networkCallbackRegistered = true
      context?.let { networkCallback?.registerCallback(it) }
    }
  }

  private fun unregisterNetworkCallback() {
    try {
      // The flag is cleared before the call, so a thrown exception cannot leave it true and block
      // later registration.
      networkCallbackRegistered = false
      context?.let { networkCallback?.unRegisterCallback(it) }
    } catch (e: IllegalArgumentException) {
      val errorMessage: String = e.toString()
      MVLogger.w(TAG, errorMessage)
    }
  }

  private fun handleAllDataState() {
    // The coming-soon and categories group visibility is captured before dataGroup changes and
    // restored afterwards, so toggling dataGroup leaves those two groups as they were.
    val isShowingComingSoon = binding.comingSoonGroup.isVisible
    val isShowingCategories = binding.categoriesGroup.isVisible
    if (hasAnyData()) {
      binding.dataGroup.visibility = VISIBLE
      binding.shimmer.root.visibility = GONE
      showLanguageFilterTooltip()
      showLevelUpBanner()
    } else {
      binding.dataGroup.visibility = GONE
      binding.shimmer.root.visibility = VISIBLE
    }
    binding.comingSoonGroup.visibility = if (isShowingComingSoon) VISIBLE else GONE
    binding.categoriesGroup.visibility = if (isShowingCategories) VISIBLE else GONE
  }

  /**
   * REQUEST_COUNT caps the outcome, category and ML requests, and LOCATION_QUESTS_COUNT caps each
   * location list. RC_ keys are remote config keys; DISCOVER_LANG_FILTER is the preference key
   * shared by the receiver, the activity result, setLangFilter and onLanguageFilterChange.
   */
  private companion object {
    const val REQUEST_CODE_REFRESH_ON_RAMP_OUTCOMES = 2001
    const val REQUEST_CODE_EDIT_LANG = 208
    const val REQUEST_COUNT = 6
    const val LOCATION_QUESTS_COUNT = 12
    const val RC_FLAG_ENABLE_ML_RECOMMENDATIONS = "flag_enable_ml_recommendations_new"
    const val RC_FLAG_ENABLE_LOCATION_RECOMMENDATIONS = "flag_enable_location_recommendations"
    const val RC_FLAG_ENABLE_DISCOVER_LANGUAGE_FILTER = "flag_enable_discover_language_filter"
    const val RC_FLAG_PROFILE_LANGUAGES = "profile_languages"
    const val DISCOVER_LANG_FILTER = "discover_lang_filter"
    const val LANGUAGE_FILTER_TOOL_TIP_COMPLETED = "language_filter_tool_tip_completed_x"
    const val TAG = "DiscoverFragment"
  }
}
