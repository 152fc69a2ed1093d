/*
 * Hosts the topic creation screen with a toolbar set as the action bar. onCreate inflates the
 * layout and checks by hand that the fragment container and toolbar are present, throwing with the
 * missing view's resource name otherwise. On first creation it passes the intent's network id to a
 * new CreateTopicFragment as its arguments, and the toolbar's home item acts like back.
 */
package com.obdavex.connections.features.community.networks.presentation.view.topics

import android.os.Bundle
import android.view.MenuItem
import android.widget.LinearLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import com.obdavex.mva.core.R
import com.obdavex.mva.core.extensions.inTransaction
import com.obdavex.uicomponents.views.MVToolbar
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ToolbarBinding

@AndroidEntryPoint
class CreateTopicActivity : Hilt_CreateTopicActivity() {
  lateinit var binding: ToolbarBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val view = layoutInflater.inflate(2131623976, null, false)
    // Id of the first required view that is missing from the layout
    var missingId = R.id.fragment_container
    // The container is checked before the toolbar, so if both are missing the error names the
    // container.
    if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.fragment_container) != null) {
      missingId = R.id.toolbar
      val toolbar = ViewBindings.findChildViewById<MVToolbar>(view, R.id.toolbar)
      if (toolbar != null) {
        binding = ToolbarBinding(view as LinearLayout, toolbar)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        if (savedInstanceState == null) {
          initFragment()
        }
        return
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  private fun initFragment() {
    supportFragmentManager.inTransaction {
      // A missing extra becomes an empty string, and the fragment reads it back under the same
      // network_id key.
      val networkId =
        intent.getStringExtra(EXTRA_KEY_NETWORK_ID).orEmpty()

      add(
        R.id.fragment_container,
        CreateTopicFragment().apply {
          arguments = Bundle().apply {
            putString(EXTRA_KEY_NETWORK_ID, networkId)
          }
        }
      )
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      // Returning true marks the home item as handled, while other items fall through to the
      // superclass.
      android.R.id.home -> {
        onBackPressed()
        return true
      }
      else -> {
        return super.onOptionsItemSelected(item)
      }
    }
  }

  companion object {
    private const val EXTRA_KEY_NETWORK_ID = "network_id"
  }
}
