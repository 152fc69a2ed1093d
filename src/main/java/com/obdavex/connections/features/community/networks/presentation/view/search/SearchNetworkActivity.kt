/*
 * Hosts the network search screen: it inflates its view binding as content and, only on first
 * creation, adds a SearchNetworkFragment to the fragment container, reading no intent extras.
 */
package com.obdavex.connections.features.community.networks.presentation.view.search

import android.os.Bundle
import com.obdavex.connections.R
import com.obdavex.connections.databinding.ActivitySearchNetworkBinding
import com.obdavex.mva.core.extensions.inTransaction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchNetworkActivity : Hilt_SearchNetworkActivity() {
  lateinit var binding: ActivitySearchNetworkBinding

  companion object {}

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ActivitySearchNetworkBinding.inflate(layoutInflater).also {
      binding = it
      setContentView(binding.root)
    }
    // On recreation the fragment manager restores the existing fragment, so adding is skipped.
    if (savedInstanceState == null) initFragment()
  }

  private fun initFragment() {
    supportFragmentManager.inTransaction {
      add(
        R.id.fragment_container,
        SearchNetworkFragment()
      )
    }
  }
}
