// Stand-in for the Bitmovin Player (not served on Maven Central): only the members this app calls.
package com.bitmovin.player.api.offline

import com.bitmovin.player.api.deficiency.ErrorEvent
import com.bitmovin.player.api.offline.options.OfflineContentOptions
import com.bitmovin.player.api.source.SourceConfig

interface OfflineContentManagerListener {
  fun onOptionsAvailable(sourceConfig: SourceConfig, offlineContentOptions: OfflineContentOptions)

  /** [progress] in percent. */
  fun onProgress(sourceConfig: SourceConfig, progress: Float)

  fun onCompleted(sourceConfig: SourceConfig, offlineContentOptions: OfflineContentOptions)

  fun onError(sourceConfig: SourceConfig, errorEvent: ErrorEvent)

  fun onResumed(sourceConfig: SourceConfig)

  fun onSuspended(sourceConfig: SourceConfig)

  fun onDrmLicenseUpdated(sourceConfig: SourceConfig)
}
