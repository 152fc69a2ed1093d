/*
 * Hosts the event invite screen. It inflates a layout that must contain fragment_container, and on
 * first creation it adds an EventInviteFragment carrying the event id from the launching intent.
 */
package com.obdavex.connections.features.events.invite.presentation.view.main

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import com.obdavex.connections.R
import com.obdavex.mva.core.extensions.inTransaction
import dagger.hilt.android.AndroidEntryPoint
import unnamed.LinearLayoutBinding

@AndroidEntryPoint
class EventInviteActivity : Hilt_EventInviteActivity() {

  companion object {
    private const val EXTRA_KEY_EVENT_ID = "event_id"
  }

  lateinit var binding: LinearLayoutBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // layout resource holding the fragment container
    val view: View = layoutInflater.inflate(2131623977, null, false)
    // Fails fast with the resource name when the container is absent, before the binding is built.
    if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.fragment_container) == null) {
      val resourceName = view.resources.getResourceName(R.id.fragment_container)
      throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    binding = LinearLayoutBinding(view as LinearLayout)
    setContentView(binding.root)
    // This is skipped on recreation because the fragment manager restores the existing fragment,
    // and adding it again would stack a second copy.
    if (savedInstanceState == null) {
      initFragment()
    }
  }


  private fun initFragment() {
    // A missing extra becomes an empty id rather than null.
    val eventId = intent.getStringExtra(EXTRA_KEY_EVENT_ID) ?: ""
    supportFragmentManager.inTransaction {
      val bundle = Bundle()
      bundle.putString("eventId", eventId)
      val fragment: Fragment = EventInviteFragment()
      fragment.arguments = bundle
      add(R.id.fragment_container, fragment)
    }
  }
}
