/*
 * Builds a scrolling screen of quest sections in one QuestsAdapter, where each section is fed by
 * its own DiscoverViewModel LiveData and is shown or hidden according to the MVResult it receives.
 * A language filter code is read from preferences in setLangFilter, can be changed through
 * onLanguageFilterChange, and is passed into every load. ML quests are requested only when that
 * code equals the current UI language. Every observer keeps its last list in a field, so
 * hasAnyData can choose between the list and the shimmer placeholder, and click handlers can look
 * up the tapped item by position. When a load fails with a network error while nothing is on
 * screen, a default network callback is registered to refresh once connectivity returns;
 * broadcasts for profile and purchase events trigger a fresh fetch.
 */
package com.obdavex.mva.quests.discovertab.presentation.view.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.R
import com.obdavex.mva.categories.presentation.view.activity.QuestCategoriesActivity
import com.obdavex.mva.controller.helpers.firebase.FirebaseHelper
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.checkIfAlive
import com.obdavex.mva.core.extensions.getCityValue
import com.obdavex.mva.core.extensions.getCurrentUILanguage
import com.obdavex.mva.core.extensions.getProfessionValue
import com.obdavex.mva.core.extensions.getUserLevel
import com.obdavex.mva.core.extensions.registerBroadcastReceiver
import com.obdavex.mva.core.extensions.unregisterBroadcastReceiver
import com.obdavex.mva.core.extensions.user
import com.obdavex.mva.core.utils.MVLogger
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.core.views.MVViewHighlighterB2C
import com.obdavex.mva.database.entities.category.StoreCategory
import com.obdavex.mva.database.entities.quest.ComingSoonQuest
import com.obdavex.mva.onramp.domain.model.OnRampRecommendedQuestsModel
import com.obdavex.mva.onramp.presentation.activity.OnRampQuizActivity
import com.obdavex.mva.onramp.presentation.fragment.GrowthGoalsBottomSheetDialogFragment
import com.obdavex.mva.profile.editprofile.presentation.view.activity.EditProfileActivity
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsNewActivity
import com.obdavex.mva.quests.discovertab.model.CategoryQuestModel
import com.obdavex.mva.quests.discovertab.presentation.view.model.LangFilterModel
import com.obdavex.mva.quests.discovertab.presentation.view.model.QuestsCategoriesItemWrapper
import com.obdavex.mva.quests.discovertab.presentation.view.model.UpdateDataModel
import com.obdavex.mva.quests.discovertab.presentation.view.model.UpdateDataType
import com.obdavex.mva.quests.location.domain.model.LocationQuestModel
import com.obdavex.mva.quests.location.domain.model.LocationSectionModel
import com.obdavex.mva.today.domain.model.MLQuestModel
import com.obdavex.mva.today.domain.model.TodayItem
import com.obdavex.profile.model.ProfileFieldType
import dagger.hilt.android.AndroidEntryPoint
import databinding.QuestsFragmentDiscoverBinding
import discoveradapter.LangFilterViewHolder
import discoveradapter.OnCardListener
import discoveradapter.OnLanguageFilterListener
import discoveradapter.OnSeeAllListener
import discoveradapter.QuestsAdapter
import discoveradapter.SectionType
import discoverviewmodel.DiscoverViewModel
import discoverviewmodel.DiscoverViewModelFactory
import helpers.RemoteConfigHelper
import java.util.Locale
import javax.inject.Inject
import location.LocationType
import programs.ProgramsTab

/**
 * Implements the adapter's listener interfaces, so card, see-all and language filter taps arrive
 * here. Most tap handlers open a screen and report the click through one of the view model's track
 * methods.
 */
@AndroidEntryPoint
class DiscoverFragment :
    Hilt_DiscoverFragment(),
    OnSeeAllListener,
    OnCardListener,
    OnLanguageFilterListener {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the view hierarchy is not held once the
     * view is gone.
     */
    private var _binding: QuestsFragmentDiscoverBinding? = null

    /**
     * Throws between onDestroyView and the next onCreateView, so it may only be used while the
     * view exists.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var discoverViewModelFactory: DiscoverViewModelFactory

    @Inject
    lateinit var firebasePerformance: b5.b

    @Inject
    lateinit var loginModule: LoginModule

    @Inject
    lateinit var remoteConfig: p5.b

    /**
     * Created in onAttach rather than with the view, so the same instance is reattached in
     * setupViews when the view is recreated. Every update goes through ?. and is dropped while it
     * is null.
     */
    private var adapter: QuestsAdapter? = null
    /**
     * Each of these lists holds the last successful payload of one section, and onError resets it
     * to empty. hasAnyData checks them all, and the click handlers index into them with the
     * adapter's positions.
     */
    private var onRampOutcomes: List<OnRampRecommendedQuestsModel> = emptyList()
    private var mlQuests: List<MLQuestModel> = emptyList()
    private var categories: List<StoreCategory> = emptyList()
    private var questsByCategories: List<QuestsCategoriesItemWrapper> = emptyList()
    private var comingSoonQuests: List<ComingSoonQuest> = emptyList()
    private var countryQuests: List<LocationQuestModel> = emptyList()
    private var globalQuests: List<LocationQuestModel> = emptyList()
    /**
     * Stops maybeRegisterNetworkCallback from registering the callback a second time;
     * unregisterNetworkCallback resets it.
     */
    private var networkCallbackRegistered = false
    /**
     * Stays empty until setLangFilter finds a non-blank code. It is compared with the UI language
     * ignoring case.
     */
    private var langFilterCode: String = ""

    /**
     * Shared by the category screen and the on-ramp quiz. It is registered as a field initializer
     * because registerForActivityResult must be called before the fragment is created.
     */
    private val activityResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            when (it.resultCode) {
                // The language filter may have been changed on the opened screen
                208 -> {
                    // Applies the stored filter only when it differs from the current one. It
                    // passes notify=false because the value already came from preferences, so it
                    // is not written back.
                    PreferenceManager.getString("discover_lang_filter", null)?.takeIf { code ->
                        code != langFilterCode
                    }?.let { code ->
                        onLanguageFilterChange(code, false)
                    }
                }

                // Reloads only the on-ramp outcomes, using the current filter code.
                2001 ->
                    discoverViewModel.reloadOutcomes(langFilterCode)
            }
        }

    /**
     * Created lazily on first access, which comes after Hilt has injected the factory during
     * attach.
     */
    val discoverViewModel: DiscoverViewModel by viewModels { discoverViewModelFactory }

    private var networkCallback: ConnectivityManager.NetworkCallback? =
        object : ConnectivityManager.NetworkCallback() {
            // Runs on a ConnectivityManager thread, so the refresh is posted to the view. When the
            // view is already gone, nothing is posted.
            override fun onAvailable(network: Network) {
                view?.post { refreshData() }
            }
        }

    private val broadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context?,
                intent: Intent?,
            ) {
                // Any of the four registered actions uses fetchData, not refreshData, so the view
                // model's init and fetch entry points are called.
                fetchData()
            }
        }

    private val fragmentLifecycleCallbacks =
        object : FragmentManager.FragmentLifecycleCallbacks() {
            // Fires for direct child fragments only, because registration passes false for
            // recursion. The tooltip is tried only while this fragment is itself resumed.
            override fun onFragmentResumed(
                fm: FragmentManager,
                f: Fragment,
            ) {
                super.onFragmentResumed(fm, f)
                if (isResumed) {
                    showTooltip()
                }
            }
        }

    /**
     * Read from loginModule on every access, so profile edits show up without caching.
     */
    val user: MVUserProfileDetails?
        get() = loginModule.user

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with attachToRoot false; the fragment manager adds the root to the container.
        _binding = QuestsFragmentDiscoverBinding.bind(inflater.inflate(R.layout.quests_fragment_discover, container, false))
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached and the observers are set before setLangFilter triggers the
        // first fetch; the broadcast and lifecycle listeners are registered last.
        setupViews()
        observeViewModel()
        setLangFilter()
        registerListeners()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Captures the user level at attach time.
        adapter = QuestsAdapter(this@DiscoverFragment, loginModule.getUserLevel())
    }

    override fun onDestroyView() {
        // Listeners and the network callback are removed while the context is still available, and
        // the binding is nulled after super.
        unregisterNetworkCallback()
        unRegisterListeners()
        super.onDestroyView()
        _binding = null
    }

    private fun setupViews() =
        with(binding) {
            discoverSwipeRefreshLayout.setOnRefreshListener {
                // When there is no connection, no request is made and no result will arrive to
                // stop the spinner, so it is stopped here.
                if (NetworkUtil.isNetworkConnected(requireContext())) {
                    refreshData()
                } else {
                    binding.discoverSwipeRefreshLayout.isRefreshing = false
                }
            }

            recyclerView.adapter = adapter
        }

    private fun observeViewModel() {
        observeOnRampOutcomes()
        observeMlQuests()
        observeGetComingSoon()
        observeStoreCategorySection()
        observeQuestsByCategories()
        observeCountryQuests()
        observeGlobalQuests()
    }

    private fun observeCountryQuests() {
        discoverViewModel.countryQuestsLiveData.observe(viewLifecycleOwner) { result ->
            handleAPIResult(
                serverResult = result,
                onSuccess = { itList ->
                    if (itList.isNotEmpty()) {
                        countryQuests = itList
                        adapter?.updateSection(
                            isAvailable = true,
                            SectionType.COUNTRY_QUESTS,
                            data =
                                LocationSectionModel(
                                    countryQuests,
                                    user?.currentCity?.country?.name ?: "",
                                ),
                        )
                    }
                },
                onError = {
                    countryQuests = emptyList()
                    adapter?.updateSection(false, SectionType.COUNTRY_QUESTS, null)
                },
            )
        }
    }

    private fun observeGetComingSoon() {
        discoverViewModel.comingSoonLiveData.observe(viewLifecycleOwner) {
            handleAPIResult(
                serverResult = it,
                onSuccess = {
                    comingSoonQuests = it ?: emptyList()
                    adapter?.updateSection(comingSoonQuests.isNotEmpty(), SectionType.COMING_SOON_QUESTS, comingSoonQuests)
                },
                onError = {
                    comingSoonQuests = emptyList()
                    adapter?.updateSection(false, SectionType.COMING_SOON_QUESTS, comingSoonQuests)
                },
            )
        }
    }

    private fun observeGlobalQuests() {
        discoverViewModel.globalQuestsLiveData.observe(viewLifecycleOwner) { result ->
            handleAPIResult(
                serverResult = result,
                onSuccess = { itList ->
                    if (itList.isNotEmpty()) {
                        globalQuests = itList
                        // The global section has no location name, so an empty string is passed.
                        adapter?.updateSection(true, SectionType.GLOBAL_QUESTS, data = LocationSectionModel(globalQuests, ""))
                    }
                },
                onError = {
                    globalQuests = emptyList()
                    adapter?.updateSection(false, SectionType.GLOBAL_QUESTS, null)
                },
            )
        }
    }

    private fun observeMlQuests() {
        discoverViewModel.mlQuestsLiveData.observe(viewLifecycleOwner) { serverResult ->
            if (!uiLangMatchesFilterLang()) {
                clearMLQuests()
                return@observe
            }
            handleAPIResult(
                serverResult = serverResult,
                onSuccess = {
                    mlQuests = it
                    adapter?.updateMlQuests(mlQuests, user)
                },
                onError = {
                    clearMLQuests()
                },
            )
        }
    }

    private fun clearMLQuests() {
        mlQuests = emptyList()
        // Passes null instead of the user when clearing.
        adapter?.updateMlQuests(mlQuests, null)
    }

    private fun observeOnRampOutcomes() =
        discoverViewModel.outcomesLiveData.observe(viewLifecycleOwner) { serverResult ->
            handleAPIResult(
                serverResult = serverResult,
                onSuccess = { response ->
                    onRampOutcomes = response
                    adapter?.updateSection(
                        onRampOutcomes.isNotEmpty(),
                        SectionType.ONRAMP_OUTCOMES,
                        onRampOutcomes,
                    )
                },
                onError = {
                    onRampOutcomes = emptyList()
                    adapter?.updateSection(false, SectionType.ONRAMP_OUTCOMES, onRampOutcomes)
                },
            )
            // Runs after every outcomes emission, Loading included, because the GOALS card depends
            // on whether onRampOutcomes is empty.
            adapter?.updateDataCards(getDataUpdateCards())
        }

    private fun observeQuestsByCategories() {
        discoverViewModel.questsByCategoriesLiveData.observe(viewLifecycleOwner) {
            handleAPIResult(
                serverResult = it,
                onSuccess = {
                    questsByCategories = it
                    adapter?.updateSection(questsByCategories.isNotEmpty(), SectionType.QUEST_CATEGORIES, questsByCategories)
                },
                onError = {
                    questsByCategories = emptyList()
                    adapter?.updateSection(false, SectionType.QUEST_CATEGORIES, questsByCategories)
                },
            )
        }
    }

    private fun observeStoreCategorySection() {
        discoverViewModel.storeCategoriesLiveData.observe(viewLifecycleOwner) {
            handleAPIResult(
                serverResult = it,
                onSuccess = { response ->
                    categories = response

                    adapter?.updateSection(
                        categories.isNotEmpty(),
                        SectionType.CATEGORIES,
                        categories,
                    )
                },
                onError = {
                    categories = emptyList()
                    adapter?.updateSection(false, SectionType.CATEGORIES, categories)
                },
            )
        }
    }

    override fun onUpdateDataCardClick(
        type: UpdateDataType,
        position: Int,
    ) {
        // Returns early when checkIfAlive reports false.
        if (!checkIfAlive()) {
            return
        }
        when (type) {
            UpdateDataType.GOALS -> startOnRampQuizActivity()
            UpdateDataType.LOCATION ->
                EditProfileActivity.start(requireContext(), arrayOf(ProfileFieldType.LOCATION))

            UpdateDataType.PROFESSION ->
                EditProfileActivity.start(requireContext(), arrayOf(ProfileFieldType.PROFESSION))
        }

        // The type is lowercased with Locale.ENGLISH, so the result does not depend on the device
        // locale, and the position is made 1-based: a GOALS card at position 0 is tracked as
        // "goals", 1.
        discoverViewModel.trackBannerClick(
            type.name.lowercase(Locale.ENGLISH),
            position + 1,
        )
    }

    override fun onCategoryClicked(position: Int) {
        // Indexes categories directly by adapter position. A category without an id opens nothing
        // and is not tracked.
        val category = categories[position]
        category.id?.let { categoryId ->
            openCategoryActivity(categoryId)

            discoverViewModel.trackCategoryClicked(category)
        }
    }

    override fun onCategoryHeaderClick(
        categoryId: Long?,
        ctaType: String,
        category: String?,
    ) {
        // Header taps without a category id are ignored entirely.
        if (categoryId == null) {
            return
        }
        openCategoryActivity(categoryId)
        discoverViewModel.trackSeeAllClick(ctaType, category)
    }

    override fun onCategoryQuestClick(
        position: Int,
        quest: CategoryQuestModel,
        category: String,
    ) {
        openQuestDetailsActivity(quest.id)
        discoverViewModel.trackQuestClick(position, quest, category)
    }

    /**
     * No-op; see-all taps are handled by the enum overload below.
     */
    override fun onSeeAllClicked(position: Int) {}

    override fun <T : Enum<T>> onSeeAllClicked(type: Enum<T>) {
        // Only COMING_SOON and ONRAMP_OUTCOMES are handled; any other enum value does nothing.
        if (type == ProgramsTab.COMING_SOON) {
            openComingSoonTab()
        } else if (type == TodayItem.Type.ONRAMP_OUTCOMES) {
            GrowthGoalsBottomSheetDialogFragment.show(childFragmentManager)
            discoverViewModel.trackSeeAllClick("card", "outcome_recommendation")
        }
    }

    private fun openComingSoonTab() {
        getCallbacks()?.navigateInside(ProgramsTab.COMING_SOON)
        discoverViewModel.trackSeeAllClick("text_link", "coming_soon")
    }

    override fun onLevelUpBannerClicked() {
        val userLevel = loginModule.user.getUserLevel()
        discoverViewModel.trackLevelUpBannerClicked()

        // Levels up to 2 start the purchase flow. For example, level 3 gets the already-purchased
        // message instead.
        if (userLevel <= 2) {
            showMembershipPurchaseFlow()
        } else {
            RemoteConfigHelper.showMessage(
                requireActivity(),
                getString(R.string.already_purchased_membership),
            )
        }
    }

    override fun onLocationCardClick(
        index: Int,
        type: LocationType,
    ) {
        if (!checkIfAlive()) {
            return
        }
        when (type) {
            // Picks the list by location type; an index outside it yields null and nothing
            // happens.
            LocationType.COUNTRY -> countryQuests.getOrNull(index)
            LocationType.GLOBAL -> globalQuests.getOrNull(index)
        }?.let {
            QuestDetailsNewActivity.start(requireContext(), it.id.toInt())

            discoverViewModel.trackLocationQuestClicked(
                user?.currentCity?.country?.name,
                type.name.lowercase(Locale.ENGLISH),
                it,
            )
        }
    }

    override fun onMLQuestCardClick(position: Int) {
        // A position with no cached model is ignored. Tracking happens only for models that have a
        // type.
        val model = mlQuests.getOrNull(position) ?: return
        openQuestDetailsActivity(model.id)
        if (model.type != null) {
            discoverViewModel.trackMlQuestClick(model)
        }
    }

    private fun openQuestDetailsActivity(questId: Int) {
        // Does nothing when the fragment is not attached to an activity.
        activity?.let {
            QuestDetailsNewActivity.start(it, questId)
        }
    }

    override fun onRestartQuizCardClicked() {
        // The tap is tracked before the quiz is launched.
        discoverViewModel.trackOnRampStartedClicked(
            triggeredFrom = "discover",
            ctaType = "retake_quiz",
        )

        startOnRampQuizActivity()
    }

    override fun onRampOutcomeCardClicked(position: Int) {
        onRampOutcomes.getOrNull(position)?.let { outcome ->
            discoverViewModel.trackOnRampOutcomeClicked(position, outcome)

            openQuestDetailsActivity(outcome.id)
        }
    }

    private fun openCategoryActivity(categoryId: Long) {
        if (!checkIfAlive()) {
            return
        }
        // Launched for a result so that the result codes handled in activityResult can act on
        // return.
        activityResult.launch(
            Intent(requireContext(), QuestCategoriesActivity::class.java)
                .putExtra("quest_category_id", categoryId),
        )
    }

    /**
     * Used for the first load and for broadcasts. It calls the view model's init and fetch entry
     * points, where refreshData calls load and refresh ones.
     */
    private fun fetchData() {
        discoverViewModel.run {
            initOutcomes(langFilterCode)
            // ML quests are requested only when the filter code equals the UI language.
            if (uiLangMatchesFilterLang()) {
                loadMlQuests()
            }
            loadCategories(requireContext().getCurrentUILanguage(), langFilterCode)
            initQuestsByCategories(langFilterCode)
        }

        fetchLocationQuests(refresh = false)
        // The data cards and level-up banner do not wait for any result, so they are updated right
        // away.
        adapter?.updateDataCards(getDataUpdateCards())
        showLevelUpBanner()
    }

    /**
     * Used by network recovery, pull-to-refresh and filter changes.
     */
    private fun refreshData(fromFilterLanguageChange: Boolean = false) {
        showLevelUpBanner()
        // The shimmer is shown only for a filter change; otherwise it is hidden and the swipe
        // spinner is the only indicator.
        binding.shimmerLayout.root.visibility =
            if (fromFilterLanguageChange) View.VISIBLE else View.GONE
        discoverViewModel.run {
            loadOutcomes(langFilterCode)
            refreshCategories(requireContext().getCurrentUILanguage(), langFilterCode)
            loadQuestsByCategories(langFilterCode)
            fetchLocationQuests(refresh = true)
            // Mirrors the ML observer: the section is cleared rather than reloaded when the
            // languages differ.
            if (!uiLangMatchesFilterLang()) {
                clearMLQuests()
            } else {
                refreshMlQuests()
            }
        }
    }

    private fun fetchLocationQuests(refresh: Boolean) {
        // Null when the user has no city or country; it is passed through as is.
        val countryId = user?.currentCity?.country?.id

        // refresh picks the refresh/load pair of view-model calls, and otherwise the fetch/init
        // pair.
        if (refresh) {
            discoverViewModel.refreshLocation(langFilterCode, countryId)
            discoverViewModel.loadCountryQuests(langFilterCode)
        } else {
            discoverViewModel.run {
                fetchLocation(langFilterCode, countryId)
                initCountryQuests(langFilterCode)
            }
        }
    }

    fun openProductFromDeepLink(
        questId: Int,
        webinarId: Int,
    ) {
        // Only positive quest ids are followed, so 0 or a negative id is ignored; webinarId is
        // passed along unchecked.
        if (questId > 0 && checkIfAlive()) {
            redirectBasedOnFireBaseValue(questId, webinarId)
        }
    }

    fun setLangFilter() {
        // Falls back to the user's language when no filter has been stored.
        val reqLang =
            PreferenceManager.getString("discover_lang_filter", user?.lang)

        // A null or blank code leaves the filter unset, and nothing is fetched.
        if (reqLang.isNullOrBlank()) {
            return
        }

        langFilterCode = reqLang
        adapter?.updateSection(isAvailable = true, SectionType.LNG_FILTER, data = getLangFilterModel())
        fetchData()
    }

    override fun onLanguageFilterChange(
        langCode: String,
        notify: Boolean,
    ) {
        // Tracks the new and the old code only when the filter really changes.
        if (langFilterCode != langCode) {
            discoverViewModel.trackLanguageFilterSelection(langCode, langFilterCode)
        }
        langFilterCode = langCode

        // notify=true persists the choice for later sessions and for the check in activityResult.
        if (notify) {
            PreferenceManager.putString("discover_lang_filter", langCode)
        }
        adapter?.updateSection(isAvailable = true, SectionType.LNG_FILTER, data = getLangFilterModel())
        // View-model state is cleared before the reload, and the reload shows the shimmer.
        discoverViewModel.clearAll()
        refreshData(fromFilterLanguageChange = true)
    }

    /**
     * Returns false when the fragment has no context, so the ML section is treated as mismatched.
     */
    private fun uiLangMatchesFilterLang() = langFilterCode.equals(context?.getCurrentUILanguage(), ignoreCase = true)

    /**
     * Returns up to three cards in the order GOALS, PROFESSION, LOCATION. For example, with no
     * outcomes, a profession set and a blank city, the result is [GOALS, LOCATION].
     */
    fun getDataUpdateCards(): List<UpdateDataModel> {
        val updateCardList = mutableListOf<UpdateDataModel>()
        val profile = user

        if (onRampOutcomes.isEmpty()) {
            updateCardList.add(
                UpdateDataModel(
                    UpdateDataType.GOALS,
                    R.string.title_declare_growth_goals,
                    R.string.desc_declare_growth_goals,
                    R.string.cta_declare_your_goals,
                ),
            )
        }

        // With a null user, both this check and the city check count as blank, so both cards are
        // added.
        if (profile?.getProfessionValue().isNullOrBlank()) {
            updateCardList.add(
                UpdateDataModel(
                    UpdateDataType.PROFESSION,
                    R.string.title_complete_profile_field,
                    R.string.desc_complete_profile_field,
                    R.string.title_what_do_you_do,
                ),
            )
        }

        if (profile?.getCityValue().isNullOrBlank()) {
            updateCardList.add(
                UpdateDataModel(
                    UpdateDataType.LOCATION,
                    R.string.title_add_location,
                    R.string.desc_add_location,
                    R.string.hint_city,
                ),
            )
        }
        return updateCardList
    }

    private fun showMembershipPurchaseFlow() {
        RemoteConfigHelper.showMembership(requireContext())
    }

    private fun registerListeners() {
        // false registers for direct children only.
        childFragmentManager.registerFragmentLifecycleCallbacks(
            fragmentLifecycleCallbacks,
            false,
        )
        context?.registerBroadcastReceiver(
            broadcastReceiver,
            "get_profile_info_success",
            "product_purchase_success",
            "membership_subscription_success",
            "update_profile_info",
        )
    }

    private fun unRegisterListeners() {
        childFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
        requireContext().unregisterBroadcastReceiver(broadcastReceiver)
    }

    /**
     * Delegates to the same checks that handleAllDataState uses.
     */
    override fun showTooltip() = showLanguageFilterTooltip()

    /**
     * Shows the list only once at least one section holds data; otherwise only the shimmer is
     * visible.
     */
    private fun handleAllDataState() =
        if (hasAnyData()) {
            with(binding) {
                recyclerView.isVisible = true
                nestedScrollableHost.isVisible = true
                shimmerLayout.root.isVisible = false
            }

            showLanguageFilterTooltip()
            showLevelUpBanner()
        } else {
            with(binding) {
                recyclerView.isVisible = false
                nestedScrollableHost.isVisible = false
                shimmerLayout.root.isVisible = true
            }
        }

    private fun hasAnyData() =
        onRampOutcomes.isNotEmpty() ||
            mlQuests.isNotEmpty() ||
            categories.isNotEmpty() ||
            questsByCategories.isNotEmpty() ||
            comingSoonQuests.isNotEmpty() ||
            countryQuests.isNotEmpty() ||
            globalQuests.isNotEmpty()

    /**
     * Data arrived, so the spinner stops and any network callback waiting for connectivity is
     * dropped.
     */
    private fun handleSuccessState() {
        binding.discoverSwipeRefreshLayout.isRefreshing = false
        handleAllDataState()
        unregisterNetworkCallback()
    }

    private fun <T> handleEmptyState(serverResult: MVResult<T>) {
        binding.discoverSwipeRefreshLayout.isRefreshing = false
        handleAllDataState()
        // A failure may register the network callback so that the screen can recover once
        // connectivity returns.
        maybeRegisterNetworkCallback(serverResult)
    }

    private fun <T> maybeRegisterNetworkCallback(serverResult: MVResult<T>) {
        // All three conditions must hold: a network error, nothing on screen and no registration
        // already active.
        if (serverResult is MVResult.Error.NetworkError &&
            !hasAnyData() &&
            !networkCallbackRegistered
        ) {
            networkCallbackRegistered = true
            context?.let { context ->
                networkCallback?.let {
                    (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                        .registerDefaultNetworkCallback(it)
                }
            }
        }
    }

    private fun unregisterNetworkCallback() {
        // unregisterNetworkCallback throws IllegalArgumentException for a callback that is not
        // registered. That is the usual case, because onDestroyView and every success call this
        // unconditionally, so the exception is only logged.
        try {
            networkCallbackRegistered = false
            context?.let { context ->
                networkCallback?.let {
                    (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                        .unregisterNetworkCallback(it)
                }
            }
        } catch (e: IllegalArgumentException) {
            MVLogger.w(DiscoverFragment::class.java.simpleName, e.toString())
        }
    }

    /**
     * Success runs onSuccess and then updates the visible state. GenericError, NetworkError and
     * Empty all run onError, and Loading only updates visibility.
     */
    private fun <T> handleAPIResult(
        serverResult: MVResult<T>,
        onSuccess: (data: T) -> Unit,
        onError: () -> Unit,
    ) {
        when (serverResult) {
            is MVResult.Success -> {
                onSuccess.invoke(serverResult.data)
                handleSuccessState()
            }

            is MVResult.Error.GenericError, is MVResult.Error.NetworkError, is MVResult.Empty -> {
                onError.invoke()
                handleEmptyState(serverResult)
            }

            is MVResult.Loading -> handleAllDataState()
        }
    }

    fun startOnRampQuizActivity() {
        if (!checkIfAlive()) {
            return
        }
        activityResult.launch(
            OnRampQuizActivity.newIntent(requireContext(), null),
        )
    }

    private fun redirectBasedOnFireBaseValue(
        questId: Int,
        webinarId: Int,
    ) {
        val context = currentContext
        // The extras mark the screen as opened from a deep link and carry the webinar id with the
        // quest id.
        Intent(context, QuestDetailsNewActivity::class.java).apply {
            putExtra("QUEST_ID", questId)
            putExtra("WEBINAR_ID", webinarId)
            putExtra("FROM_DEEPLINK", true)
            context.startActivity(this)
        }
    }

    fun showLevelUpBanner() {
        // Scrolls to the top after every banner update. This runs from fetchData, refreshData and
        // each handleAllDataState call that has data.
        adapter?.updateSection(canShowLevelUpBanner(), SectionType.LEVEL_UP_BANNER, true)
        binding.recyclerView.scrollToPosition(0)
    }

    /**
     * A missing user or level counts as 0, so the banner is shown for levels up to 3.
     */
    private fun canShowLevelUpBanner() = (user?.userLevel?.level ?: 0) <= 3

    private fun getLangFilterModel(): LangFilterModel {
        // The remote value is split by FirebaseHelper into the codes listed in the filter section.
        val langFilterCodes = FirebaseHelper.getStringsFromString(remoteConfig.f("profile_languages"))
        return LangFilterModel(
            langFilterCode,
            uiLangMatchesFilterLang(),
            langFilterCodes.toList(),
        )
    }

    fun showLanguageFilterTooltip() {
        // Each guard returns silently: the fragment must pass checkIfAlive and have data, the tab
        // must allow tooltips, the user's meta tags must exist and lack the completion tag, the
        // filter holder must be bound, and it must have no tooltip yet.
        if (!checkIfAlive() || !hasAnyData()) return
        val canShowTooltip = getCallbacks()?.canShowTooltipInTab(ProgramsTab.DISCOVER) ?: return
        if (!canShowTooltip) return

        val metaTags = user?.metaTags ?: return
        if (metaTags.contains("language_filter_tool_tip_completed_x")) return

        val viewHolder =
            binding.recyclerView.findViewHolderForAdapterPosition(SectionType.LNG_FILTER.ordinal)

        val discoverTabLanguageHolder =
            viewHolder as? LangFilterViewHolder ?: return

        if (discoverTabLanguageHolder.tooltip != null) {
            return
        }

        val context = discoverTabLanguageHolder.itemView.context
        val message = context.getString(R.string.translation_tooltip_message)
        val buttonText = context.getString(R.string.translation_tooltip_button)
        val headerBinding = discoverTabLanguageHolder.binding
        val viewHighlighter =
            MVViewHighlighterB2C(
                context,
                headerBinding.title,
            )
        viewHighlighter.setMessageGravity(102)
        viewHighlighter.setDismissType(101)
        viewHighlighter.popUpView.setText(message)
        viewHighlighter.popUpView.setButtonText(buttonText)
        viewHighlighter.popUpView.button.setOnClickListener {
            viewHighlighter.dismiss()
            // Clearing the holder's tooltip lets a later call build a new one if the meta tag
            // update has not arrived yet.
            discoverTabLanguageHolder.tooltip = null
            // Remembers that the user has seen the language filter tooltip
            getCallbacks()?.updateUserMetaTags("language_filter_tool_tip_completed_x")
        }
        // Stored on the holder before it is shown, so repeated resumes do not stack tooltips.
        discoverTabLanguageHolder.tooltip = viewHighlighter
        // The tooltip is shown half a second later through the title's message queue. It reads the
        // field again, so a tooltip that was cleared in the meantime is not shown.
        headerBinding.title.postDelayed({
            discoverTabLanguageHolder.tooltip?.show()
        }, 500)
    }
}
