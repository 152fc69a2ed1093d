/*
 * Shows a tab strip above a ViewPager2 of network pages, with tab titles and pages both keyed to a
 * filter-tab flag. onViewCreated first builds the pager and links it to the tabs through a
 * TabLayoutMediator that asks getPageTitle for each title. It then observes the view model's
 * networkAvailability. Each emission stores the flag and passes it to the adapter's
 * notifyItemChange. bind inflates the layout itself and throws when either required child view is
 * absent.
 */
package com.obdavex.connections.features.community.networks.presentation.view.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.obdavex.connections.R as ConnectionsR
import com.obdavex.uicomponents.views.MVTabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.obdavex.connections.features.community.networks.presentation.view.container.adapter.NetworksContainerViewpagerAdapter
import com.obdavex.connections.features.community.networks.presentation.viewmodel.NetworksContainerViewModel
import com.obdavex.connections.features.community.networks.presentation.viewmodel.NetworksContainerViewModelFactory
import com.obdavex.mva.core.extensions.reduceDragSensitivity
import unnamed.NetworksContainerBinding

@AndroidEntryPoint
class NetworksContainerFragment :
    Hilt_NetworksContainerFragment<NetworksContainerBinding>() {

  @Inject
  lateinit var networksContainerViewModelFactory: NetworksContainerViewModelFactory

  private val networksContainerViewModel: NetworksContainerViewModel by viewModels {
    networksContainerViewModelFactory
  }

  /**
   * Equals the longest title list in getPageTitle; as offscreenPageLimit it keeps every page of a
   * four-page pager created at once.
   */
  private val maxFragmentCount = 4

  /**
   * Whether the filter tabs are shown between the first and the last tab.
   */
  private var hasFilterTabs: Boolean = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    setupViewPager()
    subscribeObservers()
  }

  /**
   * Valid indexes are 0..3 with filter tabs and 0..1 without; any other index makes the list
   * lookup throw. For example, index 1 gives the health questions title when hasFilterTabs is true
   * and the discover title when it is false.
   */
  private fun getPageTitle(index: Int): String {
    return if (hasFilterTabs) {
      val networksContainerTitle = listOf(
        getString(ConnectionsR.string.connection_communities_my_networks),
        getString(ConnectionsR.string.connection_communities_filter_health_questions),
        getString(ConnectionsR.string.connection_communities_filter_trivia),
        getString(ConnectionsR.string.connection_communities_discover)
      )
      networksContainerTitle[index]
    } else {
      val networksContainerTitle = listOf(
        getString(ConnectionsR.string.connection_communities_my_networks),
        getString(ConnectionsR.string.connection_communities_discover)
      )
      networksContainerTitle[index]
    }
  }

  override fun bind(
    layoutInflater: LayoutInflater,
    container: ViewGroup?,
    attachToRoot: Boolean
  ): NetworksContainerBinding {
    // Inflates without attaching, then adds the view by hand; with attachToRoot true and a null
    // container, the !! throws.
    val view = layoutInflater.inflate(2131624115, container, false)
    if (attachToRoot) {
      container!!.addView(view)
    }
    // Id reported when a required child view is missing
    var missingId = 2131429589
    val tabLayout = ViewBindings.findChildViewById<MVTabLayout>(view, 2131429589)
    if (tabLayout != null) {
      // Moved to the next id before that lookup, so the exception names the first view that was
      // not found.
      missingId = 2131429935
      val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, 2131429935)
      if (viewPager != null) {
        // The cast assumes the layout root is a ConstraintLayout and throws otherwise.
        return NetworksContainerBinding(view as ConstraintLayout, tabLayout, viewPager)
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  private fun setupViewPager() = withBinding {
    viewPager.reduceDragSensitivity()
    viewPager.apply {
      offscreenPageLimit = maxFragmentCount
      adapter =
        NetworksContainerViewpagerAdapter(childFragmentManager, lifecycle)
    }

    // Connecting the TabLayout with the ViewPager2
    TabLayoutMediator(
      tabLayout,
      viewPager
    ) { tab, position ->
      tab.text = getPageTitle(position)
    }.attach()
  }

  private fun subscribeObservers() {
    // The location and program filter tabs are shown while the member has networks.
    networksContainerViewModel.networkAvailability.observe(viewLifecycleOwner) { hasCustomTabs ->
      hasFilterTabs = hasCustomTabs!!
      updateViewPager()
    }
  }

  fun goToDiscoverTab() = withBinding {
    // The cast holds only while the adapter set in setupViewPager is still attached.
    val adapter = viewPager.adapter as NetworksContainerViewpagerAdapter
    viewPager.currentItem = adapter.getDiscoverTabIndex()
  }

  private fun updateViewPager() = withBinding {
    val adapter = viewPager.adapter as NetworksContainerViewpagerAdapter
    val hasFilterTabs = hasFilterTabs
    // The adapter receives the flag here, and getPageTitle reads the same field, so the pages and
    // their titles follow one value.
    adapter.notifyItemChange(hasFilterTabs)
  }
}
