/*
 * Shows a list of discoverable networks for one NetworkType. Callers open it through the
 * companion's startActivity, which stores the type in the intent under a private key. onCreate
 * reads that type back with the same key. It uses the type to set the toolbar title, and hands it
 * to DiscoverNetworkListFragment, which fills the container.
 */
package com.obdavex.connections.features.community.networks.presentation.view.discover_see_all

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.compose.runtime.internal.StabilityInferred
import com.obdavex.connections.R
import com.obdavex.connections.databinding.ActivityDiscoverNetworkListBinding
import com.obdavex.connections.features.community.networks.domain.model.NetworkType
import com.obdavex.mva.core.extensions.inTransaction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class DiscoverNetworkListActivity : Hilt_DiscoverNetworkListActivity() {

  /**
   * Assigned in onCreate before the toolbar is set up, so reading it any earlier throws.
   */
  lateinit var binding: ActivityDiscoverNetworkListBinding

  private fun initFragment(type: NetworkType?) {
    supportFragmentManager.inTransaction {
      // The fragment receives the same nullable type that the toolbar title is based on.
      add(R.id.fragment_container, DiscoverNetworkListFragment.newInstance(type))
    }
  }

  private fun setUpToolbar(type: NetworkType?) {
    setSupportActionBar(binding.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)
    // Only PRODUCT and LOCATION map to title strings. A null or any other type leaves the title
    // empty.
    val title = when (type) {
      NetworkType.PRODUCT -> {
        getString(R.string.discover_network_section_product)
      }
      NetworkType.LOCATION -> {
        getString(R.string.discover_network_section_location)
      }
      else -> ""
    }
    supportActionBar?.title = title
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityDiscoverNetworkListBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // If the extra is missing, this yields null, and the screen runs with no title.
    val variationType = intent.getSerializableExtra(EXTRA_KEY_NETWORK_TYPE) as NetworkType?
    setUpToolbar(variationType)
    // The fragment is added only on first creation. After recreation the fragment manager restores
    // the existing one, so adding here would stack a duplicate.
    if (savedInstanceState == null) initFragment(variationType)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return if (item.itemId == android.R.id.home) {
      // The toolbar's up arrow behaves the same as the back button.
      onBackPressed()
      true
    } else {
      super.onOptionsItemSelected(item)
    }
  }

  companion object {
    private const val EXTRA_KEY_NETWORK_TYPE = "network_type"

    fun startActivity(
      context: Context,
      type: NetworkType?
    ) {
      val intent = Intent(context, DiscoverNetworkListActivity::class.java).apply {
        putExtra(EXTRA_KEY_NETWORK_TYPE, type)
      }
      context.startActivity(intent)
    }
  }
}
