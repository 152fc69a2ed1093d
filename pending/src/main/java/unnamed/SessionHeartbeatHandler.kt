/*
 * Runs on a looper and tracks app sessions from incoming messages, sending the current session ID
 * to registered messenger clients. The first message 1 starts a session. A later message 1 starts
 * a new session when the gap since the last handled message is longer than the sampling interval.
 * Message 2 only refreshes that timestamp, and message 4 registers a client and replies at once.
 * Starting a session replaces the generator's current session, notifies clients and queues a write
 * to the datastore. The client list, the started flag and the last message time are shared across
 * these methods.
 */
package unnamed

import android.os.Bundle
import android.os.DeadObjectException
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SessionHeartbeatHandler(looper: Looper) : Handler(looper) {
    /**
     * Clients are added on message 4 and removed when a send finds their process gone.
     */
    val clients = ArrayList<Messenger>()
    var started = false
    var lastMessageTime = 0L

    fun notifyClients() {
        val publisher = (AppComponents.getInstance().get(SessionsComponent::class.java) as SessionsComponentImpl)
            .sessionPublisher.get() as SessionPublisherImpl
        val session = ((AppComponents.getInstance().get(SessionsComponent::class.java) as SessionsComponentImpl)
            .sessionGenerator.get() as SessionGenerator).currentSession
        CoroutineScope(publisher.backgroundContext).launch { publisher.logSession(session) }
        // Iterates over a copy because sendUpdate can remove a dead client from clients during the
        // loop.
        clients.toList().forEach { sendSessionTo(it) }
    }

    fun sendSessionTo(client: Messenger) {
        try {
            // Before the first session starts, the stored session ID is sent if one exists; if
            // none is stored, nothing is sent.
            if (started) {
                val session = ((AppComponents.getInstance().get(SessionsComponent::class.java) as SessionsComponentImpl)
                    .sessionGenerator.get() as SessionGenerator).currentSession
                sendUpdate(session.sessionId, client)
            } else {
                ((AppComponents.getInstance().get(SessionsComponent::class.java) as SessionsComponentImpl)
                    .sessionDatastore.get() as SessionDatastoreImpl).storedSession.get()?.sessionId?.apply {
                    sendUpdate(this, client)
                }
            }
        } catch (e: IllegalStateException) {
        }
    }

    fun beginSession() {
        try {
            val generator = (AppComponents.getInstance().get(SessionsComponent::class.java) as SessionsComponentImpl)
                .sessionGenerator.get() as SessionGenerator
            // The index is incremented before the check, so a previous index of -1 becomes 0 and
            // reuses firstSessionId; any other result generates a fresh ID.
            val sessionId = if (++generator.sessionIndex == 0) generator.firstSessionId else generator.generateSessionId()
            // timestamp in microseconds
            generator.currentSession = SessionDetails(
                generator.sessionIndex,
                sessionId,
                generator.firstSessionId,
                System.currentTimeMillis() * 1000L
            )
            // Clients hear the new ID before the write that stores it is queued.
            notifyClients()
            val datastore = (AppComponents.getInstance().get(SessionsComponent::class.java) as SessionsComponentImpl)
                .sessionDatastore.get() as SessionDatastoreImpl
            val currentSessionId = ((AppComponents.getInstance().get(SessionsComponent::class.java) as SessionsComponentImpl)
                .sessionGenerator.get() as SessionGenerator).currentSession.sessionId
            CoroutineScope(datastore.backgroundContext).launch { datastore.updateSessionId(currentSessionId) }
        } catch (e: IllegalStateException) {
        }
    }

    fun sendUpdate(newSessionId: String, client: Messenger) {
        try {
            val bundle = Bundle().apply {
                putString("SessionUpdateExtra", newSessionId)
            }
            // Message code 3 carries the new ID in the bundle under SessionUpdateExtra.
            val message = Message.obtain(null, 3, 0, 0).apply {
                data = bundle
            }
            client.send(message)
        } catch (ex: DeadObjectException) {
            // the client's process is gone
            clients.remove(client)
        } catch (ex: Exception) {
        }
    }

    override fun handleMessage(msg: Message) {
        // messages older than the last handled one are dropped
        if (lastMessageTime > msg.`when`) {
            return
        }

        when (msg.what) {
            1 -> {
                if (!started) {
                    started = true
                    beginSession()
                } else {
                    val samplingConfig = (AppComponents.getInstance().get(SessionsComponent::class.java) as SessionsComponentImpl)
                        .remoteConfiguration.get() as RemoteConfiguration
                    // A positive, finite local override takes priority; otherwise the remote value
                    // is used under the same test, and 30 minutes is the fallback.
                    val sampleRateMins = samplingConfig.localOverrideSettings.sampleRate
                        ?.takeIf { it.isPositive() && it.isFinite() }
                        ?: samplingConfig.remoteSettings.sampleRate
                            ?.takeIf { it.isPositive() && it.isFinite() }
                        ?: 30.minutes
                    // The gap is in milliseconds. For example, a 31-minute gap (1,860,000 ms)
                    // exceeds the 30-minute default (1,800,000 ms), so a new session begins.
                    val sessionDurationMins = msg.`when` - lastMessageTime
                    if (sessionDurationMins > sampleRateMins.inWholeMilliseconds) {
                        beginSession()
                    }
                }

                // Updated after the check so the next gap is measured from this message.
                lastMessageTime = msg.`when`
            }
            2 -> {
                // Refreshes the time without starting a session, which keeps the next message-1
                // gap short.
                lastMessageTime = msg.`when`
            }
            4 -> {
                // replyTo is the client's messenger; it receives the current or stored ID right
                // away.
                clients.add(msg.replyTo)
                sendSessionTo(msg.replyTo)
            }
            else -> {
                super.handleMessage(msg)
            }
        }
    }
}
