/*
 * Wraps a result that may be a Closed failure, and its equality and hash follow the wrapped value.
 * The companion helpers work on raw results: exceptionOrNull gives a Closed's cause, and getOrNull
 * turns Failed into null.
 */
package unnamed

class ValueOrFailure(val value: Any?) {

    override fun equals(other: Any?): Boolean = other is ValueOrFailure && value == other.value
    override fun hashCode(): Int = value?.hashCode() ?: 0
    override fun toString(): String = when (value) {
        is Closed -> value.toString()
        else -> "Value($value)"
    }

    companion object {
        @JvmField
        val failed = Failed()

        @JvmStatic
        fun exceptionOrNull(result: Any?): Throwable? = (result as? Closed)?.cause

        @JvmStatic
        fun getOrNull(result: Any?): Any? = if (result !is Failed) result else null
    }
}
