/*
 * Shows one catalogue section, either a meditation list, a sound list or a grid of sound
 * categories, chosen by the section type string read from the fragment arguments. onViewCreated
 * reads the arguments, builds the app bar and category strip, shows the loading view, and then
 * lets addMeditationObservers and addSoundsObservers subscribe to the matching view-model source.
 * These two methods handle disjoint type strings, so at most one branch runs. Every emission goes
 * through handleRequestStates, which switches between the loading, error and content views and
 * hands successful data to an adapter. Swipe-to-refresh and the error view's retry button call
 * onRefresh, which asks the view models to load again. The observers already attached then deliver
 * the new result. All bindings are valid only between onCreateView and onDestroyView.
 */
package com.obdavex.mva.meditation.meditation.presentation.ui

import adapters.CoverStyle
import adapters.FavoriteSoundsAdapter
import adapters.SeriesSectionAdapter
import databinding.SectionAppbarBinding
import databinding.SectionBinding
import layouts.AdapterLayoutType
import navigation.MediaNavigation
import sections.MeditationSectionType
import soundcategories.SoundCategoriesAdapter
import sounds.SoundsViewModel
import sounds.SoundsViewModelFactory
import unnamed.AnalyticsHelper
import viewmodels.MeditationsViewModel
import viewmodels.MeditationsViewModelFactory

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.databinding.LayoutErrorViewBinding
import com.obdavex.mva.core.databinding.LayoutLoadingViewBinding
import com.obdavex.mva.core.extensions.capitalizeIt
import com.obdavex.mva.core.extensions.handleExpandableText
import com.obdavex.mva.core.extensions.isValidDescription
import com.obdavex.mva.core.extensions.loadUrl
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.core.utils.ResourceUtils
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVSeries
import com.obdavex.mva.database.entities.meditation.extensions.isSound
import com.obdavex.mva.meditation.R

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Hilt fills the lateinit fields when the fragment attaches. The viewModels delegates read the
 * injected factories only on first access, which happens in onViewCreated.
 */
@AndroidEntryPoint
class SectionFragment : Hilt_SectionFragment() {

    private var _binding: SectionBinding? = null
    /**
     * Throws if it is read outside the view lifecycle, for example from a callback that runs after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * The error, loading and app-bar bindings wrap layouts that sit inside the main binding's
     * root. They are created and cleared together with the main binding.
     */
    private var _errorViewBinding: LayoutErrorViewBinding? = null
    private val errorViewBinding get() = _errorViewBinding!!

    private var _loadingViewBinding: LayoutLoadingViewBinding? = null
    private val loadingViewBinding get() = _loadingViewBinding!!

    private var _sectionAppbarBinding: SectionAppbarBinding? = null
    private val sectionAppbarBinding get() = _sectionAppbarBinding!!

    /**
     * Holds the argument value at first. In SOUNDS_CATEGORIES mode it is overwritten on each chip
     * click, and 0 there means the synthetic all-sounds chip.
     */
    var sectionId = 0L
    /**
     * Replaced by the trimmed, capitalised series or quest title once it loads. It feeds the
     * analytics bundle sent when media is opened.
     */
    var sectionTitle = ""
    /**
     * Selects the branch in onRefresh and in both observer methods. A value that no branch matches
     * leaves the loading view on screen, because nothing ever calls another state.
     */
    var sectionType = ""
    /**
     * An empty code makes category sections use loadCategories instead of the by-language request.
     */
    private var languageCode = ""
    /**
     * Only affects the default toolbar title: when true, the generic categories string replaces
     * the section title.
     */
    private var isSoundView = false

    @Inject
    lateinit var soundsViewModelFactory: SoundsViewModelFactory

    private val soundsViewModel: SoundsViewModel by viewModels { soundsViewModelFactory }

    @Inject
    lateinit var meditationsViewModelFactory: MeditationsViewModelFactory

    val meditationsViewModel: MeditationsViewModel by viewModels { meditationsViewModelFactory }

    @Inject
    lateinit var loginModule: LoginModule

    @Inject
    lateinit var amplitude: AmplitudeHelper

    /**
     * Vertical list of series for the category section types. A click opens that series as a
     * nested SERIES section.
     */
    val allCategoriesAdapter: SeriesSectionAdapter by lazy {
        SeriesSectionAdapter(::onSeriesClicked, layoutType = AdapterLayoutType.VERTICAL)
    }

    /**
     * Used only by LANGUAGE_BASED_MEDITATION. The third click argument is ignored.
     */
    val lbCategoriesAdapter: FavoriteSoundsAdapter by lazy {
        FavoriteSoundsAdapter(
            { media, questId, _ -> onMediaClicked(media, questId) },
            AdapterLayoutType.GRID
        )
    }

    /**
     * Shared by every media-grid branch, for both meditations and sounds. Because it is created
     * lazily per fragment, its items outlive a destroyed view.
     */
    val mediaGridAdapter: FavoriteSoundsAdapter by lazy {
        FavoriteSoundsAdapter(
            { media, questId, _ -> onMediaClicked(media, questId) },
            AdapterLayoutType.GRID
        )
    }

    /**
     * Backs the horizontal chip strip in rvCategories, which only the SOUNDS_CATEGORIES branch
     * fills and shows.
     */
    private val soundCategoriesAdapter: SoundCategoriesAdapter by lazy {
        SoundCategoriesAdapter(::onSoundCategoryClicked)
    }

    @Inject
    lateinit var mvAnalyticsHelper: AnalyticsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onOptionsItemSelected receives the toolbar's home/up item.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SectionBinding.inflate(inflater, container, false)
        // The included layouts are looked up by id in the inflated root. If an id were missing,
        // the bind call would fail.
        _errorViewBinding = LayoutErrorViewBinding.bind(binding.root.findViewById(R.id.llErrorState))
        _loadingViewBinding = LayoutLoadingViewBinding.bind(binding.root.findViewById(R.id.fl_loading))
        _sectionAppbarBinding = SectionAppbarBinding.bind(binding.root.findViewById(R.id.appBarLayout))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping every binding here keeps the fragment from holding destroyed views. Observers
        // registered with viewLifecycleOwner stop at the same moment.
        _loadingViewBinding = null
        _errorViewBinding = null
        _sectionAppbarBinding = null
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home/up closes the whole host activity instead of popping a back stack. The superclass
        // result is still returned.
        if (item.itemId == android.R.id.home) {
            requireActivity().finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Re-requests data for the current type only. Results come back through the observers attached
     * in onViewCreated, never through this method. The swipe spinner is cleared at once because
     * the separate loading view shows progress. The category branch picks the section type the
     * same way addMeditationObservers does: CATEGORIES maps to CATEGORIES, and any other value,
     * here FEATURED_CATEGORIES, maps to CURATED.
     */
    override fun onRefresh() {
        binding.swipeRefreshLayout.isRefreshing = false
        when (sectionType) {
            "SERIES" -> {
                meditationsViewModel.getSeriesMeditations(sectionId)
            }
            "QUEST_MEDITATION" -> {
                meditationsViewModel.getQuestMeditations(sectionId)
            }
            "FAVORITE_MEDITATIONS" -> {
                meditationsViewModel.getFavoriteMeditations()
            }
            "RECENT_MEDITATIONS" -> {
                meditationsViewModel.getRecentMeditations()
            }
            "CATEGORIES", "FEATURED_CATEGORIES" -> {
                if (languageCode.isEmpty()) {
                    meditationsViewModel.loadCategories()
                } else {
                    meditationsViewModel.loadMeditationsByLanguage(
                        languageCode,
                        if (sectionType == "CATEGORIES") {
                            MeditationSectionType.CATEGORIES
                        } else {
                            MeditationSectionType.CURATED
                        }
                    )
                }
            }
            "LANGUAGE_BASED_MEDITATION" -> {
                meditationsViewModel.loadMeditationsByLanguage(languageCode, MeditationSectionType.LANGUAGE_SPECIFIC)
            }
            "RECENT_SOUNDS" -> {
                soundsViewModel.loadRecentSounds()
            }
            "SAVED_SOUNDS" -> {
                soundsViewModel.loadSavedSounds()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must be read first, because initUI's setupAppbar uses sectionTitle and
        // isSoundView, and the observer branches use sectionType, sectionId and languageCode.
        readArguments()
        initUI()
        // Loading is shown before subscribing so the first emission, whether cached or fresh,
        // replaces it.
        showLoadingState()
        addMeditationObservers()
        addSoundsObservers()
    }

    /**
     * Each branch attaches its adapter first and then subscribes. LiveData sources are observed
     * with the view lifecycle owner, and flows are collected in the view's lifecycle scope, so
     * both stop when the view is destroyed.
     */
    private fun addMeditationObservers() {
        when (sectionType) {
            "SERIES", "ALL_QUESTS" -> {
                binding.recyclerView.adapter = mediaGridAdapter
                meditationsViewModel.getSeriesMeditations(sectionId).observe(viewLifecycleOwner) { response ->
                    handleRequestStates(response) {
                        // The stored title is capitalised and trimmed for analytics, while the app
                        // bar receives the raw title.
                        sectionTitle = it.title?.capitalizeIt()?.trim().orEmpty()
                        // An empty cover URL makes setupAppbar fall back to the plain toolbar.
                        setupAppbar(it.coverAsset?.url.orEmpty(), it.title.orEmpty(), it.description.orEmpty())
                        it.mediaList?.let { mediaList -> mediaGridAdapter.submitMediaList(mediaList) }
                    }
                }
            }
            "QUEST_MEDITATION" -> {
                binding.recyclerView.adapter = mediaGridAdapter
                meditationsViewModel.getQuestMeditations(sectionId).observe(viewLifecycleOwner) { response ->
                    handleRequestStates(response) { series ->
                        sectionTitle = series.title?.capitalizeIt()?.trim().orEmpty()
                        // Quests take their header image from secondaryCover instead of
                        // coverAsset.
                        setupAppbar(series.secondaryCover.orEmpty(), series.title.orEmpty(), series.description.orEmpty())
                        series.mediaList?.let { mediaList ->
                            with(mediaGridAdapter) {
                                // The qualified this@SectionFragment is needed because the adapter
                                // has its own sectionId. Inside with, the unqualified name would
                                // refer to the adapter's field.
                                this.sectionId = this@SectionFragment.sectionId
                                submitList(mediaList)
                            }
                        }
                    }
                }
            }
            "FAVORITE_MEDITATIONS" -> {
                binding.recyclerView.adapter = mediaGridAdapter
                meditationsViewModel.getFavoriteMeditations().observe(viewLifecycleOwner) { response ->
                    handleRequestStates(response) { medias ->
                        mediaGridAdapter.submitMediaList(medias)
                    }
                }
            }
            "LANGUAGE_BASED_MEDITATION" -> {
                binding.recyclerView.adapter = lbCategoriesAdapter
                // The request is issued before collection starts. The collector then receives the
                // flow's values until the view is destroyed.
                meditationsViewModel.loadMeditationsByLanguage(languageCode, MeditationSectionType.LANGUAGE_SPECIFIC)
                viewLifecycleOwner.lifecycleScope.launch {
                    meditationsViewModel.languageMeditations.collect { response ->
                        handleRequestStates(response) { medias ->
                            lbCategoriesAdapter.submitMediaList(medias)
                        }
                    }
                }
            }
            "RECENT_MEDITATIONS" -> {
                binding.recyclerView.adapter = mediaGridAdapter
                meditationsViewModel.getRecentMeditations().observe(viewLifecycleOwner) { response ->
                    handleRequestStates(response) { medias ->
                        mediaGridAdapter.submitMediaList(medias)
                    }
                }
            }
            "CATEGORIES", "FEATURED_CATEGORIES" -> {
                // Only the category branches replace the layout manager, here with a vertical
                // linear list.
                binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                binding.recyclerView.adapter = allCategoriesAdapter
                // FEATURED_CATEGORIES keeps series whose featured flag is true, and CATEGORIES
                // keeps the rest. For example, flags true, false, false give one featured item and
                // two plain category items.
                meditationsViewModel.categories.observable().observe(viewLifecycleOwner) { response ->
                    handleRequestStates(response) { series ->
                        allCategoriesAdapter.submitCategories(
                            series.filter { if (sectionType == "FEATURED_CATEGORIES") it.featured else !it.featured },
                            CoverStyle.BIG_COVER
                        )
                    }
                }
                // With a language code, the filtered categories observer stays attached and the
                // languageCategories flow is collected as well. That flow's list is submitted
                // without filtering, so whichever source emits last decides the content.
                if (languageCode.isEmpty()) {
                    meditationsViewModel.loadCategories()
                } else {
                    meditationsViewModel.loadMeditationsByLanguage(
                        languageCode,
                        if (sectionType == "CATEGORIES") {
                            MeditationSectionType.CATEGORIES
                        } else {
                            MeditationSectionType.CURATED
                        }
                    )
                    viewLifecycleOwner.lifecycleScope.launch {
                        meditationsViewModel.languageCategories.collect { response ->
                            handleRequestStates(response) { series ->
                                allCategoriesAdapter.submitCategories(series, CoverStyle.BIG_COVER)
                            }
                        }
                    }
                }
            }
        }
        // prefetch the section's media in the background
        lifecycleScope.launch {
            // This uses the fragment's scope, not the view's, so the work can outlive the view. It
            // runs for every section type, including ones no branch handles.
            meditationsViewModel.prefetchSectionMedia(sectionType, sectionId)
        }
    }

    /**
     * Sound types never match a branch in addMeditationObservers, so this method is the only one
     * that sets an adapter for them.
     */
    private fun addSoundsObservers() {
        when (sectionType) {
            "RECENT_SOUNDS" -> {
                // Loading before observing is fine: LiveData delivers its latest value to a new
                // observer.
                soundsViewModel.loadRecentSounds()
                binding.recyclerView.adapter = mediaGridAdapter
                soundsViewModel.recentSounds.liveData().observe(viewLifecycleOwner) { response ->
                    handleRequestStates(response) { medias ->
                        mediaGridAdapter.submitMediaList(medias)
                    }
                }
            }
            "SAVED_SOUNDS" -> {
                // Offline, no request is made. The error view appears only if the grid is still
                // empty, for example on a fresh fragment. After the view is recreated, the lazily
                // kept adapter may still hold items.
                if (NetworkUtil.isNetworkConnected(requireContext())) {
                    soundsViewModel.loadSavedSounds()
                } else {
                    // show the error screen only when there is no saved sound to show
                    if (mediaGridAdapter.itemCount == 0) showErrorState()
                }
                binding.recyclerView.adapter = mediaGridAdapter
                soundsViewModel.savedSounds.liveData().observe(viewLifecycleOwner) { response ->
                    handleRequestStates(response) { medias ->
                        mediaGridAdapter.submitMediaList(medias)
                    }
                }
            }
            "SOUNDS_CATEGORIES" -> {
                // Categories and all sounds are requested together. The categories observer then
                // decides, through loadSeriesForCategory, which sound list feeds the grid.
                soundsViewModel.loadSoundCategories()
                // all sounds are loaded up front for the default "all" category
                soundsViewModel.getAllSounds()
                binding.recyclerView.adapter = mediaGridAdapter
                soundsViewModel.categories.liveData().observe(viewLifecycleOwner) { response ->
                    handleRequestStates(response) { series ->
                        with(binding.rvCategories) {
                            isVisible = true

                            // The adapter's own list is rebuilt in place, which is why
                            // notifyDataSetChanged follows. The synthetic chip with id 0 always
                            // comes first. For example, fetched ids 5 and 9 give the list 0, 5, 9,
                            // and a sectionId of 9 scrolls to position 2.
                            val list: MutableList<OVSeries> = soundCategoriesAdapter.items.apply {
                                clear()
                                val allSoundsCategory = OVSeries().apply {
                                    id = 0
                                    title = ResourceUtils.getString(R.string.all_sounds_pluralize)
                                    selected = true
                                }
                                add(allSoundsCategory)
                                addAll(series)
                            }
                            with(soundCategoriesAdapter) {
                                notifyDataSetChanged()
                                selectCategory(sectionId)
                            }
                            val position = list.indexOfFirst { it.id == sectionId }
                            binding.rvCategories.scrollToPosition(position)
                            // Re-runs on every categories emission, so the grid always follows the
                            // currently selected chip.
                            loadSeriesForCategory()
                        }
                    }
                }
            }
        }
    }

    /**
     * Both sound observers are removed before re-observing, so a late emission from the other
     * source cannot overwrite the grid. The filter keeps the first sound for each id, because
     * HashSet.add returns false on repeats: ids 3, 7, 3 become 3, 7.
     */
    private fun getAllSoundsUnderCategories() {
        soundsViewModel.sectionSounds.liveData().removeObservers(viewLifecycleOwner)
        soundsViewModel.allSounds.liveData().removeObservers(viewLifecycleOwner)
        soundsViewModel.allSounds.liveData()
            .observe(viewLifecycleOwner) { response ->
                handleRequestStates(response) { sounds ->
                    val hashSet: HashSet<Long> = HashSet()
                    mediaGridAdapter.submitMediaList(sounds.filter { hashSet.add(it.id) })
                }
            }
    }

    /**
     * Analytics properties passed along when media opens. isQuest comes from a stored preference
     * and defaults to false.
     */
    private fun getMeditationOpenedProperties(): Bundle {
        return Bundle().apply {
            putLong("seriesId", sectionId)
            putBoolean("isQuest", PreferenceManager.getBoolean("pref_is_series_quest_0", false))
            putString("seriesName", sectionTitle)
            putString("sectionType", sectionType)
        }
    }

    /**
     * Mirrors getAllSoundsUnderCategories: it clears both observers, requests the series' sounds,
     * then observes only sectionSounds.
     */
    private fun getSoundsForSpecificCategory(seriesId: Long) {
        soundsViewModel.allSounds.liveData().removeObservers(viewLifecycleOwner)
        soundsViewModel.sectionSounds.liveData().removeObservers(viewLifecycleOwner)
        soundsViewModel.getSeriesSounds(seriesId)
        soundsViewModel.sectionSounds.liveData()
            .observe(viewLifecycleOwner) { response ->
                handleRequestStates(response) { sounds ->
                    mediaGridAdapter.submitMediaList(sounds)
                }
            }
    }

    /**
     * Empty results are treated like errors. On success the content view is shown before the
     * callback runs, so adapters fill a visible list.
     */
    private fun <T> handleRequestStates(response: MVResult<T>, onSuccessCallback: (T) -> Unit) {
        when (response) {
            is MVResult.Loading -> showLoadingState()
            is MVResult.Error.NetworkError, is MVResult.Error.GenericError, is MVResult.Empty -> showErrorState()
            is MVResult.Success -> {
                showDefaultState()
                onSuccessCallback(response.data)
            }
        }
    }

    private fun initUI() {
        binding.swipeRefreshLayout.layoutAnimation = AnimationUtils.loadLayoutAnimation(
            context,
            R.anim.layout_animation_fall_down
        )
        // A swipe runs the same reload as the error view's retry button.
        binding.swipeRefreshLayout.setOnRefreshListener { onRefresh() }
        sectionAppbarBinding.ibBack.setOnClickListener {
            requireActivity().finish()
        }
        // Sets an initial app bar with only a title, so the plain toolbar shows. Series and quest
        // sections replace it once their cover URL arrives.
        setupAppbar(sectionTitle = sectionTitle)

        with(binding.rvCategories) {
            // default layout Manager
            layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = soundCategoriesAdapter
        }
    }

    /**
     * Id 0 is the synthetic all-sounds chip built in addSoundsObservers. Any other id is a real
     * category.
     */
    private fun loadSeriesForCategory() {
        if (sectionId == 0L) { // all sounds category
            getAllSoundsUnderCategories()
        } else { // specific category
            getSoundsForSpecificCategory(sectionId)
        }
    }

    private fun onMediaClicked(media: OVMedia, questId: Long = -1) {
        // A quest id is forwarded only when it is positive and this is a QUEST_MEDITATION section;
        // otherwise -1 is sent. For example, quest 12 inside a SERIES section sends -1, and quest
        // 0 in a quest section also sends -1.
        val id: Long = if (questId <= 0 || sectionType != "QUEST_MEDITATION") -1 else questId
        MediaNavigation.openMedia(requireContext(), media.id, id, media.isSound(), getMeditationOpenedProperties())
    }

    fun onSeriesClicked(series: OVSeries) {
        // The sound-series flag is true only when channelId equals 39.
        openSection(series.id, "SERIES", series.title.orEmpty(), series.channelId == 39L)
    }

    fun onSoundCategoryClicked(series: OVSeries) {
        // Clicking the chip that is already selected does nothing. Otherwise the selection,
        // sectionId and the view model's current section are updated before the grid reloads.
        // sectionTitle is left unchanged.
        if (sectionId == series.id) return
        soundCategoriesAdapter.selectCategory(series.id)
        sectionId = series.id
        meditationsViewModel.setCurrentSection(
            series.id,
            series.title.orEmpty(),
            "SOUNDS_CATEGORIES",
            true
        )
        loadSeriesForCategory()
    }

    /**
     * Records the section in the view model, then starts the container activity. The bundle keys
     * are the same ones readArguments reads, while language_code and EXTRA_SOUNDS_FILTERS are not
     * set.
     */
    @SuppressWarnings("LongParameterList")
    private fun openSection(sectionId: Long = 0, sectionType: String, sectionTitle: String = "", isSoundSeries: Boolean) {
        val bundle = Bundle().apply {
            putString("fragment tag", "meditation section")
            putLong(EXTRA_SECTION_ID, sectionId)
            putString(EXTRA_SECTION_TITLE, sectionTitle)
            putString(EXTRA_SECTION_TYPE, sectionType)
        }
        meditationsViewModel.setCurrentSection(sectionId, sectionTitle, sectionType, isSoundSeries)
        MeditationContainerActivity.open(requireContext(), bundle)
    }

    private fun readArguments() {
        // With no arguments, every field keeps its initial value. Absent keys fall back to 0, an
        // empty string or false.
        arguments?.let { arguments ->
            sectionId = arguments.getLong(EXTRA_SECTION_ID, 0L)
            sectionTitle = arguments.getString(EXTRA_SECTION_TITLE, "")
            sectionType = arguments.getString(EXTRA_SECTION_TYPE, "")
            isSoundView = arguments.getBoolean(EXTRA_SOUNDS_FILTERS, false)
            languageCode = arguments.getString("language_code", "")
        }
    }

    /**
     * A non-empty cover URL selects the collapsing toolbar with cover, title and description. The
     * title and description views are shown only when the description passes isValidDescription.
     * Otherwise the plain toolbar is used. Each call makes the visible toolbar the support action
     * bar, so the up settings at the end apply to it.
     */
    private fun setupAppbar(sectionCoverUrl: String = "", sectionTitle: String = "", sectionDesc: String = "") {
        if (sectionCoverUrl.isNotEmpty()) {
            sectionAppbarBinding.collapsingToolbar.isVisible = true
            sectionAppbarBinding.appbarDefault.isVisible = false
            sectionAppbarBinding.toolbar.title = ""
            listOf(binding.tvToolbarTitle, binding.tvSectionDesc, binding.tvSectionReadMore)
                .forEach { it.isVisible = sectionDesc.isValidDescription() }
            binding.tvToolbarTitle.text = sectionTitle
            binding.tvSectionDesc.apply {
                text = sectionDesc
                handleExpandableText(binding.tvSectionReadMore, 2)
            }
            sectionAppbarBinding.collapsingToolbar.setExpandedTitleColor(Color.WHITE)
            (requireActivity() as AppCompatActivity).setSupportActionBar(sectionAppbarBinding.toolbar)
            sectionAppbarBinding.ivSectionCover.loadUrl(
                sectionCoverUrl,
                ColorUtils.getColor(requireContext(), R.color.white)
            )
        } else {
            sectionAppbarBinding.appbarDefault.isVisible = true
            sectionAppbarBinding.collapsingToolbar.isVisible = false
            with(sectionAppbarBinding) {
                // isSoundView swaps the section title for the generic categories string.
                appbarDefault.title = if (isSoundView) getString(R.string.categories) else sectionTitle
                (requireActivity() as AppCompatActivity).setSupportActionBar(appbarDefault)
            }
        }

        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            // Enabling up shows the home item, which onOptionsItemSelected turns into closing the
            // activity.
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeButtonEnabled(true)
        }
    }

    /**
     * This and the two methods below each leave exactly one of content, error or loading visible.
     */
    fun showDefaultState() {
        binding.swipeRefreshLayout.visibility = View.VISIBLE
        errorViewBinding.llErrorState.visibility = View.GONE
        loadingViewBinding.flLoading.visibility = View.GONE
    }

    private fun showErrorState() {
        binding.swipeRefreshLayout.visibility = View.GONE
        loadingViewBinding.flLoading.visibility = View.GONE
        errorViewBinding.llErrorState.visibility = View.VISIBLE
        // Connectivity is checked at display time to choose between the generic and the
        // no-internet messages.
        if (NetworkUtil.isNetworkConnected(requireContext())) {
            errorViewBinding.ivErrorIcon.setImageResource(R.drawable.generic_error)
            errorViewBinding.tvErrorTitle.text = getString(R.string.error_generic_title)
            errorViewBinding.tvErrorSubtitle.text = getString(R.string.error_generic_subtitle)
        } else {
            errorViewBinding.ivErrorIcon.setImageResource(R.drawable.ic_network_error)
            errorViewBinding.tvErrorTitle.text = getString(R.string.error_no_internet_title)
            errorViewBinding.tvErrorSubtitle.text = getString(R.string.error_no_internet_subtitle)
        }
        // Reassigned every time the error view is shown. While offline, a tap does nothing.
        // Online, it shows loading and reloads through onRefresh.
        errorViewBinding.btnRefresh.setOnClickListener {
            if (!NetworkUtil.isNetworkConnected(requireContext())) {
                return@setOnClickListener
            }
            showLoadingState()
            onRefresh()
        }
    }

    private fun showLoadingState() {
        binding.swipeRefreshLayout.visibility = View.GONE
        errorViewBinding.llErrorState.visibility = View.GONE
        loadingViewBinding.flLoading.visibility = View.VISIBLE
    }

    @SuppressWarnings("ClassOrdering")
    companion object {
        /**
         * These keys are shared by readArguments and openSection, so both sides must keep using
         * the same strings.
         */
        const val EXTRA_SECTION_ID = "section_id"
        const val EXTRA_SECTION_TITLE = "section_title"
        const val EXTRA_SECTION_TYPE = "section_type"
        const val EXTRA_SOUNDS_FILTERS = "EXTRA_SOUNDS_FILTERS"
    }
}
