/*
 * Maps a current value and an incoming event to the next connection state value, or performs one
 * of two UI actions. The constructor stores only a case number. Depending on that number, invoke
 * returns a fixed state object, builds a state from fields of the cast event, or keeps the
 * captured state. The companion creates one shared instance per case, which callers reuse.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import android.widget.TextView

/**
 * Holds no state besides caseIndex, so one instance can serve any number of calls.
 */
class EventLambda(val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    /**
     * captured is the current state in case 19 and a view or composer in the last two cases; most
     * other cases ignore it. The event must be the type the case casts to, or a ClassCastException
     * is thrown.
     */
    override fun invoke(captured: Any?, event: Any?): Any? =
        when (caseIndex) {
            0 -> EventScope
            1 -> DisconnectedStopped
            2 -> EventScope
            // The cast in the first argument smart-casts event, so the second argument reads
            // connectionType without another cast.
            3 -> ConnectingState(
                    (event as ConnectAction).connectionConf,
                    event.connectionType
                )
            4 -> RestartConnection
            5 -> ConnectingState(
                    (event as ConnectAction).connectionConf,
                    event.connectionType
                )
            6 -> ConnectedState((event as ConnectionEstablished).connectedEvent)
            7 -> DisconnectedPermanently((event as UnrecoverableError2).error)
            8 -> DisconnectedTemporarily((event as ChannelEvent).error)
            9 -> EventScope
            10 -> DisconnectedStopped
            11 -> RestartConnection
            12 -> ConnectingState(
                    (event as ConnectAction).connectionConf,
                    event.connectionType
                )
            13 -> ConnectedState((event as ConnectionEstablished).connectedEvent)
            14 -> DisconnectedNetwork
            15 -> DisconnectedPermanently((event as UnrecoverableError2).error)
            16 -> DisconnectedTemporarily((event as ChannelEvent).error)
            17 -> EventScope
            18 -> DisconnectedStopped
            // Automatic reconnections keep the current state
            19 -> with(event as ConnectAction) { when (this.connectionType) {
                // An initial connection and a forced one both build a ConnectingState from the
                // event's config and type, so a forced reconnect starts connecting again.
                ConnectionMode.INITIAL_CONNECTION -> ConnectingState(
                    this.connectionConf,
                    this.connectionType
                )
                // captured must be a ConnectionState2 here, otherwise the cast throws.
                ConnectionMode.AUTOMATIC_RECONNECTION -> captured as ConnectionState2
                ConnectionMode.FORCE_RECONNECTION -> ConnectingState(
                    this.connectionConf,
                    this.connectionType
                )
            } }
            20 -> ConnectingState(
                    (event as ConnectAction).connectionConf,
                    event.connectionType
                )
            21 -> ConnectedState((event as ConnectionEstablished).connectedEvent)
            22 -> DisconnectedNetwork
            23 -> OfflineState2
            24 -> DisconnectedPermanently((event as UnrecoverableError2).error)
            25 -> DisconnectedTemporarily((event as ChannelEvent).error)
            26 -> EventScope
            27 -> DisconnectedStopped
            // Writes the message text into the captured TextView; the case returns Unit.
            28 -> with (captured as TextView) {
                this.text = (event as MessageItem).message.text
            }
            else -> {
                // Called with the composer and the change flags as its two arguments
                val closeBugReportTitle: @Composable () -> Unit = { Text("Close bug report?") }
                (closeBugReportTitle as (Composer, Int) -> Unit)(captured as Composer, (event as Number).toInt())
                // The composable's own result is discarded, and the case returns Unit.
                Unit
            }
        }

    companion object {
        /**
         * One preallocated handler per case number. bindMessageText and closeBugReportText are
         * cases 28 and 29, and case 29 reaches the else branch.
         */
        val eventHandler0 = EventLambda(0)
        val eventHandler1 = EventLambda(1)
        val eventHandler2 = EventLambda(2)
        val eventHandler3 = EventLambda(3)
        val eventHandler4 = EventLambda(4)
        val eventHandler5 = EventLambda(5)
        val eventHandler6 = EventLambda(6)
        val eventHandler7 = EventLambda(7)
        val eventHandler8 = EventLambda(8)
        val eventHandler9 = EventLambda(9)
        val eventHandler10 = EventLambda(10)
        val eventHandler11 = EventLambda(11)
        val eventHandler12 = EventLambda(12)
        val eventHandler13 = EventLambda(13)
        val eventHandler14 = EventLambda(14)
        val eventHandler15 = EventLambda(15)
        val eventHandler16 = EventLambda(16)
        val eventHandler17 = EventLambda(17)
        val eventHandler18 = EventLambda(18)
        val eventHandler19 = EventLambda(19)
        val eventHandler20 = EventLambda(20)
        val eventHandler21 = EventLambda(21)
        val eventHandler22 = EventLambda(22)
        val eventHandler23 = EventLambda(23)
        val eventHandler24 = EventLambda(24)
        val eventHandler25 = EventLambda(25)
        val eventHandler26 = EventLambda(26)
        val eventHandler27 = EventLambda(27)
        val bindMessageText = EventLambda(28)
        val closeBugReportText = EventLambda(29)
    }
}
