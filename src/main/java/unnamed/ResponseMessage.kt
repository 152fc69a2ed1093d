/*
 * Holds an optional message and a required code, compared by value.
 */
package unnamed

class ResponseMessage(message: String?, code: String) {
    val message: String?
    val code: String

    init {
        this.message = message
        this.code = code
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseMessage) return false
        if (message != other.message) return false
        if (code != other.code) return false
        return true
    }

    override fun hashCode(): Int {
        // A null message hashes as 0, then the code is mixed in with factor 31, so equal objects
        // get equal hashes.
        var result = message?.hashCode() ?: 0
        result = 31 * result + code.hashCode()
        return result
    }

    override fun toString(): String {
        return "Message(message=" + message + ", code=" + code + ')'
    }
}
