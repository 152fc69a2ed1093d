/*
 * Hosts the event form screen. onCreate inflates a layout with a fragment container and, on first
 * creation, adds a CreateEventFragment whose mode depends on whether the launching Intent carries
 * an event id.
 */
package com.obdavex.connections.features.events.create_event.presentation.view.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseConnectionsActivity
import com.obdavex.connections.databinding.ActivityCreateEventBinding
import com.obdavex.mva.core.extensions.inTransaction

class CreateEventActivity : BaseConnectionsActivity() {
  lateinit var binding: ActivityCreateEventBinding
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityCreateEventBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // A non-null state means the activity is being recreated and the fragment manager restores its
    // fragment, so adding again would stack a second copy.
    if (savedInstanceState == null) {
      initFragment()
    }
  }

  private fun initFragment() {
    // A missing extra, as from startActivity, gives newInstance; an id set by startActivityForEdit
    // goes to editEventInstance.
    val eventId = intent.getStringExtra(EXTRA_KEY_EVENT_ID)
    supportFragmentManager.inTransaction {
      add(
          R.id.fragment_container,
          if (eventId == null) CreateEventFragment.newInstance()
          else CreateEventFragment.editEventInstance(eventId = eventId))
    }
  }

  companion object {
    private const val EXTRA_KEY_EVENT_ID = "event_id"
    fun startActivity(context: Context) {
      context.startActivity(Intent(context, CreateEventActivity::class.java))
    }

    fun startActivityForEdit(context: Context, eventId: String) {
      val intent = Intent(context, CreateEventActivity::class.java)
      intent.putExtra(EXTRA_KEY_EVENT_ID, eventId)
      context.startActivity(intent)
    }
  }
}
