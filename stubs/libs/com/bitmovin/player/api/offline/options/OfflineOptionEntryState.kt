// Stand-in for the Bitmovin Player (not served on Maven Central): only the members this app calls.
package com.bitmovin.player.api.offline.options

enum class OfflineOptionEntryState {
  NotDownloaded,
  Downloading,
  Downloaded,
}
