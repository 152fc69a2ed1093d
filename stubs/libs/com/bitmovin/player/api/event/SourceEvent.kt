// Stand-in for the Bitmovin Player (not served on Maven Central): only the members this app calls.
package com.bitmovin.player.api.event

import com.bitmovin.player.api.deficiency.ErrorEvent

sealed class SourceEvent : Event() {
  /** The source could not be loaded or read. */
  class Error(override val message: String) : SourceEvent(), ErrorEvent
}
