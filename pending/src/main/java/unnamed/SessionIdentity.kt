package unnamed

import java.util.Locale

/** Stores the session id and the current session. */
internal class SessionIdentity(
    private val timeProvider: TimeProvider,
    private val uuidGenerator: EmptySettings,
) {
    private var session: SessionDetails? = null // Stores the current session.
    /**
     * Fixed for the life of the instance. Hyphens are removed and letters lowercased with
     * Locale.ROOT, so the result is the same in every locale.
     */
    val sessionId: String = generateId()

    private var sequence: Int = -1

    /**
     * Generates a new session identifier.
     *
     * @return The generated session identifier.
     */
    fun generateId(): String = uuidGenerator.next().toString().replace("-", "").lowercase(Locale.ROOT)
}
