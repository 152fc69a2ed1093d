/*
 * Runnable that applies one change to its owner's frame-callback set. Kind 0 removes the callback
 * and unregisters the owner when none remain, and any other kind adds it.
 */
package unnamed

import android.view.Choreographer

public class ChoreographerFrameTask(
    public val owner: FrameCallbackManager,
    public val callback: Choreographer.FrameCallback,
    public val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val callbacks = owner.callbacks
                callbacks.remove(callback)
                // Stop listening for frames once no callback is left
                if (callbacks.isEmpty()) {
                    owner.choreographer?.removeFrameCallback(owner)
                    owner.choreographer = null
                }
            }
            else -> {
                owner.callbacks.add(callback)
                // A null choreographer marks the owner as unregistered, so the owner is posted to
                // the current thread's Choreographer only on the first add after the set was
                // emptied.
                if (owner.choreographer == null) {
                    val instance = Choreographer.getInstance()
                    owner.choreographer = instance
                    instance?.postFrameCallback(owner)
                }
            }
        }
    }
}
