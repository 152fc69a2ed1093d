// Stand-in for the Bitmovin Player (not served on Maven Central): only the members this app calls.
package com.bitmovin.player.ui

import android.app.Activity
import com.bitmovin.player.api.Player

/** media3's controls offer no picture-in-picture button, so nothing asks this handler to act. */
class DefaultPictureInPictureHandler(activity: Activity, player: Player)
