/*
 * Reads the username, title, description, cover images and guideline and support links from the
 * launching intent and passes them, together with this activity, to a Compose screen that renders
 * the getting-started content.
 */
package com.obdavex.connections.features.community.networks.networkdetails

import android.os.Bundle
import androidx.activity.compose.setContent
import base.BaseComposeActivity
import networkui.NetworkGettingStartedContent

class NetworkGettingStartedActivity : BaseComposeActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Each missing extra falls back to an empty string, so the composable always receives non-null
    // text and URLs.
    val username = intent.getStringExtra("KEY_USERNAME") ?: ""
    val title = intent.getStringExtra("network_title") ?: ""
    val description = intent.getStringExtra("network_description") ?: ""
    val coverImage = intent.getStringExtra("network_cover_image") ?: ""
    val guidelineCoverImage = intent.getStringExtra("network_guideline_cover_image") ?: ""

    val supportCoverImage = intent.getStringExtra("network_support_cover_image") ?: ""
    val supportUrl = intent.getStringExtra("network_support_url") ?: ""
    val guidelineUrl = intent.getStringExtra("network_guideline_url") ?: ""

    // Every value is read once in onCreate and captured by this lambda along with the activity
    // reference.
    setContent {
      NetworkGettingStartedContent(
        username = username,
        title = title,
        description = description,
        coverImage = coverImage,
        guidelineCoverImage = guidelineCoverImage,
        supportCoverImage = supportCoverImage,
        activity = this@NetworkGettingStartedActivity,
        guidelineUrl = guidelineUrl,
        supportUrl = supportUrl
      )
    }
  }
}
