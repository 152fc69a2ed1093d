/*
 * Wraps a StateFlowFactory as a ResponseState error, with equality and hash taken only from that
 * wrapped value.
 */
package unnamed

data class ApiError2(val error: StateFlowFactory) : ResponseState() {
    override fun hashCode(): kotlin.Int {
        return error.hashCode()
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is ApiError2) return false
        if (error != other.error) return false

        return true
    }

    override fun toString(): String {
        // The text reads Error, not the class name.
        return "Error(error=$error)"
    }
}
