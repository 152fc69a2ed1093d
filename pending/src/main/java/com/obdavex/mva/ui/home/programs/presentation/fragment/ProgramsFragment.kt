/*
 * Hosts a tabbed pager of program sections whose tab set and order are rebuilt from the user's
 * level and the view model's visibility flags. View-bound listeners and a broadcast receiver are
 * registered in onViewCreated and removed in onDestroyView, before the binding is cleared. Tab
 * switches always go through selectAnotherTab, which posts to the pager and records the tab in
 * pendingTabNavigation when it is not yet among the adapter's tabs. Deep links either act on an
 * already resumed child fragment or register a lifecycle callback that acts once that fragment
 * appears.
 */
package com.obdavex.mva.ui.home.programs.presentation.fragment

import Xp.HomeTabNavigator
import Zd.AnalyticsHelper
import Zd.MvAnalyticsHelperImpl
import Zp.ProgramsTab
import Zp.ProgramsTabAdapter
import Zp.TabVisibilityFlags
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import aq.ChildFragmentLifecycleCallbacks
import aq.ProfileUpdateReceiver
import aq.ProgramsPageChangeCallback
import aq.TabNavigationCallback
import aq.TabsAdapterDataObserver
import aq.TooltipHost
import bl.ProgramsFragmentBinding
import bq.ProgramsViewModel
import bq.ProgramsViewModelFactory
import com.google.android.material.tabs.TabLayout
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.R
import com.obdavex.mva.core.common.LocaleManager
import com.obdavex.mva.core.common.home.HomeCallbacks
import com.obdavex.mva.core.common.home.HomeTab
import com.obdavex.mva.core.extensions.checkIfAlive
import com.obdavex.mva.core.extensions.getUserLevel
import com.obdavex.mva.core.extensions.registerBroadcastReceiver
import com.obdavex.mva.core.extensions.unregisterBroadcastReceiver
import com.obdavex.mva.quests.comingsoon.presentation.view.fragment.ComingSoonFragment
import com.obdavex.mva.quests.discovertab.presentation.view.fragment.DiscoverFragment
import com.obdavex.mva.search.presentation.view.activity.SearchActivity
import com.obdavex.mva.standalonecourses.presentation.view.fragment.StandAloneCoursesFragment
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProgramsFragment : Hilt_ProgramsFragment(), HomeTabNavigator {

  @Inject lateinit var loginModule: LoginModule

  /**
   * The factory lambda runs only on first access of viewModel, in onViewCreated, by which point
   * the injected factory is set.
   */
  val viewModel by viewModels<ProgramsViewModel> { lazyViewModelFactory }

  @Inject lateinit var viewModelFactory: ProgramsViewModelFactory

  lateinit var adapter: ProgramsTabAdapter

  @Inject lateinit var analyticsHelper: AnalyticsHelper

  private var _binding: ProgramsFragmentBinding? = null
  /**
   * Throws if read outside the span from onCreateView to onDestroyView; selectAnotherTab uses
   * _binding directly to tolerate that.
   */
  val binding: ProgramsFragmentBinding get() = _binding!!

  private lateinit var homeCallbacks: HomeCallbacks
  private val onPageChangeListener = ProgramsPageChangeCallback(this)
  private val childLifecycleCallBacks = ChildFragmentLifecycleCallbacks(this)
  private val adapterDataObserver = TabsAdapterDataObserver(this)
  private val broadcastReceiver = ProfileUpdateReceiver(this)
  /**
   * Written by selectAnotherTab when the requested tab is absent from adapter.tabs at the time its
   * posted block runs.
   */
  var pendingTabNavigation: ProgramsTab? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Created in onAttach so it exists before any view work; showTooltips still checks
    // isInitialized before using it.
    adapter = ProgramsTabAdapter(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Hilt may wrap the host context; the callbacks are implemented by the underlying one
    val baseContext = if (context is ViewComponentManager.FragmentContextWrapper) {
      (context as ViewComponentManager.FragmentContextWrapper).baseContext
    } else {
      context
    }
    // Throws ClassCastException if the host does not implement HomeCallbacks.
    homeCallbacks = baseContext as HomeCallbacks
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = ProgramsFragmentBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    // Runs before _binding is nulled because unRegisterListeners reads binding to reach the pager.
    unRegisterListeners()
    super.onDestroyView()
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    registerListeners()
    setupViewPager()
    setupSearchBar()
    // Applies the current visibility value synchronously so the pager has tabs before any emission
    // is collected.
    updateTabs(viewModel.visibilityState.value)
    observeViewModel()
    fetchData()
  }
  private fun fetchData() {
    viewModel.fetchContent()
    viewModel.fetchLocalizedContent(LocaleManager.getCurrentDeviceLanguageCode())
    viewModel.fetchExtras()
  }

  private fun observeViewModel() {
    viewLifecycleOwner.lifecycleScope.launch {
      // Launched in the view lifecycle scope, so collection is cancelled when the view is
      // destroyed.
      viewModel.collectViewState()
    }
  }


  private fun registerListeners() {
    binding.programsViewPager.registerOnPageChangeCallback(onPageChangeListener)
    childFragmentManager.registerFragmentLifecycleCallbacks(childLifecycleCallBacks, false)
    adapter.registerAdapterDataObserver(adapterDataObserver)
    // One receiver handles both actions; it is unregistered in unRegisterListeners.
    requireContext().registerBroadcastReceiver(
      broadcastReceiver,
      "get_profile_info_success",
      "update_channels_subscription"
    )
  }

  fun trackScreenViewed(position: Int) {
    var screenName: String? = null
    // If DISCOVER is not shown, indexOf returns -1, which matches no page, so nothing is tracked;
    // only the DISCOVER page produces an event.
    if (position == adapter.tabs.indexOf(
        ProgramsTab.DISCOVER
      )
    ) {
      screenName = "discover"
    }
    val map: HashMap<String, String> = HashMap()
    screenName?.let {
      map["screen_name"] = screenName
      (analyticsHelper as MvAnalyticsHelperImpl).tracker().track(
        "screen_viewed", map
      )
    }
  }

  private fun unRegisterListeners() {
    binding.programsViewPager.unregisterOnPageChangeCallback(onPageChangeListener)
    childFragmentManager.unregisterFragmentLifecycleCallbacks(childLifecycleCallBacks)
    adapter.unregisterAdapterDataObserver(adapterDataObserver)
    requireContext().unregisterBroadcastReceiver(broadcastReceiver)
  }

  fun updateTabs(visibleFlags: TabVisibilityFlags) {
    val level = loginModule.getUserLevel()
    // Levels 1 and below get left-aligned scrollable tabs; higher levels keep the layout's own
    // settings, which are not reset here.
    if (level <= 1) {
      binding.tabLayout.tabGravity = TabLayout.GRAVITY_START
      binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
    }
    val visibleTabs = with(adapter) {
        // Keeps each tab whose rule accepts the level and flags, in the declaration order of
        // tabsVisibility.
        ProgramsTab.tabsVisibility
          .filter { (_, rule) -> rule(level, visibleFlags) }
          .map { (scope, _) -> scope }
      }

    // With no order configured for the level, enum declaration order is used.
    val order = ProgramsTab.tabsOrderForUserLevels[level] ?: ProgramsTab.entries

    // Visible tabs follow the order configured for the user's level
    adapter.tabs = visibleTabs.sortedWith(compareBy { order.indexOf(it) })
    // Titles are built in the same order as adapter.tabs; because the when is an expression, a new
    // ProgramsTab value needs a branch here to compile.
    binding.tabLayout.setupWithViewPager2(binding.programsViewPager, adapter.tabs.map{ tab->
      when(tab){
        ProgramsTab.DISCOVER -> requireActivity().getString(R.string.programs_tab_discover)
        ProgramsTab.COACH -> requireActivity().getString(R.string.programs_tab_get_coach)
        ProgramsTab.FAVOURITES -> requireActivity().getString(R.string.generic_string_my_list)
        ProgramsTab.COMPLETED -> requireActivity().getString(R.string.programs_tab_completed)
        ProgramsTab.CONTINUE -> requireActivity().getString(R.string.programs_tab_continue)
        ProgramsTab.COMING_SOON -> requireActivity().getString(R.string.programs_tab_coming_soon)
        ProgramsTab.SERIES -> requireActivity().getString(R.string.programs_tab_series)
        ProgramsTab.COURSES -> requireActivity().getString(R.string.programs_tab_courses)
      }
    }
    )
  }

  private fun setupViewPager() {
    binding.programsViewPager.apply {
      // Keeps one page on each side of the current one alive.
      offscreenPageLimit = 1
      adapter = this@ProgramsFragment.adapter
      binding.programsViewPager.isUserInputEnabled = true
    }
  }

  private fun setupSearchBar() {
    binding.searchBar.apply {
      tvSearch.setText(R.string.programs_search_bar_text_hint)
      root.setOnClickListener {
        SearchActivity.open(context, HomeTab.PROGRAMS)
      }
    }
  }

  fun selectAnotherTab(tab: ProgramsTab) {
    _binding?.let {
      val pager = it.programsViewPager
      // The index is looked up when the posted block runs, not at call time; if the view is gone,
      // nothing is posted and no pending tab is recorded.
      pager.post {
        val idx = adapter.tabs.indexOf(tab)
        // Remember the tab until it becomes available in the adapter
        if (idx < 0) pendingTabNavigation = tab
        else pager.takeIf { it.currentItem != idx }?.also { it.setCurrentItem(idx) }
      }
    }
  }

  override fun canShowTooltipInTab(tab: ProgramsTab): Boolean {
    val index = adapter.tabs.indexOf(tab)
    // An absent tab gives index -1, which does not equal currentItem for any shown page, so
    // tooltips are refused.
    return homeCallbacks.isCurrentTab(HomeTab.PROGRAMS) && binding.programsViewPager.currentItem == index
  }

  override fun navigateInside(tab: ProgramsTab) {
    selectAnotherTab(tab)
  }
  fun showTooltips() {
    if (!::adapter.isInitialized) return
    // Expects a live view and a non-empty tab list; adapter.tabs[position] throws otherwise.
    val position = binding.programsViewPager.currentItem
    val fragmentPosition = adapter.tabs[position]
    val fragmentTag = adapter.tagFor(fragmentPosition)

    // The found fragment must implement TooltipHost or the cast throws; a null tag or missing
    // fragment leaves fragment null and nothing is shown.
    val fragment: TooltipHost? = fragmentTag?.let {
      childFragmentManager.findFragmentByTag(fragmentTag)
    } as TooltipHost?
    fragment?.showTooltip()
  }

  /**
   * Reified so the cast to T is checked; navigate is noinline because it is handed to
   * TabNavigationCallback.
   */
  private inline fun <reified T : Fragment> getFragmentForTabNavigation(
    target: ProgramsTab,
    noinline navigate: T.() -> Unit,
  ) {
    val existing = childFragmentManager.findFragmentByTag(adapter.tagFor(target)) as T?
    if (existing != null && existing.isResumed) {
      selectAnotherTab(target)
      selectAnotherTab(target)
      // Runs navigate directly only if the fragment is still resumed at this point.
      if(existing.isResumed) navigate(existing)
    } else {
      // Navigate once the tab's fragment has been created and resumed
      childFragmentManager.registerFragmentLifecycleCallbacks(
        TabNavigationCallback(childFragmentManager, this, target, navigate),
        false,
      )
      // Selection comes after registering the callback so the callback is in place when the tab's
      // fragment is created.
      selectAnotherTab(target)
    }
  }

  fun navigateInsidePrograms(tab: ProgramsTab, extras: Bundle?) {
    if (!checkIfAlive()) return

    // Bundle.getInt returns 0 for a missing key, so a missing key and null extras both give 0.
    val questId = extras?.getInt("QUEST_ID") ?: 0
    val webinarId = extras?.getInt("WEBINAR_ID") ?: 0
    val courseProductId = extras?.getInt("course_id") ?: 0

    when (tab) {
      ProgramsTab.COMING_SOON ->
        getFragmentForTabNavigation<ComingSoonFragment>(tab) {
          setQuestToScrollTo(questId)
        }
      ProgramsTab.DISCOVER ->
        getFragmentForTabNavigation<DiscoverFragment>(tab) {
            openProductFromDeepLink(questId, webinarId)
        }
      ProgramsTab.COURSES ->
        getFragmentForTabNavigation<StandAloneCoursesFragment>(tab){
          openStandAloneCourse(courseProductId)
        }
      else -> selectAnotherTab(tab)
    }
  }


  override fun updateUserMetaTags(tag: String) {
    // Passes the tag straight to the view model.
    viewModel.updateMetaTag(tag)
  }

  /**
   * Reads the injected factory on each access; the viewModels delegate only needs it once.
   */
  private val lazyViewModelFactory: ViewModelProvider.Factory
    get() {
      return viewModelFactory
    }
}
