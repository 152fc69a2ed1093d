/*
 * Runs one of three player callbacks on the owner's player view, chosen by type: 0 calls the init
 * listener with the player, 1 sends onApiChange to every listener, and any other value sends
 * onReady.
 */
package unnamed

class PlayerListenerRunnable(
    val owner: PlayerBridge,
    val type: Int,
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val view = owner.playerView
                // Reading the lateinit listener throws if it was never set.
                val initListener = view.youTubePlayerInitListener
                initListener(view.youtubePlayer)
            }
            1 -> {
                val view = owner.playerView
                for (listener in view.getListeners()) {
                    listener.onApiChange(view.getInstance())
                }
            }
            else -> {
                val view = owner.playerView
                for (listener in view.getListeners()) {
                    listener.onReady(view.getInstance())
                }
            }
        }
    }
}
