/*
 * Starts the event-creation screen: it inflates the activity layout and, on first creation only,
 * adds a CreateEventFragment to the fragment container. When the launching intent carries an event
 * id, that id goes to the fragment.
 */
package com.obdavex.connections.features.events.createevent.presentation.view.main

import android.os.Bundle
import com.obdavex.connections.R
import com.obdavex.mva.core.extensions.inTransaction
import dagger.hilt.android.AndroidEntryPoint
import com.obdavex.connections.databinding.ActivityCreateEventBinding

@AndroidEntryPoint
class CreateEventActivity : Hilt_CreateEventActivity() {

    lateinit var binding: ActivityCreateEventBinding

    companion object {
        private const val EXTRA_KEY_EVENT_ID = "event_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateEventBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Skipped on recreation because the fragment manager restores the fragment it added
        // before; adding again would stack a second one.
        if (savedInstanceState == null) {
            initFragment()
        }
    }

    private fun initFragment() {
        val eventId = intent.getStringExtra(EXTRA_KEY_EVENT_ID)
        val fragment =
            if (eventId == null) {
                CreateEventFragment()
            } else {
                val args = Bundle()
                // The id is re-keyed from the intent's "event_id" extra to the "eventId" argument.
                // Without the extra, the fragment gets no arguments at all.
                args.putString("eventId", eventId)
                CreateEventFragment().apply { arguments = args }
            }
        supportFragmentManager.inTransaction {
            add(R.id.fragment_container, fragment)
        }
    }
}
