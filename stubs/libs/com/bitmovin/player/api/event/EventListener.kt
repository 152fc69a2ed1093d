// Stand-in for the Bitmovin Player (not served on Maven Central): only the members this app calls.
package com.bitmovin.player.api.event

fun interface EventListener<E : Event> {
  fun onEvent(event: E)
}
