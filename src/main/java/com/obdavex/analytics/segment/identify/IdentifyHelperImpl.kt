/*
 * Forwards identify calls to the Segment Analytics client, converting the traits map to Traits and
 * integrations and context to Options, each left null when absent; getInstance lazily creates one
 * shared helper with double-checked locking.
 */
package com.obdavex.analytics.segment.identify

import com.obdavex.analytics.segment.extensions.getOptions
import com.obdavex.analytics.segment.extensions.mapToTraits
import com.segment.analytics.Analytics

internal class IdentifyHelperImpl private constructor(
  private val analytics: Analytics
) : IdentifyHelper {

  override fun identify(
    userId: String?,
    traits: Map<String, Any>?,
    integrations: Map<String, Any>?,
    context: Map<String, Any>?
  ) {
    analytics.identify(userId, traits.mapToTraits(), getOptions(integrations, context))
  }

  companion object {
    @Volatile private var identifyHelper: IdentifyHelper? = null
    internal fun getInstance(analytics: Analytics): IdentifyHelper =
      identifyHelper ?: synchronized(this) {
        // The first Analytics passed wins.
        identifyHelper ?: IdentifyHelperImpl(analytics).also { identifyHelper = it }
      }
  }
}
