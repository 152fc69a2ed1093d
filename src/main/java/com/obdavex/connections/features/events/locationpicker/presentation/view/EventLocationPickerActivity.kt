/*
 * Hosts the location picker: it inflates a view-binding layout, sets it as content, and places an
 * EventLocationPickerFragment into fragment_container only on first creation.
 */
package com.obdavex.connections.features.events.locationpicker.presentation.view

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.obdavex.connections.R
import com.obdavex.mva.core.extensions.inTransaction

import dagger.hilt.android.AndroidEntryPoint

import com.obdavex.connections.databinding.ActivityEventLocationPickerBinding as EventLocationPickerBinding

@AndroidEntryPoint
class EventLocationPickerActivity : Hilt_EventLocationPickerActivity() {
  lateinit var binding: EventLocationPickerBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = EventLocationPickerBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // On recreation the fragment manager restores the earlier fragment itself, so adding it again
    // would stack a second copy.
    if (savedInstanceState == null) {
      initFragment()
    }
  }

  private fun initFragment() {
    supportFragmentManager.inTransaction {
      add(R.id.fragment_container, EventLocationPickerFragment())
    }
  }

  companion object
}
