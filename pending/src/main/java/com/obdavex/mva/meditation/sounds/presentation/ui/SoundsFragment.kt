/*
 * Shows the sounds tab: a horizontal row of sound categories, up to six recently played sounds and
 * up to six favourite sounds, with loading, error and empty states. onCreateView builds the
 * binding. onViewCreated attaches adapters and listeners, starts the three fetches on the
 * activity-scoped SoundsViewModel, observes their results, and shows the loading view until the
 * first result arrives. Each result handler switches the screen to its default state and fills or
 * empties its own section; an error brings up the full error view only when no section and no
 * empty placeholder is visible. Taps on media, categories and see-all links log through
 * MeditationsViewModel and open the player or container screens.
 */
package com.obdavex.mva.meditation.sounds.presentation.ui

import adapters.CoverStyle
import adapters.FavoriteSoundsAdapter
import adapters.RecentSoundsAdapter
import adapters.SoundsCategoriesAdapter
import decoration.AdapterOrientation
import decoration.RecentItemDecoration
import meditations.MeditationsViewModel
import meditations.MeditationsViewModelFactory
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import sounds.SoundsViewModel
import sounds.SoundsViewModelFactory
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.base.BaseActivity
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.databinding.LayoutErrorViewBinding
import com.obdavex.mva.core.databinding.LayoutLoadingViewBinding
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.core.utils.ResourceUtils
import com.obdavex.mva.core.views.MVButton
import com.obdavex.mva.core.views.MVTextViewB2C
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVSeries
import com.obdavex.mva.favourites.presentation.view.activity.AllFavouritesActivity
import com.obdavex.mva.meditation.meditation.presentation.ui.MeditationContainerActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import viewbinding.SoundsBinding
import navigation.openMedia

@AndroidEntryPoint
class SoundsFragment : Hilt_SoundsFragment() {

  companion object {
    /**
     * Cap on how many recent or favourite items a row shows. A longer list also reveals that
     * section's see-all link: 7 items shows 6 plus the link, while exactly 6 shows all 6 and no
     * link.
     */
    const val MAX_DISPLAYED_ITEMS = 6
  }

  @Inject
  lateinit var amplitude: AmplitudeHelper

  @Inject
  lateinit var loginModule: LoginModule

  @Inject
  lateinit var soundsViewModelFactory: SoundsViewModelFactory

  @Inject
  lateinit var meditationsViewModelFactory: MeditationsViewModelFactory

  /**
   * Scoped to the host activity rather than this fragment, so the view model and its result
   * streams outlive this fragment's view and are recreated only with the activity.
   */
  private val soundsViewModel: SoundsViewModel by activityViewModels { soundsViewModelFactory }

  private val meditationsViewModel: MeditationsViewModel by activityViewModels { meditationsViewModelFactory }

  /**
   * The lazy adapters belong to the fragment, not to its view, so the same instances are
   * reattached by initUI each time the view is recreated.
   */
  private val soundsCategoriesAdapter: SoundsCategoriesAdapter by lazy {
    SoundsCategoriesAdapter(
      onItemClick = ::onSoundCategoryClicked,
      orientation = AdapterOrientation.HORIZONTAL,
      hasSeeAllBtn = true,
      onSeeAllClicked = ::onSeeAllClicked
    )
  }

  private val recentSoundsAdapter: RecentSoundsAdapter by lazy {
    RecentSoundsAdapter(onItemClick = ::onMediaClicked)
  }

  private val favoriteSoundsAdapter: FavoriteSoundsAdapter by lazy {
    FavoriteSoundsAdapter(
      onItemClick = ::onMediaClicked,
      addMoreText = "FAVORITE_MEDITATIONS"
    )
  }

  /**
   * A single decoration instance lets handleRecentSounds remove and re-add the same object, so it
   * is never stacked on the list twice.
   */
  private val recentItemDecoration: RecyclerView.ItemDecoration by lazy {
    RecentItemDecoration(ResourceUtils.getDimensionPixelOffset(R.dimen.mv_spacing_6))
  }

  /**
   * Holds the layout manager that came with the inflated recent list, so it can be restored after
   * a one-item list swaps in a single-column grid.
   */
  private var defaultRecentLayoutManager: RecyclerView.LayoutManager? = null

  private var _binding: SoundsBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView; reading it outside that window throws
   * NullPointerException.
   */
  private val binding get() = _binding!!

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Inflated without attaching to the container; the root must be a SwipeRefreshLayout, because
    // it is cast to one below.
    val view = inflater.inflate(2131558653, container, false)
    // Looks up every required child view; the first one that is missing is reported by its id
    var missingId = 2131362050
    // Each lookup sets missingId before it runs, so when return@run leaves the block, missingId
    // names the view that failed. If every view is found, the method returns from inside the block
    // and never reaches the throw.
    run {
      ViewBindings.findChildViewById<Barrier>(view, 2131362050) ?: return@run
      missingId = 2131362119
      val btnDiscoverMore = ViewBindings.findChildViewById<MVButton>(view, 2131362119) ?: return@run
      missingId = 2131362292
      ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362292) ?: return@run
      missingId = 2131362783
      val groupFavouriteSounds = ViewBindings.findChildViewById<Group>(view, 2131362783) ?: return@run
      missingId = 2131363325
      ViewBindings.findChildViewById<AppCompatImageView>(view, 2131363325) ?: return@run
      missingId = 2131363385
      val errorViewRoot = ViewBindings.findChildViewById<View>(view, 2131363385) ?: return@run
      // Included layouts get their own bindings, so the error and loading parts are reached
      // through errorView and loadingView.
      val errorView = LayoutErrorViewBinding.bind(errorViewRoot)
      missingId = 2131363388
      val loadingViewRoot = ViewBindings.findChildViewById<View>(view, 2131363388) ?: return@run
      val loadingView = LayoutLoadingViewBinding.bind(loadingViewRoot)
      missingId = 2131363866
      val groupRecentlyPlayedSoundsEmpty =
        ViewBindings.findChildViewById<Group>(view, 2131363866) ?: return@run
      missingId = 2131364208
      val groupRecentPlayedSounds = ViewBindings.findChildViewById<Group>(view, 2131364208) ?: return@run
      missingId = 2131364302
      val rvSoundsCategories =
        ViewBindings.findChildViewById<RecyclerView>(view, 2131364302) ?: return@run
      missingId = 2131364304
      val rvFavouriteSounds =
        ViewBindings.findChildViewById<RecyclerView>(view, 2131364304) ?: return@run
      missingId = 2131364314
      val rvRecentPlaylists =
        ViewBindings.findChildViewById<RecyclerView>(view, 2131364314) ?: return@run
      missingId = 2131364328
      ViewBindings.findChildViewById<ScrollView>(view, 2131364328) ?: return@run
      missingId = 2131364482
      val groupSoundsCategories = ViewBindings.findChildViewById<Group>(view, 2131364482) ?: return@run
      // The root view itself is the refresh layout; it is passed to SoundsBinding both as the root
      // and as srlSounds.
      val srlSounds = view as SwipeRefreshLayout
      missingId = 2131364809
      val groupSeeAllFavouriteSounds =
        ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131364809) ?: return@run
      missingId = 2131364810
      ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131364810) ?: return@run
      missingId = 2131364853
      val groupFavouriteSoundsEmpty =
        ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131364853) ?: return@run
      missingId = 2131364855
      ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131364855) ?: return@run
      missingId = 2131364876
      val groupSeeAllRecentSounds =
        ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131364876) ?: return@run
      missingId = 2131364877
      ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131364877) ?: return@run
      missingId = 2131364893
      val btnFavouriteSoundsExploreMore =
        ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131364893) ?: return@run
      missingId = 2131364894
      ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131364894) ?: return@run
      missingId = 2131365025
      val dividerFirst = ViewBindings.findChildViewById<View>(view, 2131365025) ?: return@run
      missingId = 2131365026
      val dividerSecond = ViewBindings.findChildViewById<View>(view, 2131365026) ?: return@run
      _binding = SoundsBinding(
        srlSounds,
        btnDiscoverMore,
        groupFavouriteSounds,
        errorView,
        loadingView,
        groupRecentlyPlayedSoundsEmpty,
        groupRecentPlayedSounds,
        rvSoundsCategories,
        rvFavouriteSounds,
        rvRecentPlaylists,
        groupSoundsCategories,
        srlSounds,
        groupSeeAllFavouriteSounds,
        groupFavouriteSoundsEmpty,
        groupSeeAllRecentSounds,
        btnFavouriteSoundsExploreMore,
        dividerFirst,
        dividerSecond
      )
      return binding.root
    }
    // Reached only after a failed lookup; the id is turned into its resource name for the
    // exception message.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the binding and the saved layout manager keeps the fragment from holding the
    // destroyed view hierarchy while it stays alive without a view.
    _binding = null
    defaultRecentLayoutManager = null
  }

  override fun onStart() {
    super.onStart()
    // Runs each time the fragment starts again, for example after returning from the player, so
    // recents and favourites are refetched; categories are fetched only in addObservers, on
    // pull-to-refresh and on retry.
    soundsViewModel.fetchRecentSounds()
    soundsViewModel.fetchFavoriteSounds()
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // LiveData delivers only once the view lifecycle reaches started, which is after this method
    // returns. Calling showLoadingState last therefore cannot hide a result that has already been
    // shown.
    initUI()
    addObservers()
    showLoadingState()
  }

  private fun initUI() {
    binding.run {
      rvSoundsCategories.adapter = soundsCategoriesAdapter
      rvRecentPlaylists.adapter = recentSoundsAdapter
      // Saved after inflation and before any result arrives, so it is the layout manager from the
      // layout file, not the one-column grid.
      defaultRecentLayoutManager = rvRecentPlaylists.layoutManager
      rvRecentPlaylists.addItemDecoration(recentItemDecoration)
      rvFavouriteSounds.adapter = favoriteSoundsAdapter
      groupSeeAllFavouriteSounds.setOnClickListener { onSeeAllFavouritesClicked() }
      groupSeeAllRecentSounds.setOnClickListener { onSeeAllRecentSoundsClicked() }
      btnFavouriteSoundsExploreMore.setOnClickListener { onFavouriteSoundsExploreMoreClicked() }
      btnDiscoverMore.setOnClickListener { onSoundsRefreshClick(it) }
      // Pull-to-refresh refetches all three sections; the result handlers stop the spinner by
      // setting isRefreshing to false.
      srlSounds.setOnRefreshListener { fetchData() }
    }
  }

  private fun addObservers() {
    // Each fetch is started before its stream is observed. asLiveData with viewLifecycleOwner ties
    // each observer to the current view, so no callback touches the binding after onDestroyView.
    soundsViewModel.fetchSoundsCategories()
    soundsViewModel.soundsCategoriesResult.asLiveData().observe(viewLifecycleOwner) {
      onSoundsCategoriesResult(it)
    }

    soundsViewModel.fetchRecentSounds()
    soundsViewModel.recentSoundsResult.asLiveData().observe(viewLifecycleOwner) {
      onRecentSoundsResult(it)
    }

    soundsViewModel.fetchFavoriteSounds()
    soundsViewModel.favoriteSoundsResult.asLiveData().observe(viewLifecycleOwner) {
      onFavoriteSoundsResult(it)
    }

    // onMediaEvent opens the media only when the Event yields a value.
    soundsViewModel.openMediaEvent.observe(viewLifecycleOwner) {
      onMediaEvent(it)
    }
  }

  /**
   * Success and Empty both leave the loading and error views. An error first hides the category
   * section, so hasNoContent judges only the other sections. For example, an error while recents,
   * favourites and both placeholders are all hidden shows the error view.
   */
  private fun onSoundsCategoriesResult(result: MVResult<*>) {
    when (result) {
      is MVResult.Success -> {
        showDefaultState()
        // Unchecked cast: it only checks that the data is a List, so a Success carrying other
        // element types fails later, when the adapter reads the items.
        handleSoundsCategories(result.data as List<OVSeries>)
      }

      is MVResult.Empty -> {
        showDefaultState()
        handleEmptyCategories()
      }

      is MVResult.Error.GenericError,
      is MVResult.Error.NetworkError -> {
        handleEmptyCategories()
        if (hasNoContent()) showErrorState()
      }
    }
  }

  private fun onRecentSoundsResult(result: MVResult<*>) {
    when (result) {
      is MVResult.Success -> {
        showDefaultState()
        handleRecentSounds(result.data as List<OVMedia>)
      }

      is MVResult.Empty -> {
        showDefaultState()
        handleEmptyRecents()
      }

      is MVResult.Error.GenericError,
      is MVResult.Error.NetworkError -> {
        // noContent is read before handleEmptyRecents, because that call makes the recent
        // placeholder visible and hasNoContent would then always be false. The error view
        // therefore appears only when nothing was showing before this error arrived.
        val noContent = hasNoContent()
        handleEmptyRecents()
        if (noContent) showErrorState()
      }
    }
  }

  private fun onFavoriteSoundsResult(result: MVResult<*>) {
    when (result) {
      is MVResult.Success -> {
        showDefaultState()
        handleFavoriteSounds(result.data as List<OVMedia>)
      }

      is MVResult.Empty -> {
        showDefaultState()
        handleEmptyFavorites()
      }

      is MVResult.Error.GenericError,
      is MVResult.Error.NetworkError -> {
        // Read before handleEmptyFavorites for the same reason: that call shows
        // groupFavouriteSoundsEmpty, which would make hasNoContent false.
        val noContent = hasNoContent()
        handleEmptyFavorites()
        if (noContent) showErrorState()
      }
    }
  }

  private fun onMediaEvent(event: Event<*>) {
    // The cast accepts null, and the method returns when the event yields nothing; a non-null
    // value that is not an OVMedia throws ClassCastException.
    val media = event.getIfNotHandled() as OVMedia? ?: return
    onMediaClicked(media)
  }

  private fun fetchData() {
    soundsViewModel.fetchSoundsCategories()
    soundsViewModel.fetchRecentSounds()
    soundsViewModel.fetchFavoriteSounds()
  }

  /**
   * Event properties handed to openMedia: the quest flag comes from preferences and defaults to
   * false, sectionType is passed through, and the tab name is fixed.
   */
  private fun getMeditationOpenedProperties(sectionType: String?) = Bundle().apply {
    putBoolean("isQuest", PreferenceManager.getBoolean("pref_is_series_quest_0", false))
    putString("sectionType", sectionType)
    putString("tabName", "sound")
  }

  private fun handleEmptyCategories() {
    binding.groupSoundsCategories.isVisible = false
  }

  private fun handleEmptyFavorites() {
    binding.run {
      groupFavouriteSounds.isVisible = false
      groupFavouriteSoundsEmpty.isVisible = true
    }
  }

  /**
   * Unlike the favourites and categories handlers, this also makes the refresh layout visible and
   * stops its spinner, so an empty or failed recent fetch leaves the screen showing.
   */
  private fun handleEmptyRecents() {
    binding.run {
      srlSounds.isRefreshing = false
      srlSounds.isVisible = true
      groupRecentlyPlayedSoundsEmpty.isVisible = true
      groupRecentPlayedSounds.isVisible = false
    }
  }

  /**
   * Worked cases: 8 sounds show the see-all link and the first 6 items; 1 sound uses a one-column
   * grid; 2 to 6 sounds restore the saved layout manager.
   */
  private fun handleRecentSounds(recentSounds: List<OVMedia>) {
    binding.run {
      srlSounds.isRefreshing = false
      groupRecentPlayedSounds.isVisible = true
      groupRecentlyPlayedSoundsEmpty.isVisible = false
      groupSeeAllRecentSounds.isVisible = recentSounds.size > MAX_DISPLAYED_ITEMS
      if (recentSounds.size == 1) {
        // A new one-column grid is created on every single-item result; the decoration added
        // earlier stays attached.
        rvRecentPlaylists.layoutManager = GridLayoutManager(requireContext(), 1)
      } else {
        rvRecentPlaylists.layoutManager = defaultRecentLayoutManager
        // RecyclerView accepts the same decoration more than once, so removing it first keeps
        // exactly one copy attached.
        rvRecentPlaylists.removeItemDecoration(recentItemDecoration)
        rvRecentPlaylists.addItemDecoration(recentItemDecoration)
      }
      recentSoundsAdapter.setData(recentSounds.take(MAX_DISPLAYED_ITEMS))
    }
  }

  private fun handleFavoriteSounds(favoriteSounds: List<OVMedia>) {
    binding.run {
      groupFavouriteSounds.isVisible = true
      srlSounds.isRefreshing = false
      groupFavouriteSoundsEmpty.isVisible = false
      // Same cap as recents: the link appears only above six favourites, and the adapter never
      // receives more than six.
      groupSeeAllFavouriteSounds.isVisible = favoriteSounds.size > MAX_DISPLAYED_ITEMS
      favoriteSoundsAdapter.setData(favoriteSounds.take(MAX_DISPLAYED_ITEMS))
    }
  }

  private fun handleSoundsCategories(soundsCategories: List<OVSeries>) {
    binding.run {
      srlSounds.isRefreshing = false
      groupSoundsCategories.isVisible = true
      soundsCategoriesAdapter.setData(soundsCategories, CoverStyle.SMALL_COVER)
    }
  }

  /**
   * True only when every section and both empty placeholders are hidden. Categories have no
   * placeholder, so an empty category list counts as showing nothing.
   */
  private fun hasNoContent() = binding.run {
    !groupSoundsCategories.isVisible &&
      !groupRecentPlayedSounds.isVisible &&
      !groupFavouriteSounds.isVisible &&
      !groupRecentlyPlayedSoundsEmpty.isVisible &&
      !groupFavouriteSoundsEmpty.isVisible
  }

  /**
   * The defaults let it serve as the adapters' media-only click callback, passing questId -1 and a
   * blank sectionType. The open is logged first, then openMedia is asked to open the player.
   */
  fun onMediaClicked(
    media: OVMedia,
    questId: Long = -1L,
    sectionType: String = ""
  ) {
    meditationsViewModel.logMediaOpened(
      media,
      sectionType,
      PreferenceManager.getBoolean("pref_is_series_quest_0", false),
      "sound"
    )
    requireContext().openMedia(
      media.id,
      questId,
      openPlayerActivity = true,
      eventProperties = getMeditationOpenedProperties(sectionType)
    )
  }

  /**
   * Passed to the categories adapter as its see-all callback. It logs the fixed action name rather
   * than the section title, unlike navigateToSectionDetails.
   */
  fun onSeeAllClicked() {
    val sectionTitle = getString(R.string.tab_sounds)
    val args = Bundle().apply {
      putString("fragment tag", "meditation section")
      putString("section_title", sectionTitle)
      putString("section_type", "SOUNDS_CATEGORIES")
    }
    MeditationContainerActivity.openMeditationContainerPage(requireContext(), args)
    meditationsViewModel.openSection("see_all_list_action")
  }

  /**
   * The nullable title goes into the args as-is but is passed to openSeries as an empty string
   * when null.
   */
  fun onSoundCategoryClicked(series: OVSeries) {
    val args = bundleOf(
      "fragment tag" to "meditation section",
      "section_id" to series.id,
      "section_title" to series.title,
      "section_type" to "SOUNDS_CATEGORIES",
      "EXTRA_SOUNDS_FILTERS" to true
    )
    MeditationContainerActivity.openMeditationContainerPage(requireContext(), args)
    meditationsViewModel.openSeries(
      seriesId = series.id,
      seriesTitle = series.title.orEmpty(),
      sectionType = "SOUNDS_CATEGORIES",
      isComingFromSounds = true
    )
  }

  /**
   * Shared by the recent see-all link and the favourites explore-more button; the section title
   * doubles as the logged section name.
   */
  private fun navigateToSectionDetails(sectionTitle: String, sectionType: String?) {
    val args = Bundle().apply {
      putString("fragment tag", "meditation section")
      putString("section_title", sectionTitle)
      putString("section_type", sectionType)
    }
    MeditationContainerActivity.openMeditationContainerPage(requireContext(), args)
    meditationsViewModel.openSection(sectionTitle)
  }

  /**
   * Called by every success or empty result, so the first section to answer ends the loading view
   * even if the other sections are still loading.
   */
  private fun showDefaultState() = binding.run {
    srlSounds.isVisible = true
    loadingView.flLoading.isVisible = false
    errorView.llErrorState.isVisible = false
  }

  /**
   * Connectivity at the moment of the error decides which icon and texts appear. The retry
   * listener is set on each call and replaces the previous one.
   */
  private fun showErrorState() = binding.run {
    srlSounds.isVisible = false
    loadingView.flLoading.isVisible = false
    errorView.llErrorState.isVisible = true
    if (NetworkUtil.isNetworkConnected(requireContext())) {
      errorView.ivErrorIcon.setImageResource(R.drawable.ic_quest_card_not_found)
      errorView.tvErrorTitle.text = getString(R.string.error_view_unexpected_error_title)
      errorView.tvErrorSubtitle.text = getString(R.string.error_view_unexpected_error_subtitle)
    } else {
      errorView.ivErrorIcon.setImageResource(R.drawable.error_no_internet_connection)
      errorView.tvErrorTitle.text = getString(R.string.error_view_no_connection_title)
      errorView.tvErrorSubtitle.text = getString(R.string.error_view_no_connection_subtitle)
    }
    errorView.btnRefresh.setOnClickListener { onRetryClick(it) }
  }

  /**
   * When offline, retry only shows a toast and the error view stays; when online, the loading view
   * is shown before all three fetches restart.
   */
  private fun onRetryClick(view: View) {
    if (NetworkUtil.isNetworkConnected(requireContext())) {
      showLoadingState()
      fetchData()
    } else {
      Toast.makeText(
        requireActivity(),
        R.string.error_view_internet_connection_message,
        Toast.LENGTH_LONG
      ).show()
    }
  }

  /**
   * Hides the whole refresh layout, so stale sections do not show behind the loading view.
   */
  private fun showLoadingState() = binding.run {
    srlSounds.isVisible = false
    errorView.llErrorState.isVisible = false
    loadingView.flLoading.isVisible = true
  }

  /**
   * The host activity must be a BaseActivity, or the cast throws ClassCastException; the slide
   * animation is applied after the new activity starts.
   */
  private fun onSeeAllFavouritesClicked() {
    val intent = Intent(context, AllFavouritesActivity::class.java)
    intent.putExtra("EXTRA_SOUNDS_SEE_ALL", true)
    startActivity(intent)
    (activity as BaseActivity).applySlideAnimation()
  }

  private fun onSeeAllRecentSoundsClicked() {
    // The section title comes from a string resource referenced by its raw id.
    navigateToSectionDetails(getString(2131953645), "RECENT_SOUNDS")
  }

  private fun navigateToSoundsCategoriesSeeAll() {
    navigateToSectionDetails(
      getString(R.string.tab_sounds),
      "SOUNDS_CATEGORIES"
    )
  }

  /**
   * The explore-more button in the favourites area leads to the full categories list, not to the
   * favourites.
   */
  private fun onFavouriteSoundsExploreMoreClicked() {
    navigateToSoundsCategoriesSeeAll()
  }

  /**
   * Acts only when connected, and offline taps give no feedback; refreshed data arrives through
   * the streams observed in addObservers.
   */
  private fun onSoundsRefreshClick(view: View) {
    if (NetworkUtil.isNetworkConnected(requireContext())) {
      soundsViewModel.refreshSoundsData()
    }
  }
}
