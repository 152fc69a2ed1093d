// Stand-in for the Bitmovin Player (not served on Maven Central): only the members this app calls.
package com.bitmovin.player.api.offline.options

/** One downloadable part of a source; the action set here is carried out by process(). */
class OfflineOptionEntry internal constructor(
    val bitrate: Int,
    val state: OfflineOptionEntryState,
) {
  internal var requestedAction: OfflineOptionEntryAction? = null
    private set

  fun setAction(action: OfflineOptionEntryAction) {
    requestedAction = action
  }
}
