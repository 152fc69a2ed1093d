/*
 * Hosts the event location picker screen. It inflates the layout through view binding and adds an
 * EventLocationPickerFragment into fragment_container. Callers build the launch intent with
 * getLaunchActivityIntent.
 */
package com.obdavex.connections.features.events.location_picker.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.obdavex.connections.R
import com.obdavex.connections.base.BaseConnectionsActivity
import com.obdavex.connections.databinding.ActivityEventLocationPickerBinding
import com.obdavex.mva.core.extensions.inTransaction

class EventLocationPickerActivity : BaseConnectionsActivity() {

  lateinit var binding: ActivityEventLocationPickerBinding

  private fun initFragment() {
    supportFragmentManager.inTransaction { add(R.id.fragment_container, EventLocationPickerFragment()) }
  }

  companion object {
    fun getLaunchActivityIntent(context: Context): Intent {
      return Intent(context, EventLocationPickerActivity::class.java)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityEventLocationPickerBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // The fragment is added only on a fresh start. After recreation the fragment manager restores
    // the existing fragment, so adding it again would stack a duplicate.
    if (savedInstanceState == null) initFragment()
  }
}
