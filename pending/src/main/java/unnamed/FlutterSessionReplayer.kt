/*
 * Handles session replay for a Flutter view on top of AbstractEventHandler. The public constructor
 * always supplies a generated view id and Dispatchers.Main. Commands reach the Flutter side
 * through messageChannel, and stop() ends that link.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

class FlutterSessionReplayer private constructor(
    val viewId: Int,
    d: EventReference?,
    x: AmplitudeLogger?,
    mainDispatcher: MainCoroutineDispatcher
) :
    AbstractEventHandler(
        viewId,
        d,
        x,
        mainDispatcher,
        oc5.a
    ) {

    constructor(d: EventReference?, x: AmplitudeLogger?) :
        this(IdGenerator2.generateId(), d, x, Dispatchers.Main)

    override val tag: String
        get() = "FlutterView"
    private val messageChannel = SessionReplayBridge(this, mainDispatcher)

    /**
     * Resets the event processor's timeline so later capture starts at the current time, with zero
     * offset and no full snapshot recorded. Only then does it send the "stop" command. Last, it
     * removes the handler from the messenger and drops the messenger.
     */
    override fun stop() {
        qwl.m(mainContext)

        // Reset the capture timeline
        val now = System.currentTimeMillis()
        eventProcessor.startTimestamp = now
        eventProcessor.timeOffset = 0
        eventProcessor.hasFullSnapshot = false

        listener?.logDebug { "FlutterSessionReplayer.stop" }

        messageChannel.sendCommand(ReplayUtils.toCommandJson("stop", null))
        messageChannel.messenger?.setMessageHandler("com.amplitude.sessionreplay", null)
        messageChannel.messenger = null
    }
}
