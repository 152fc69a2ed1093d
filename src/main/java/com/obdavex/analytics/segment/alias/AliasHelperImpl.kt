/*
 * Forwards alias calls to the Segment Analytics client, with optional integrations and context
 * wrapped as Options, and getInstance lazily builds one shared helper.
 */
package com.obdavex.analytics.segment.alias

import com.obdavex.analytics.segment.extensions.getOptions
import com.segment.analytics.Analytics

internal class AliasHelperImpl private constructor(
  private val analytics: Analytics
) : AliasHelper {

  override fun alias(
    newId: String,
    integrations: Map<String, Any>?,
    context: Map<String, Any>?
  ) {
    analytics.alias(newId, getOptions(integrations, context))
  }

  companion object {
    @Volatile private var aliasHelper: AliasHelper? = null
    internal fun getInstance(analytics: Analytics): AliasHelper =
      aliasHelper ?: synchronized(this) {
        // Later calls return the first helper and ignore their Analytics argument.
        aliasHelper ?: AliasHelperImpl(analytics).also { aliasHelper = it }
      }
  }
}
