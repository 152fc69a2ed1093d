/*
 * Hosts the member list screen: onCreate inflates the view binding and makes it the content view.
 * On first creation it reads the network id and user count from the launching intent and adds a
 * MemberListingFragment built from them to the fragment container.
 */
package com.obdavex.connections.features.community.networks.presentation.view.members

import android.os.Bundle
import com.obdavex.connections.R
import com.obdavex.connections.databinding.ActivityMemberListingBinding
import com.obdavex.mva.core.extensions.inTransaction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MemberListingActivity : Hilt_MemberListingActivity() {
  
  lateinit var binding: ActivityMemberListingBinding
  
  companion object {
    private const val EXTRA_KEY_NETWORK_ID = "network_id"
    private const val EXTRA_KEY_NETWORK_USER_COUNT = "user_count"
  }
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    
    ActivityMemberListingBinding.inflate(layoutInflater).also {
      binding = it
      setContentView(binding.root)
    }
    
    // On recreation the fragment manager restores the fragment it already holds, so adding again
    // would stack a second copy.
    if (savedInstanceState == null) initFragment()
  }
  
  private fun initFragment() {
    
    val networkId = intent.getStringExtra(EXTRA_KEY_NETWORK_ID)
      .orEmpty()
    
    // A missing count falls back to 0, and a missing id above becomes an empty string.
    val networkUserCount = intent.getIntExtra(EXTRA_KEY_NETWORK_USER_COUNT, 0)
    
    supportFragmentManager.inTransaction {
      add(
        R.id.fragment_container,
        MemberListingFragment.newInstance(networkId, networkUserCount)
      )
    }
  }
}
