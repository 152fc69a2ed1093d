package com.obdavex.connections.features.community.networks.presentation.view.members

import android.os.Bundle
import android.widget.LinearLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import com.obdavex.mva.core.R
import com.obdavex.mva.core.extensions.inTransaction
import dagger.hilt.android.AndroidEntryPoint
import unnamed.MemberListingBinding

@AndroidEntryPoint
class MemberListingActivity : Hilt_MemberListingActivity() {
  
  lateinit var binding: MemberListingBinding
  
  companion object {
    private const val EXTRA_KEY_NETWORK_ID = "network_id"
    private const val EXTRA_KEY_NETWORK_USER_COUNT = "user_count"
  }
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    
    val view = layoutInflater.inflate(2131623990, null, false)
    // Fails fast with the resource name when the layout lacks the fragment container, since the
    // binding and the fragment transaction both depend on it.
    if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.flFragmentContainer) == null) {
      val resourceName = view.resources.getResourceName(R.id.flFragmentContainer)
      throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    
    MemberListingBinding(view as LinearLayout).also {
      binding = it
      setContentView(binding.root)
    }
    
    // Only on first creation: after recreation the fragment manager restores the fragment added
    // earlier, so adding again would stack a second copy.
    if (savedInstanceState == null) initFragment()
  }
  
  private fun initFragment() {
    
    // A missing network id becomes an empty string and a missing user count becomes 0; both go
    // straight to the fragment.
    val networkId = intent.getStringExtra(EXTRA_KEY_NETWORK_ID)
      .orEmpty()
    
    val networkUserCount = intent.getIntExtra(EXTRA_KEY_NETWORK_USER_COUNT, 0)
    
    supportFragmentManager.inTransaction {
      add(
        R.id.flFragmentContainer,
        MemberListingFragment.newInstance(networkUserCount, networkId)
      )
    }
  }
}
