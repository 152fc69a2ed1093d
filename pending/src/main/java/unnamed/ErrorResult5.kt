/*
 * ActionResult carrying an error message; equality and hashCode use only that message, so two
 * instances with equal text are equal.
 */
package unnamed

class ErrorResult5(val error: String) : ActionResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorResult5) return false
        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int = error.hashCode()

    override fun toString(): String = "Error(error=$error)"
}
