// Stand-in for the Bitmovin Player (not served on Maven Central): only the members this app calls.
package com.bitmovin.player.ui

/**
 * Carries messages between the app and a web player UI. This stand-in's PlayerView has no web UI,
 * so no message reaches one and none comes back.
 */
class CustomMessageHandler(javascriptInterface: Any) {

  fun sendMessage(message: String, data: String?): String? = null
}
