// Stand-in for the Bitmovin Player (not served on Maven Central): only the members this app calls.
package com.bitmovin.player.api.offline.options

class OfflineContentOptions internal constructor(
    val videoOptions: List<OfflineOptionEntry>,
    val audioOptions: List<OfflineOptionEntry>,
    val textOptions: List<OfflineOptionEntry>,
)
