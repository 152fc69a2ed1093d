package com.obdavex.connections.features.community.networks.presentation.view.search

import android.os.Bundle
import android.widget.LinearLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import com.obdavex.mva.core.R
import com.obdavex.mva.core.extensions.inTransaction
import dagger.hilt.android.AndroidEntryPoint
import unnamed.SearchNetworkBinding

@AndroidEntryPoint
class SearchNetworkActivity : Hilt_SearchNetworkActivity() {
  lateinit var binding: SearchNetworkBinding

  companion object

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val view = layoutInflater.inflate(2131624000, null, false)
    // Throws with the resource name if the layout has no fragment container, before any content is
    // set.
    if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.flFragmentContainer) == null) {
      val resourceName = view.resources.getResourceName(R.id.flFragmentContainer)
      throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    SearchNetworkBinding(view as LinearLayout).also {
      binding = it
      setContentView(binding.root)
    }
    // Skipped on recreation, where the fragment manager restores the fragment added earlier;
    // adding it again would stack a duplicate.
    if (savedInstanceState == null) initFragment()
  }

  private fun initFragment() {
    supportFragmentManager.inTransaction {
      add(
        R.id.flFragmentContainer,
        SearchNetworkFragment()
      )
    }
  }
}
