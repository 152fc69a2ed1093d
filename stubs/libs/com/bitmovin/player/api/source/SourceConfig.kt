// Stand-in for the Bitmovin Player (not served on Maven Central): only the members this app calls.
package com.bitmovin.player.api.source

import androidx.media3.datasource.cache.Cache

class SourceConfig(
    val url: String,
    val type: SourceType,
) {
  var posterSource: String? = null

  /** Set on configs for downloaded content: the cache that holds it. */
  internal var offlineCache: Cache? = null
}
