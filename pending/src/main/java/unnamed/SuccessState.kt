/*
 * A profile state that carries an optional message; equality, hashing and printing depend on that
 * message alone.
 */
package unnamed

class SuccessState : ProfileState() {
    @JvmField
    var message: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is SuccessState && message == other.message
    }

    /**
     * Kotlin's nullable hashCode gives 0 for a null message, so two states without a message are
     * equal and hash alike.
     */
    override fun hashCode(): Int = message.hashCode()

    override fun toString(): String = "SuccessState(message=$message)"
}
