/*
 * Displays a network welcome screen in Compose from the title, description and username extras,
 * each defaulting to an empty string when absent, and finishes the activity when the screen's back
 * action fires.
 */
package com.obdavex.connections.features.community.networks.networkdetails

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import unnamed.NetworkWelcomeScreen

class NetworkWelcomeActivity : ComponentActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val title = intent.getStringExtra("network_title") ?: ""
    val description = intent.getStringExtra("network_description") ?: ""
    val username = intent.getStringExtra("KEY_USERNAME") ?: ""
    setContent {
      NetworkWelcomeScreen(
        username = username,
        networkTitle = title,
        networkDescription = description,
        onBackClick = { finish() }
      )
    }
  }
}
