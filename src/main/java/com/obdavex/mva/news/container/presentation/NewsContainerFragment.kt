/*
 * Shows news as tabs over a ViewPager2, with one page per NewsTab entry. onCreateView builds the
 * binding. onViewCreated then sets up the pager, binds the tabs, observes the unseen-notification
 * count and registers a receiver for profile broadcasts. onDestroyView undoes the page callback
 * and the receiver before dropping the binding. updateTabs rebuilds the tab mediator and the
 * tab-selection listener each time it runs, on view creation or on a profile broadcast. Page
 * changes are sent to analytics with the tab's localized title, and the unseen count is shown on
 * the tab at notificationTabIndex.
 */
package com.obdavex.mva.news.container.presentation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.extensions.checkIfAlive
import com.obdavex.mva.core.extensions.registerBroadcastReceiver
import com.obdavex.mva.core.extensions.unregisterBroadcastReceiver
import com.obdavex.uicomponents.views.MVTabLayout
import com.obdavex.uicomponents.views.MVTabLayoutWithIndicatorCount
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AnalyticsHelper
import unnamed.AnalyticsHelperImpl
import unnamed.NewsContainerBinding
import unnamed.NewsContainerTabSelectedListener
import unnamed.NewsTab
import unnamed.NewsTabsAdapter

@AndroidEntryPoint
class NewsContainerFragment : Hilt_NewsContainerFragment() {

    // This property is only valid between onCreateView and
    // onDestroyView.
    private var _binding: NewsContainerBinding? = null

    /**
     * Reading this while _binding is null throws a NullPointerException through the !! operator.
     */
    val binding: NewsContainerBinding get() = _binding!!

    /**
     * Assigned in setupViewPager and read by updateTabs, so setupViewPager must run first.
     */
    private lateinit var newsAdapter: NewsTabsAdapter

    /**
     * Re-read on every access; a pager position is an index into this list.
     */
    private val tabs: List<NewsTab>
        get() = NewsTab.entries

    @Inject
    lateinit var mvAnalyticsHelper: AnalyticsHelper

    @Inject
    lateinit var loginModule: LoginModule

    /**
     * The factory lambda runs on first access, which is in onViewCreated, so the injected factory
     * is already set by then.
     */
    val newsContainerViewModel: NewsContainerViewModel by viewModels {
        newsContainerViewModelFactory
    }

    @Inject
    lateinit var newsContainerViewModelFactory: NewsContainerViewModelFactory

    @JvmField
    var notificationTabIndex = 0

    /**
     * Kept so updateTabs can remove the previous listener before adding a new one, which prevents
     * stacked duplicate listeners.
     */
    private var tabSelectedListener: NewsContainerTabSelectedListener? = null

    private val onPageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Example: position 1 selects NewsTab.entries[1], and its title resource is resolved
            // to text for the event.
            val selectedTab = tabs[position]
            trackTabClicked(requireContext().getString(selectedTab.title))
        }
    }

    private val showHideNotificationTabBroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Only the two actions registered in onViewCreated trigger a rebuild; a null
                // intent or any other action is ignored.
                when (intent?.action) {
                    "update_profile_info", "get_profile_info_success" -> {
                        updateTabs()
                    }
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131624117, container, false)
        // As with the layout's other required children, a missing view throws immediately with its
        // resource name.
        val newsTabLayout = ViewBindings.findChildViewById<MVTabLayoutWithIndicatorCount>(view, 2131429061)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131429061)
            )
        val newsViewPager = ViewBindings.findChildViewById<ViewPager2>(view, 2131429062)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131429062)
            )
        _binding = NewsContainerBinding(view as LinearLayout, newsTabLayout, newsViewPager)
        return binding.root
    }

    override fun onDestroyView() {
        // Runs before super and before _binding is cleared, because binding throws once it is
        // null.
        binding.newsViewPager.unregisterOnPageChangeCallback(onPageChangeListener)
        // Paired with the registration in onViewCreated, so the receiver lives only as long as the
        // view.
        requireContext().unregisterBroadcastReceiver(showHideNotificationTabBroadcastReceiver)
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the adapter must exist before updateTabs assigns tabs and attaches the
        // mediator.
        setupViewPager()
        updateTabs()
        observeUnSeenCount()
        requireContext().registerBroadcastReceiver(
            showHideNotificationTabBroadcastReceiver,
            "update_profile_info",
            "get_profile_info_success"
        )
    }

    private fun observeUnSeenCount() {
        // Scoped to viewLifecycleOwner, so updates stop once the view is destroyed.
        newsContainerViewModel.unseenNotificationCount.observe(viewLifecycleOwner) {
            updateTabIndicatorText(it!!)
        }
    }

    private fun setupViewPager() {
        binding.newsViewPager.registerOnPageChangeCallback(onPageChangeListener)
        newsAdapter = NewsTabsAdapter(this)
        binding.newsViewPager.apply {
            // Keeps one page on each side of the current page alive.
            offscreenPageLimit = 1
            adapter = newsAdapter
            isUserInputEnabled = true
        }
    }

    /**
     * Throws ClassCastException if the injected helper is not an AnalyticsHelperImpl.
     */
    fun trackTabClicked(tabName: String) {
        (mvAnalyticsHelper as AnalyticsHelperImpl).getStore().trackEvent(
            "notification_subtab_clicked",
            hashMapOf("subtab_name" to tabName),
        )
    }

    private fun updateTabIndicatorText(count: Int) {
        // Skips the update when checkIfAlive() reports false.
        if (checkIfAlive().not()) return
        binding.newsTabLayout.setTabIndicatorCount(notificationTabIndex, count)
    }

    fun updateTabs() {
        tabs.also { tabs ->
            newsAdapter.tabs = tabs
            val tabLayout: MVTabLayout = binding.newsTabLayout
            val viewPager = binding.newsViewPager
            // Titles are resolved once here, and the mediator's callback looks them up by
            // position.
            val tabTitles = tabs.map { getString(it.title) }
            // Replace any previous mediator before binding the tabs to the pager again.
            tabLayout.tabLayoutMediator?.detach()
            tabLayout.tabLayoutMediator = null
            // The mediator creates one tab per pager item and names it through this callback.
            val mediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = tabTitles[position]
            }
            tabLayout.tabLayoutMediator = mediator
            tabSelectedListener?.let { binding.newsTabLayout.removeOnTabSelectedListener(it) }
            tabSelectedListener = NewsContainerTabSelectedListener(this)
                .also { binding.newsTabLayout.addOnTabSelectedListener(it) }
            // Attached last, after the listener is in place, so that the tabs are filled from the
            // pager's adapter.
            mediator.attach()
        }
    }
}
