/*
 * Holds an error type and message, compared field by field. hashCode and toString also carry a
 * code slot that is always empty.
 */
package unnamed

public class ErrorInfo(
    public val type: String,
    public val message: String,
) {

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorInfo) return false

        if (type != other.type) return false
        if (message != other.message) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + message.hashCode()
        // The always-empty code only contributes the last factor.
        result = 31 * result

        return result
    }

    public override fun toString(): String {
        // The code label is printed with nothing after it, e.g. ErrorInfo(type=a, message=b,
        // code=).
        return "ErrorInfo(type=$type, message=$message, code=)"
    }
}
