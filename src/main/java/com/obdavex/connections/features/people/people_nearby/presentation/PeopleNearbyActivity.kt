/*
 * Hosts the people-nearby screen. onCreate applies theme-based status bar styling, then inflates
 * the view binding and sets its root as the content view. Other screens open it through the
 * companion helper.
 */
package com.obdavex.connections.features.people.people_nearby.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obdavex.connections.databinding.ActivityPeopleNearbyBinding
import com.obdavex.mva.core.extensions.setStatusBarFromThemeMode

class PeopleNearbyActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPeopleNearbyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarFromThemeMode(this)
        binding = ActivityPeopleNearbyBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    companion object {
        /**
         * Starts the screen with a plain explicit intent that carries no extras.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, PeopleNearbyActivity::class.java)
            context.startActivity(intent)
        }
    }
}
