/*
 * Hosts a network's calls in two tabs, upcoming and past, backed by a ViewPager2 whose pages come
 * from EventTabsAdapter. The network id enters through the intent built by getIntent and is read
 * in setupViewPager, which hands it to the adapter. onCreate must assign binding before calling
 * setupViewPager, because setupViewPager reads binding.
 */
package com.obdavex.connections.features.community.networks.networklivecalls

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.obdavex.connections.R
import com.obdavex.uicomponents.views.MVTabLayout
import com.obdavex.uicomponents.views.MVToolbar
import dagger.hilt.android.AndroidEntryPoint
import unnamed.EventTabsAdapter
import unnamed.NetworkLiveCallsContainerBinding
import com.obdavex.mva.core.extensions.reduceDragSensitivity as increaseTouchSlop

@AndroidEntryPoint
class NetworkLiveCallsContainerActivity : Hilt_NetworkLiveCallsContainerActivity() {

  lateinit var binding: NetworkLiveCallsContainerBinding

  /**
   * Index 0 gives the upcoming title and 1 the past title; any other index gives null, which
   * leaves that tab without text.
   */
  private fun getPageTitle(index: Int): String? {
    return listOf(
      getString(R.string.community_upcoming_calls_tab),
      getString(R.string.community_past_calls_tab)
    ).getOrNull(index)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Inflate the layout and bind its required views; a missing view fails with its resource name
    val view = layoutInflater.inflate(R.layout.activity_network_live_calls_container, null, false)
    // id always holds the view currently being looked up, so if a lookup fails, the exception
    // below names that view's resource.
    var id = R.id.tabLayout
    val tabLayout = ViewBindings.findChildViewById<MVTabLayout>(view, id)
    if (tabLayout != null) {
      id = R.id.network_live_calls_container_activity_mv_toolbar
      // The toolbar is only checked for presence; it is not stored in the binding.
      if (ViewBindings.findChildViewById<MVToolbar>(view, id) != null) {
        id = R.id.viewPager
        val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, id)
        if (viewPager != null) {
          // The cast requires the layout's root view to be a LinearLayout.
          binding = NetworkLiveCallsContainerBinding(view as LinearLayout, tabLayout, viewPager)
          setContentView(binding.root)
          setupViewPager()
          return
        }
      }
    }
    // Reached only when one of the lookups above returned null.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  private fun setupViewPager() {
    binding.viewPager.increaseTouchSlop()
    binding.viewPager.apply {
      // Keeps one page on each side of the current page alive, so with two tabs both stay created.
      offscreenPageLimit = 1
      // Swiping is disabled, so pages change only when a tab is selected.
      isUserInputEnabled = false
      // A missing network id extra becomes an empty string rather than null.
      adapter = EventTabsAdapter(
        supportFragmentManager,
        lifecycle,
        intent.getStringExtra(KEY_NETWORK_ID) ?: "",
        1
      )
    }

    // attach links the tabs to the pager's pages and labels each tab through getPageTitle, using
    // its position.
    TabLayoutMediator(
      binding.eventsTabLayout,
      binding.viewPager
    ) { tab, position ->
      tab.text = getPageTitle(position)
    }.attach()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The up button behaves like back, but the event still goes to the superclass and is not
    // marked as handled here.
    if (item.itemId == android.R.id.home) {
      onBackPressed()
    }

    return super.onOptionsItemSelected(item)
  }

  companion object {
    /**
     * getIntent writes this key and setupViewPager reads it, so both must use the same value.
     */
    private const val KEY_NETWORK_ID = "KEY_NETWORK_ID"

    fun getIntent(context: Context, networkId: String): Intent {
      return Intent(context, NetworkLiveCallsContainerActivity::class.java).apply {
        putExtra(KEY_NETWORK_ID, networkId)
      }
    }
  }
}
