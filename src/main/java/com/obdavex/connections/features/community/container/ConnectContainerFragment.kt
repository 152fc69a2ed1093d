/*
 * Hosts a two-page community screen: a ViewPager2 fed by CommunityContainerViewpagerAdapter,
 * linked to a TabLayout whose labels come from getPageTitle. Setup runs in onViewCreated, once the
 * binding exists. User swiping is disabled, so pages change by selecting a tab or by calling
 * navigateInside.
 */
package com.obdavex.connections.features.community.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseViewBindingFragment
import com.obdavex.connections.databinding.FragmentCommunityContainerBinding
import com.obdavex.connections.features.community.container.adapter.CommunityContainerViewpagerAdapter
import com.obdavex.mva.core.extensions.reduceDragSensitivity

/**
 * Container for possible sub fragments
 *
 */

class ConnectContainerFragment : BaseViewBindingFragment<FragmentCommunityContainerBinding>() {

  /**
   * Titles follow the adapter's page order, so index 0 is feed and 1 is people; any other index
   * gives a null title.
   */
  private fun getPageTitle(index: Int) =
      listOf(
        getString(R.string.community_tab_feed),
        getString(R.string.community_tab_people)
      ).getOrNull(index)

  override fun bind(
    layoutInflater: LayoutInflater,
    container: ViewGroup?,
    attachToRoot: Boolean
  ): FragmentCommunityContainerBinding {
    return FragmentCommunityContainerBinding.inflate(layoutInflater, container, attachToRoot)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupViewPager()
  }

  private fun setupViewPager() = withBinding {
    with(viewPager) {
      reduceDragSensitivity()
      // With only two pages, a limit of one keeps both page fragments alive.
      offscreenPageLimit = 1
      isUserInputEnabled = false
      adapter = CommunityContainerViewpagerAdapter(childFragmentManager, lifecycle)
    }
    TabLayoutMediator(tabLayout, viewPager) { tab: TabLayout.Tab, position: Int ->
      tab.text = getPageTitle(position)
    }.attach()
  }

  /**
   * Any value other than "people", including null, selects the feed page; before the view exists,
   * binding is null and nothing happens.
   */
  fun navigateInside(tab: String?) {
    binding?.viewPager?.currentItem = if (tab == "people") 1 else 0
  }
}
