/*
 * Holds a throwable together with its mechanism type and an optional exception id.
 */
package unnamed

class ExceptionMechanism(
    public val exceptionId: Int?,
    public val mechanismType: String,
    public val throwable: Throwable
)
