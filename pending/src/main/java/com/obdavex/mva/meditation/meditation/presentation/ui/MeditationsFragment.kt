/*
 * Builds the meditations home screen: rows of featured and regular series, quests, recent,
 * favourite, recommended and language-based meditations, plus a subscription card and streak and
 * target cards. initUI attaches the adapters, hides every row and starts the fetches; addObservers
 * then routes each view-model result to a handle* method that shows or hides that row. Every row
 * shares one loading, content and error switch, and hasNoContent decides whether an error view may
 * replace the page. currentLang and several feature flags are shared state read by the fetch,
 * refresh and section-opening code. onFilterLanguageChange and onRefresh re-run the fetches, and
 * the binding may only be touched between onCreateView and onDestroyView.
 */
package com.obdavex.mva.meditation.meditation.presentation.ui

import Ah.ResultObserver
import Fl.TargetProgressState
import Hl.CoverStyle
import Hl.FavoriteSoundsAdapter
import Hl.QuestMeditationItem
import Hl.RecentMeditationsAdapter
import Hl.RecommendedMeditationsAdapter
import Hl.SeriesSectionAdapter
import Il.RecentItemDecoration
import Ll.MeditationTargetsViewModel
import Ll.MeditationsViewModel
import Ll.MeditationsViewModelFactory
import Ll.StreaksViewModel
import Lp.MeditationSectionType
import Zd.MvAnalyticsHelperImpl
import p5.RemoteConfigHelper
import zl.MeditationsFragmentBinding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.google.firebase.auth.FirebaseAuth
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.base.BaseActivity
import com.obdavex.mva.core.busEvents.BusEventCallBacks
import com.obdavex.mva.core.busEvents.BusEventManager
import com.obdavex.mva.core.common.IsFeatureEnabledUseCase
import com.obdavex.mva.core.common.LocaleManager
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.getArrayFromString
import com.obdavex.mva.core.extensions.getUserLevel
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.sendBroadcast
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.core.preferences.PreferenceHelper
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.core.utils.ResourceUtils
import com.obdavex.mva.core.utils.TimeUtils
import com.obdavex.mva.data.streaks.model.StreaksModel
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVSeries
import com.obdavex.mva.database.entities.meditation.entities.QuestMeditationsEntity
import com.obdavex.mva.database.entities.meditation.entities.recommendation.Recommendation
import com.obdavex.mva.database.entities.meditation.extensions.isSound
import com.obdavex.mva.database.entities.meditation.extensions.toOVMedia
import com.obdavex.mva.favourites.presentation.view.activity.AllFavouritesActivity
import com.obdavex.mva.meditation.R
import com.obdavex.mva.meditation.meditation.domain.model.CurrentTargetProgress

import dagger.hilt.android.AndroidEntryPoint

import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MeditationsFragment : Hilt_MeditationsFragment(), BusEventCallBacks {

  /**
   * Set in onCreateView and cleared in onDestroyView, so the `binding` getter throws outside that
   * window. The collectors and observers below are tied to viewLifecycleOwner so they stop
   * together with the view.
   */
  private var _binding: MeditationsFragmentBinding? = null
  private val binding get() = _binding!!

  @Inject
  lateinit var firebaseAuthHelper: FirebaseAuth

  /**
   * Holds the last non-null streak from the combined flow. getCurrentMeditationTarget uses it to
   * redraw the streak card without a target when the target flag is off.
   */
  var streaksModel: StreaksModel? = null

  /**
   * One-shot flag read by the currentTargetFlow collector. It is reset before
   * openTargetFromDeeplink runs, so only the first emission after it was set to true can open the
   * target screen.
   */
  var isTargetDeepLink = false

  /**
   * Language codes parsed from remote config for the dropdown; stays null unless the language
   * filter flag is on.
   */
  private var languages: Array<String>? = null
  /**
   * Selected filter language, passed to the fetches, the section bundle and the recommended and
   * language-based visibility checks. It stays empty while the language filter flag is off.
   */
  private var currentLang = ""

  /**
   * Registered when the fragment is constructed, as the activity result API requires registration
   * before the fragment is started. Every set-target button launches through it. A success
   * snackbar is shown only for RESULT_OK with the "target_event" extra equal to "targets_edited";
   * any other result is ignored.
   */
  val resultLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { result ->
    if (result.resultCode == Activity.RESULT_OK) {
      if (result.data?.getStringExtra("target_event") == "targets_edited") {
        showSnackBar(SnackBarType.Success, -1, getString(R.string.mv_target_edited_success))
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToParent is false because the fragment manager attaches the returned root itself.
    _binding = MeditationsFragmentBinding.inflate(
      inflater, container, false
    )
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Read before initUI because initUI can reach onRefresh and then getStreaksAndTargets, which
    // branches on this flag.
    isTransformationStreaksEnabled =
      isFeatureFlagEnabled.invoke("transform-mobile-transformation-streaks")
    initUI()
    // Receives bus events through eventFinished until onDestroyView removes the callback.
    BusEventManager.addCallback(this)
    addObservers()
    // The page starts in the loading state. The first successful section result switches it to the
    // default state, and so does handleSubscriptionCard for users without a purchase.
    showLoadingState()
    handleSubscriptionCard()

    observeStreakAndTarget()
  }

  /**
   * Two collectors both write binding.composeTargetProgress, so whichever emits last decides what
   * it shows. combine emits only after both flows have produced a value, and then again on every
   * later emission of either one. The lambda maps a null streak to null, so nothing is drawn until
   * a streak exists.
   */
  private fun observeStreakAndTarget() {
    viewLifecycleOwner.lifecycleScope.launch {
      combine(
        streaksViewModel.observeStreakUi, meditationTargetsViewModel.streakTargetProgressState
      ) { streaks, targetProgress ->
        return@combine streaks?.let { streak -> streak to targetProgress }
      }.collect {
        it?.let {
          streaksModel = it.first
          showStreakAndTargetUI(streak = it.first, currentTargetProgress = it.second)
        }
      }
    }
    viewLifecycleOwner.lifecycleScope.launch {
      // A null progress composes an empty card through showTargetUI, while a value goes through
      // showCurrentTargetUI, which can also show the set-target card.
      meditationTargetsViewModel.targetProgress.collect {
        if (it == null) {
          showTargetUI(null)
        } else {
          showCurrentTargetUI(it)
        }
      }
    }
  }

  override fun onStart() {
    super.onStart()
    // Read again each time the fragment becomes visible, so getStreaksAndTargets uses the current
    // flag value.
    isTransformationStreaksEnabled =
      isFeatureFlagEnabled.invoke("transform-mobile-transformation-streaks")
    meditationsViewModel.observeRecentMeditations()
    getStreaksAndTargets()
  }

  /**
   * Accessing each lazy adapter here creates it. Rows are hidden before any fetch starts so that
   * hasNoContent sees them as empty until data arrives.
   */
  private fun initUI() {
    with(binding) {
      rvFeaturedCategories.adapter = featuredCategoriesAdapter
      rvCategories.adapter = categoriesAdapter
      rvQuests.adapter = questsAdapter
      rvRecentMeditations.adapter = recentMeditationsAdapter
      rvFavoriteMeditations.adapter = favoriteMeditationsAdapter
      rvRecommendedMeditations.adapter = recommendedMeditationsAdapter
      rvLbCategories.adapter = lbCategoriesAdapter

      swiper.setOnRefreshListener { onRefresh() }
      // Only these five rows are hidden here; the featured row and the language-based container
      // are controlled by their own handlers.
      arrayOf(
        groupRecentList,
        groupFavoriteMeditations,
        recommendedContainer,
        groupQuestList,
        groupSeriesList
      )
        .forEach { it.visibility = View.GONE }

      if (featureFlagEnabledForLanguageFilter()) {
        // Runs before setContent so `languages` is filled when the dropdown first composes. It
        // also sets currentLang from the stored preference and triggers onRefresh.
        getLanguagesFromFirebase()
        composeLangFilter.apply {
          // Disposes the composition when the fragment's view lifecycle is destroyed rather than
          // when the view detaches from its window.
          setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
          )
          setContent {
            LanguageSelectionDropdown(
              onFilterLanguageChanged = { onFilterLanguageChange(it) },
              languages = languages
            )
          }
          show()
        }
      }

      // With the flag off, a single library fetch feeds the series rows and the language-based
      // container is hidden. With the flag on, three section fetches are keyed by currentLang and
      // the row title is formatted with that language's name.
      if (!featureFlagEnabledForLanguageFilter()) {
        lBRecommendationContainer.gone()
        meditationsViewModel.fetchLibraryMeditations()
      } else {
        tvLangBasedMeditationsTitle.text = getString(
          R.string.mv_jp_lang_based_meditations,
          LocaleManager.getLanguageFromCode(currentLang)
        )
        meditationsViewModel.fetchSeries(currentLang, MeditationSectionType.CATEGORIES)
        meditationsViewModel.fetchSeries(currentLang, MeditationSectionType.CURATED)
        meditationsViewModel.fetchSeries(currentLang, MeditationSectionType.LANGUAGE_SPECIFIC)
      }
      meditationsViewModel.fetchRecentMeditations(currentLang)
      meditationsViewModel.fetchFavouriteMeditations()
      meditationsViewModel.fetchQuestMeditations()
    }
  }

  private fun getLanguagesFromFirebase() {
    // The remote config value under "profile_languages" is split into codes. The stored
    // "meditation_lang_filter" preference, defaulting to "en", is then applied through
    // onFilterLanguageChange.
    val remoteLang = remoteConfig.getString("profile_languages")
    languages = remoteLang.getArrayFromString()
    onFilterLanguageChange(
      PreferenceManager.getString("meditation_lang_filter", "en")
    )
  }

  private fun addObservers() {
    viewLifecycleOwner.lifecycleScope.launch {
      // Each emission means favourites changed elsewhere, so the whole favourites list is fetched
      // again instead of being patched.
      meditationsViewModel.updateFavouriteMeditationsUI.collect {
        meditationsViewModel.fetchFavouriteMeditations()
      }
    }

    // The LiveData sources are observed with viewLifecycleOwner, and ResultObserver passes each
    // MVResult to the matching observe* method.
    meditationsViewModel.seriesFlow.liveData.observe(
      viewLifecycleOwner,
      ResultObserver(::observeSeriesResult)
    )
    meditationsViewModel.recommendedMeditationsFlow.liveData.observe(
      viewLifecycleOwner,
      ResultObserver(::observeRecommendedMeditationsResult)
    )
    meditationsViewModel.observeRecentMeditations().observe(
      viewLifecycleOwner,
      ResultObserver(::observeRecentMeditationsResult)
    )
    meditationsViewModel.questMeditationsFlow.liveData.observe(
      viewLifecycleOwner,
      ResultObserver(::observeQuestMeditationsResult)
    )

    viewLifecycleOwner.lifecycleScope.launch {
      // Featured series arrive here when the language filter is on; otherwise observeSeriesResult
      // fills the featured row. An Empty result first hides the row and shows the empty view only
      // if every other row is hidden too. Errors show the error view only when nothing is visible,
      // so one failing source does not replace content from another.
      meditationsViewModel.featuredSeriesFlow.collectLatest { result ->
        when (result) {
          is MVResult.Success -> {
            showDefaultState()
            handleFeaturedCategories(result.data)
          }
          is MVResult.Empty -> {
            handleFeaturedCategories(result.data)
            if (hasNoContent()) showErrorView(isEmptyState = true)
          }
          is MVResult.Error.GenericError, is MVResult.Error.NetworkError -> {
            if (hasNoContent()) showErrorView()
          }
        }
      }
    }
    viewLifecycleOwner.lifecycleScope.launch {
      // Same pattern as the featured flow, applied to the language-based row.
      meditationsViewModel.languageBasedMeditationsFlow.collectLatest { result ->
        when (result) {
          is MVResult.Success -> {
            showDefaultState()
            handleLanguageBasedMeditations(result.data)
          }
          is MVResult.Empty -> {
            handleLanguageBasedMeditations(result.data)
            if (hasNoContent()) showErrorView(isEmptyState = true)
          }
          is MVResult.Error.GenericError, is MVResult.Error.NetworkError -> {
            if (hasNoContent()) showErrorView()
          }
        }
      }
    }
    viewLifecycleOwner.lifecycleScope.launch {
      // Both Success and Empty switch to the default state, because an empty favourites list is a
      // normal case. Results that are neither Success nor Empty match no branch and leave the UI
      // unchanged.
      meditationsViewModel.favouriteMeditationsFlow.collectLatest { result ->
        when (result) {
          is MVResult.Success -> {
            showDefaultState()
            handleFavoriteMeditations(result.data)
          }
          is MVResult.Empty -> {
            showDefaultState()
            handleFavoriteMeditations(result.data)
          }
        }
      }
    }
    viewLifecycleOwner.lifecycleScope.launch {
      // The current target is inspected only when a deep link asked for it, and the flag is
      // cleared first so later emissions do not reopen the screen.
      meditationTargetsViewModel.currentTargetFlow.collect {
        if (isTargetDeepLink) {
          isTargetDeepLink = false
          openTargetFromDeeplink(it)
        }
      }
    }
  }

  /**
   * Splits one series list by the featured flag. For example, 10 series with 3 featured send 3 to
   * the featured row and 7 to the categories row. With the language filter on, only the
   * non-featured part is used here because featured series come from featuredSeriesFlow.
   */
  private fun observeSeriesResult(result: MVResult<List<OVSeries>>) {
    when (result) {
      is MVResult.Success -> {
        showDefaultState()
        if (!featureFlagEnabledForLanguageFilter()) {
          handleFeaturedCategories(result.data.filter { it.featured })
        }
        handleCategories(result.data.filter { !it.featured })
      }
      is MVResult.Empty -> {
        if (!featureFlagEnabledForLanguageFilter()) {
          handleFeaturedCategories(result.data.filter { it.featured })
        }
        handleCategories(result.data.filter { !it.featured })
        if (hasNoContent()) showErrorView(isEmptyState = true)
      }
      is MVResult.Error.GenericError, is MVResult.Error.NetworkError -> {
        if (hasNoContent()) showErrorView()
      }
    }
  }

  /**
   * Recommendations follow the shared pattern: Success shows content, Empty hides the row and may
   * show the empty view, and errors show the error view only when nothing is visible.
   */
  private fun observeRecommendedMeditationsResult(result: MVResult<List<Recommendation>>) {
    when (result) {
      is MVResult.Success -> {
        showDefaultState()
        handleRecommendedMeditations(result.data)
      }
      is MVResult.Empty -> {
        handleRecommendedMeditations(result.data)
        if (hasNoContent()) showErrorView(isEmptyState = true)
      }
      is MVResult.Error.GenericError, is MVResult.Error.NetworkError -> {
        if (hasNoContent()) showErrorView()
      }
    }
  }

  /**
   * Recent results arrive through the LiveData returned by observeRecentMeditations, using the
   * same three-way handling.
   */
  private fun observeRecentMeditationsResult(result: MVResult<List<OVMedia>>) {
    when (result) {
      is MVResult.Success -> {
        showDefaultState()
        handleRecentMeditations(result.data)
      }
      is MVResult.Empty -> {
        handleRecentMeditations(result.data)
        if (hasNoContent()) showErrorView(isEmptyState = true)
      }
      is MVResult.Error.GenericError, is MVResult.Error.NetworkError -> {
        if (hasNoContent()) showErrorView()
      }
    }
  }

  /**
   * Quest results use the same handling; the row is filled by handleQuestMeditations.
   */
  private fun observeQuestMeditationsResult(result: MVResult<List<QuestMeditationsEntity>>) {
    when (result) {
      is MVResult.Success -> {
        showDefaultState()
        handleQuestMeditations(result.data)
      }
      is MVResult.Empty -> {
        handleQuestMeditations(result.data)
        if (hasNoContent()) showErrorView(isEmptyState = true)
      }
      is MVResult.Error.GenericError, is MVResult.Error.NetworkError -> {
        if (hasNoContent()) showErrorView()
      }
    }
  }

  /**
   * Shows up to MAX_DISPLAYED_ITEMS series with large covers. See All opens the full featured
   * section, and an empty list hides the row so hasNoContent counts it as absent.
   */
  fun handleFeaturedCategories(featuredCategories: List<OVSeries>) {
    if (featuredCategories.isNotEmpty()) {
      binding.groupFeaturedSeriesList.visibility = View.VISIBLE
      handleSeeAllViability(featuredCategories.size, binding.tvFeaturedCategoriesSeeAll)
      binding.tvFeaturedCategoriesSeeAll.setOnClickListener {
        onSeeAllClicked("FEATURED_CATEGORIES")
      }
      featuredCategoriesAdapter.setSeries(featuredCategories.take(MAX_DISPLAYED_ITEMS), CoverStyle.BIG_COVER)
    } else {
      binding.groupFeaturedSeriesList.visibility = View.GONE
    }
  }

  /**
   * Same as the featured row but with small covers. The adapter only receives series whose
   * featured flag is false.
   */
  private fun handleCategories(categories: List<OVSeries>) {
    if (categories.isNotEmpty()) {
      binding.groupSeriesList.visibility = View.VISIBLE
      handleSeeAllViability(categories.size, binding.tvCategoriesSeeAll)
      binding.tvCategoriesSeeAll.setOnClickListener {
        onSeeAllClicked("CATEGORIES")
      }

      categoriesAdapter.setSeries(
        categories.filter { !it.featured }
          .take(MAX_DISPLAYED_ITEMS), CoverStyle.SMALL_COVER
      )
    } else {
      binding.groupSeriesList.visibility = View.GONE
    }
  }

  /**
   * Each entity is wrapped in a QuestMeditationItem keyed by its id. Unlike the other rows, the
   * full list is handed to the adapter rather than cut to MAX_DISPLAYED_ITEMS.
   */
  private fun handleQuestMeditations(meditations: List<QuestMeditationsEntity>) {
    if (meditations.isEmpty()) {
      binding.groupQuestList.visibility = View.GONE
    } else {
      binding.groupQuestList.visibility = View.VISIBLE
      handleSeeAllViability(meditations.size, binding.tvQuestsSeeAll)
      binding.tvQuestsSeeAll.setOnClickListener {
        onSeeAllClicked("ALL_QUESTS")
      }

      questsAdapter.setQuestItems(meditations.map {
        QuestMeditationItem(
          type = CoverStyle.QUEST_MEDITATIONS,
          uniqueID = it.id,
          item = it
        )
      })
    }
  }

  private fun handleRecentMeditations(recentMeditations: List<OVMedia>) {
    if (recentMeditations.isNotEmpty()) {
      binding.groupRecentList.visibility = View.VISIBLE
      handleSeeAllViability(recentMeditations.size, binding.tvRecentsSeeAll)
      binding.tvRecentsSeeAll.setOnClickListener {
        onSeeAllClicked("RECENT_MEDITATIONS")
      }

      with(binding.rvRecentMeditations) {
        // A single recent item gets a one-column grid. Otherwise the shared decoration is removed
        // before it is added, so repeated results never stack it twice.
        if (recentMeditations.size == 1) {
          layoutManager = GridLayoutManager(this@MeditationsFragment.requireContext(), 1)
        } else {
          removeItemDecoration(recentItemDecoration)
          addItemDecoration(recentItemDecoration)
        }
      }

      recentMeditationsAdapter.setData(recentMeditations.take(MAX_DISPLAYED_ITEMS))
    } else {
      binding.groupRecentList.visibility = View.GONE
    }
  }

  private fun handleRecommendedMeditations(recommendedMeditations: List<Recommendation>) {
    // Recommendations are shown when the language filter is off, or when it is on and the language
    // is "en". For example, "en" shows this row, while any other code hides it and allows the
    // language-based row instead.
    if (recommendedMeditations.isNotEmpty() && (!featureFlagEnabledForLanguageFilter() || currentLang == "en")) {
      handleSeeAllViability(recommendedMeditations.size, binding.tvRecommendedSeeAll)
      binding.recommendedContainer.show()
      binding.tvRecommendedSeeAll.setOnClickListener {
        onSeeAllClicked("RECOMMENDED_MEDITATIONS")
      }
      recommendedMeditationsAdapter.setData(recommendedMeditations.take(MAX_DISPLAYED_ITEMS))
    } else {
      binding.recommendedContainer.visibility = View.GONE
    }
  }

  fun handleLanguageBasedMeditations(languageBasedMeditations: List<OVMedia>) {
    // The mirror of the recommended check: with the filter on, this row appears only for a
    // language other than "en", so at most one of the two rows shows per language.
    if (languageBasedMeditations.isNotEmpty() && (!featureFlagEnabledForLanguageFilter() || currentLang != "en")) {
      binding.lBRecommendationContainer.visibility = View.VISIBLE
      handleSeeAllViability(languageBasedMeditations.size, binding.tvLBRecommendationSeeAll)
      binding.tvLBRecommendationSeeAll.setOnClickListener {
        onSeeAllClicked("LANGUAGE_BASED_MEDITATION")
      }
      lbCategoriesAdapter.setMediaList(languageBasedMeditations.take(MAX_DISPLAYED_ITEMS))
    } else {
      binding.lBRecommendationContainer.gone()
    }
  }

  fun handleFavoriteMeditations(savedMeditations: List<OVMedia>) {
    if (savedMeditations.isNotEmpty()) {
      handleSeeAllViability(
        savedMeditations.size,
        binding.tvFavoriteSeeAll
      )
      binding.groupFavoriteMeditations.visibility = View.VISIBLE
      // See All for favourites opens AllFavouritesActivity directly instead of openSection. The
      // cast needs the host to be a BaseActivity, or the click throws.
      binding.tvFavoriteSeeAll.setOnClickListener {
        val intentAllContent = Intent(context, AllFavouritesActivity::class.java).apply {
          putExtra("EXTRA_MEDITATION_SEE_ALL", true)
        }
        startActivity(intentAllContent)
        (activity as BaseActivity).applySlideAnimation()
      }
      favoriteMeditationsAdapter.setMediaList(savedMeditations.take(MAX_DISPLAYED_ITEMS))
    } else {
      binding.groupFavoriteMeditations.visibility = View.GONE
    }
  }

  /**
   * True only when all eight containers are not VISIBLE, including the subscription card. A user
   * without a purchase therefore never reaches the error view through this check, because the card
   * stays visible.
   */
  fun hasNoContent(): Boolean {
    return with(binding) {
      binding.groupRecentList.visibility != View.VISIBLE &&
        binding.groupFavoriteMeditations.visibility != View.VISIBLE &&
        binding.recommendedContainer.visibility != View.VISIBLE &&
        binding.groupQuestList.visibility != View.VISIBLE &&
        binding.groupSeriesList.visibility != View.VISIBLE &&
        binding.groupFeaturedSeriesList.visibility != View.VISIBLE &&
        binding.subscriptionCard.root.visibility != View.VISIBLE &&
        binding.lBRecommendationContainer.visibility != View.VISIBLE
    }
  }

  /**
   * The link shows when a list has at least MAX_DISPLAYED_ITEMS entries: 5 items hide it, while 6
   * or 10 items show it.
   */
  private fun handleSeeAllViability(listSize: Int, seeAllView: View) {
    when {
      listSize >= MAX_DISPLAYED_ITEMS -> {
        seeAllView.visibility = View.VISIBLE
      }
      else -> {
        seeAllView.visibility = View.GONE
      }
    }
  }

  private fun handleSubscriptionCard() {
    // The card appears only when neither purchase preference is set. Showing the default state
    // here makes the card visible even before any section loads.
    if (!PreferenceHelper.isMembershipPurchased && !PreferenceHelper.isOmvanaPurchased) {
      showDefaultState()
      binding.subscriptionCard.root.visibility = View.VISIBLE
    } else {
      binding.subscriptionCard.root.visibility = View.GONE
    }

    binding.subscriptionCard.root.setOnClickListener {
      onSubscriptionClicked()
    }
  }

  /**
   * See All sections pass id 0 and an empty title; openSection replaces the title with a string
   * resource for the known section types.
   */
  private fun onSeeAllClicked(sectionType: String) {
    openSection(0L, sectionType, "")
  }

  fun onSeriesClicked(series: OVSeries) {
    openSection(
      sectionId = series.id,
      sectionType = "SERIES",
      sectionTitle = series.title.orEmpty()
    )
  }

  fun onQuestMeditationClicked(series: OVSeries) {
    openSection(
      sectionId = series.id,
      sectionType = "QUEST_MEDITATION",
      sectionTitle = series.title.orEmpty()
    )
  }

  fun onMediaClicked(
    media: OVMedia,
    questId: Long = -1,
    sectionType: String = ""
  ) {
    // An empty sectionType is reported as "meditation". questId defaults to -1 when the click did
    // not come from a quest.
    requireContext().openMeditationDetailsActivity(
      id = media.id,
      questId = questId,
      isSound = media.isSound(),
      screen = if (sectionType.isNotEmpty()) sectionType else "meditation",
    )
  }

  fun onRecommendedMediaClicked(recommendation: Recommendation, sectionType: String = "") {
    // Recommendation resources are converted so they open through the same details path as other
    // media.
    onMediaClicked(media = recommendation.resource.toOVMedia(), sectionType = sectionType)
  }

  private fun onSubscriptionClicked() {
    // The analytics event is tagged with the "meditation" tab. The cast requires the view model's
    // analyticsHelper to be an MvAnalyticsHelperImpl, or it throws. The broadcast then asks the
    // listener for "show_membership_flow" to start the membership flow.
    val properties = HashMap<String, String>()
    properties["tab"] = "meditation"
    (meditationsViewModel.analyticsHelper as MvAnalyticsHelperImpl).getAnalytics()
      .trackEvent("sales_app_purchase_button_clicked", properties)
    requireContext().sendBroadcast(
      actionName = "show_membership_flow"
    )
  }

  private fun openSection(sectionId: Long, sectionType: String, sectionTitle: String) {
    // The section title comes from a string resource for the five known types; any other type,
    // such as "SERIES", keeps the caller's title. A language code is added only when the filter
    // flag is on.
    val bundle = Bundle().apply {
      putString("fragment tag", "meditation section")
      putLong("section_id", sectionId)
      putString(
        "section_title",
        when (sectionType) {
          "FEATURED_CATEGORIES" -> getString(R.string.mv_featured_content)
          "FAVORITE_MEDITATIONS" -> getString(R.string.title_my_favorites)
          "ALL_QUESTS" -> getString(R.string.title_all_quest)
          "RECENT_MEDITATIONS" -> getString(R.string.mv_recent_meditations)
          "CATEGORIES" -> getString(R.string.mv_categories_title)
          else -> sectionTitle
        }
      )
      putString("section_type", sectionType)
      if (featureFlagEnabledForLanguageFilter()) {
        putString(
          "language_code",
          currentLang
        )
      }
      if (featureFlagEnabledForLanguageFilter()) {
        putString(
          "language_code",
          currentLang
        )
      }
    }

    // The click event receives the caller's raw sectionTitle, which is empty for See All clicks,
    // and always reports isSpecificLanguage as false.
    meditationsViewModel.sendMediaListClickedEvent(
      targetId = sectionId,
      targetName = sectionTitle,
      sectionType = sectionType,
      isSpecificLanguage = false
    )

    MeditationContainerActivity.start(requireContext(), bundle)
  }

  /**
   * Handling empty state, error state
   */
  fun showErrorView(isEmptyState: Boolean = false) {
    // Hides the loader and shows the error layout; the content swiper's visibility is not changed
    // here.
    binding.llLoading.flLoading.visibility = View.GONE
    binding.errorView.llErrorState.visibility = View.VISIBLE

    // The empty state has no retry button because refreshing would return the same empty result.
    // Error states choose between server and offline text by checking connectivity at the moment
    // they are shown.
    if (isEmptyState) {
      binding.errorView.ivErrorIcon.setImageResource(com.obdavex.mva.core.R.drawable.ic_empty_state_quest)
      binding.errorView.tvErrorTitle.text = getString(R.string.mv_empty_state_meditation_title)
      binding.errorView.tvErrorSubtitle.text = getString(R.string.mv_empty_state_meditation_subtitle)
      binding.errorView.btnRefresh.gone()
    } else {
      if (NetworkUtil.isNetworkConnected(requireContext())) {
        binding.errorView.ivErrorIcon.setImageResource(com.obdavex.mva.core.R.drawable.ic_error_state_meditation)
        binding.errorView.tvErrorTitle.text = getString(R.string.mv_unexpected_error_try_again)
        binding.errorView.tvErrorSubtitle.text = getString(R.string.mv_server_error_subtitle)
      } else {
        binding.errorView.ivErrorIcon.setImageResource(com.obdavex.mva.core.R.drawable.ic_error_state_network)
        binding.errorView.tvErrorTitle.text = getString(R.string.mv_offline_title)
        binding.errorView.tvErrorSubtitle.text = getString(R.string.mv_offline_subtitle)
      }

      binding.errorView.btnRefresh.show()
      // Retry only acts while connected; taps made while offline do nothing and leave the error
      // view in place.
      binding.errorView.btnRefresh.setOnClickListener {
        if (NetworkUtil.isNetworkConnected(requireContext())) {
          showLoadingState()
          onRefresh()
        }
      }
    }
  }

  /**
   * Shows only the loader, hiding both the content swiper and the error layout.
   */
  private fun showLoadingState() {
    binding.swiper.visibility = View.GONE
    binding.errorView.llErrorState.visibility = View.GONE
    binding.llLoading.flLoading.visibility = View.VISIBLE
  }

  /**
   * Shows the content swiper and hides the loader and error layout; it is called on any section
   * success, so one loaded row is enough to leave the loading state.
   */
  fun showDefaultState() {
    binding.swiper.visibility = View.VISIBLE
    binding.llLoading.flLoading.visibility = View.GONE
    binding.errorView.llErrorState.visibility = View.GONE
  }

  /**
   * Requires both the `amplitude` flag and a user level of at least 3; it is checked on every call
   * rather than cached.
   */
  private fun featureFlagEnabledForLanguageFilter(): Boolean {
    return amplitude.isFeatureFlagEnabled("transform-mobile-language-filtering-meditations") &&
      loginModule.getUserLevel() >= 3
  }

  fun featureFlagEnabledForMeditationStreaks(): Boolean {
    // The arguments are the experiment key, the two variant names and false.
    return amplitude.isAbTestingEnabled(
      "android-meditation-streaks",
      "treatment",
      "control",
      false
    )
  }

  /**
   * Same experiment check as streaks, with the added requirement of user level 3 or higher.
   */
  fun featureFlagEnabledForMeditationTarget(): Boolean {
    return amplitude.isAbTestingEnabled(
      "android-meditation-targets",
      "treatment",
      "control",
      false
    ) && loginModule.getUserLevel() >= 3
  }

  override fun onRefresh() {
    // The pull-to-refresh spinner stops at once instead of waiting for results, which arrive
    // through the observers.
    binding.swiper.isRefreshing = false

    // Repeats initUI's fetch split so a refresh or language change reloads the same sources with
    // the current currentLang.
    if (featureFlagEnabledForLanguageFilter()) {
      binding.tvLangBasedMeditationsTitle.text =
        getString(R.string.mv_jp_lang_based_meditations, LocaleManager.getLanguageFromCode(currentLang))
      meditationsViewModel.fetchSeries(currentLang, MeditationSectionType.CATEGORIES)
      meditationsViewModel.fetchSeries(currentLang, MeditationSectionType.CURATED)
      meditationsViewModel.fetchSeries(currentLang, MeditationSectionType.LANGUAGE_SPECIFIC)
    } else {
      binding.lBRecommendationContainer.visibility = View.GONE
      meditationsViewModel.fetchLibraryMeditations()
    }

    meditationsViewModel.observeRecentMeditations()
    meditationsViewModel.fetchFavouriteMeditations()
    meditationsViewModel.fetchRecentMeditations(currentLang)
    meditationsViewModel.fetchQuestMeditations()

    getStreaksAndTargets()
    // Re-evaluated because the purchase state may have changed since the last call.
    handleSubscriptionCard()
  }

  /**
   * The transformation streaks flag takes priority and loads only the current target. Otherwise
   * streaks win over targets, and with no flag set nothing is loaded.
   */
  private fun getStreaksAndTargets() {
    if (isTransformationStreaksEnabled) {
      meditationTargetsViewModel.getCurrentTarget()
      return
    }

    if (featureFlagEnabledForMeditationStreaks()) {
      streaksViewModel.streaks()
    } else if (featureFlagEnabledForMeditationTarget()) {
      meditationTargetsViewModel.getCurrentTarget()
    }
  }

  companion object {
    /**
     * Upper bound of items per home row, and also the size at which See All appears.
     */
    const val MAX_DISPLAYED_ITEMS = 6
  }

  @Inject
  lateinit var meditationsViewModelFactory: MeditationsViewModelFactory
  /**
   * Scoped to this fragment. The factory must already be injected when the delegate is first read,
   * which holds from onViewCreated onward.
   */
  val meditationsViewModel: MeditationsViewModel by viewModels {
    meditationsViewModelFactory
  }

  /**
   * Fragment-scoped, like streaksViewModel, so both survive configuration changes together with
   * meditationsViewModel.
   */
  val meditationTargetsViewModel: MeditationTargetsViewModel by viewModels()

  @Inject
  lateinit var loginModule: LoginModule

  @Inject
  lateinit var amplitude: AmplitudeHelper

  @Inject
  lateinit var remoteConfig: RemoteConfigHelper

  @Inject
  lateinit var isFeatureFlagEnabled: IsFeatureEnabledUseCase
  /**
   * Read in onViewCreated and again in onStart, before getStreaksAndTargets branches on it.
   */
  private var isTransformationStreaksEnabled = false

  val streaksViewModel: StreaksViewModel by viewModels()

  /**
   * A single instance is kept so that handleRecentMeditations can remove it before adding it back.
   * The offset is the dp_18 dimension converted to pixels.
   */
  private val recentItemDecoration by lazy {
    RecentItemDecoration(ResourceUtils.getDimensionPixelOffset(R.dimen.dp_18))
  }

  /**
   * Featured and regular categories use separate adapter instances but send clicks to the same
   * series handler.
   */
  private val categoriesAdapter: SeriesSectionAdapter by lazy {
    SeriesSectionAdapter(onDataItemClicked = ::onSeriesClicked)
  }

  private val featuredCategoriesAdapter: SeriesSectionAdapter by lazy {
    SeriesSectionAdapter(onDataItemClicked = ::onSeriesClicked)
  }

  private val favoriteMeditationsAdapter: FavoriteSoundsAdapter by lazy {
    FavoriteSoundsAdapter(
      onSoundMeditationClicked = ::onMediaClicked,
      sectionType = "FAVORITE_MEDITATIONS"
    )
  }

  /**
   * Quest rows route series, quest and recent-media clicks to three different handlers.
   */
  private val questsAdapter: SeriesSectionAdapter by lazy {
    SeriesSectionAdapter(
      onDataItemClicked = ::onSeriesClicked,
      onQuestMeditationClicked = ::onQuestMeditationClicked,
      onQuestRecentMediaClicked = ::onMediaClicked
    )
  }

  private val recentMeditationsAdapter: RecentMeditationsAdapter by lazy {
    RecentMeditationsAdapter(onItemClicked = ::onMediaClicked)
  }

  private val recommendedMeditationsAdapter: RecommendedMeditationsAdapter by lazy {
    RecommendedMeditationsAdapter(
      onItemClicked = ::onRecommendedMediaClicked,
      sectionType = "RECOMMENDED_MEDITATIONS"
    )
  }

  /**
   * Reuses the favourites adapter type for the language-based row, tagged with its own section
   * type for click reporting.
   */
  private val lbCategoriesAdapter: FavoriteSoundsAdapter by lazy {
    FavoriteSoundsAdapter(
      onSoundMeditationClicked = ::onMediaClicked,
      sectionType = "LANGUAGE_BASED_MEDITATION"
    )
  }

  fun onFilterLanguageChange(languageCode: String) {
    // The view model, currentLang and the stored preference are updated before onRefresh, because
    // the refresh fetches read currentLang.
    meditationsViewModel.selectedLanguage.value = languageCode
    currentLang = languageCode
    PreferenceManager.putString("meditation_lang_filter", languageCode)
    onRefresh()
  }

  override fun eventFinished(requestType: Int, parentId: Long, status: Boolean, data: Any?) {
    // Only request type 9 is handled; all other bus events are ignored.
    when (requestType) {
      9 -> {
        getCurrentMeditationTarget()
      }
    }
  }

  override fun eventStarted(requestType: Int, data: Any?) {
  }

  fun getCurrentMeditationTarget() {
    // With the target flag off, the streak card is redrawn without a target from the cached
    // streak. Nothing is drawn when no streak has arrived yet.
    if (!featureFlagEnabledForMeditationTarget()) {
      streaksModel?.let {
        showStreakAndTargetUI(it, null)
      }
      return
    }
    meditationTargetsViewModel.getCurrentTarget()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The bus callback is removed before the binding is cleared, so a late event cannot reach a
    // null binding.
    BusEventManager.removeCallback(this)
    _binding = null
  }

  fun showStreakAndTargetUI(
    streak: StreaksModel,
    currentTargetProgress: CurrentTargetProgress?
  ) {
    // Replaces the card's composition on every call, using the streak and target values given and
    // the shared result launcher for the set-target button.
    binding.composeTargetProgress.apply {
      setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
      )
      setContent {
        MVAppTheme {
          TargetAndStreakCardSection(
            streaksModel = streak,
            targetProgress = currentTargetProgress,
            getTargetDismissTimestamp = { getMeditationTargetDismissTimestamp() },
            onSetTargetClicked = {
              resultLauncher.launch(Intent(requireContext(), MeditationTargetActivity::class.java))
            },
            saveNotNowClickTime = { saveNotNowClickTime() },
            isLogging = loginModule.isLogging()
          )
        }
      }
      show()
    }
  }

  fun showTargetUI(
    currentTargetProgress: CurrentTargetProgress?
  ) {
    binding.composeTargetProgress.apply {
      setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
      )
      setContent {
        MVAppTheme {
          // A null progress composes nothing inside the theme, yet the container is still shown.
          currentTargetProgress?.let {
            ConstraintLayoutCurrentTarget(
              modifier = Modifier.dpHorizontalPadding(dp = 16),
              targetProgress = it,
              getTargetDismissTimestamp = {
                getMeditationTargetDismissTimestamp()
              },
              onSetTargetClicked = {
                resultLauncher.launch(Intent(requireContext(), MeditationTargetActivity::class.java))
              },
              saveNotNowClickTime = ::saveNotNowClickTime,
              isLogging = loginModule.isLogging()
            )
          }
        }
      }
      show()
    }
  }

  fun showCurrentTargetUI(
    targetProgressState: TargetProgressState
  ) {
    // No progress value, or a logged-out state, hides the progress card. The set-target prompt
    // then appears only when the target flag is on and the stored dismiss time is 0, so one "not
    // now" tap keeps it hidden while that preference lasts.
    if (targetProgressState.meditationTarget?.getProgress() == null ||
      targetProgressState.isLogout
    ) {
      binding.composeTargetProgress.gone()
      showSetTargetView(
        featureFlagEnabledForMeditationTarget() && getMeditationTargetDismissTimestamp() == 0L
      )
    } else {
      // The prompt and the progress card are mutually exclusive, so the prompt is hidden whenever
      // progress is drawn.
      showSetTargetView(false)
      binding.composeTargetProgress.apply {
        setViewCompositionStrategy(
          ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        show()
        setContent {
          CurrentTargetItemLatestDesign(
            targetProgress = targetProgressState.meditationTarget?.getProgress(),
            onSetTargetClicked = {
              resultLauncher.launch(Intent(requireContext(), MeditationTargetActivity::class.java))
            }
          )
        }
      }
    }
  }

  /**
   * Returns 0 until saveNotNowClickTime has stored a time; showCurrentTargetUI treats 0 as never
   * dismissed.
   */
  fun getMeditationTargetDismissTimestamp(): Long {
    return PreferenceManager.getLong(
      "meditationTargetDismissTimeStamp",
      0L
    )
  }

  fun openTargetFromDeeplink(currentTargetProgress: CurrentTargetProgress?) {
    // The target screen is opened only when there is no current target; an existing target leaves
    // the deep link with no effect.
    if (currentTargetProgress == null) {
      MeditationTargetActivity.start(activity = requireActivity())
    }
  }

  fun saveNotNowClickTime() {
    // The dismiss moment is stored as UTC milliseconds under the same key that
    // getMeditationTargetDismissTimestamp reads.
    val currentUTCTimeInMillis = TimeUtils.getCurrentUTCTimeInMillis()
    PreferenceManager.putLong(
      "meditationTargetDismissTimeStamp",
      currentUTCTimeInMillis
    )
  }

  fun showSetTargetView(show: Boolean) {
    if (show) {
      // The prompt is composed afresh each time it is shown; hiding it only sets the view gone and
      // does not clear its content.
      binding.composeTargetView.apply {
        show()
        setViewCompositionStrategy(
          ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
          MVAppTheme {
            SetMeditationTargetCard(onSetTargetClicked = {
              resultLauncher.launch(Intent(requireContext(), MeditationTargetActivity::class.java))
            })
          }
        }
      }
    } else {
      binding.composeTargetView.gone()
    }
  }
}
