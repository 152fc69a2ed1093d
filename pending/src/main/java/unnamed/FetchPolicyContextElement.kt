/*
 * Carries an HTTP fetch policy in an execution context, keyed by its companion object.
 */
package unnamed

class FetchPolicyContextElement(
    val httpFetchPolicy: CachePolicy2
) : ExecutionContextElement {
    override val key: ExecutionContextKey<*> get() = Companion

    companion object : ExecutionContextKey<FetchPolicyContextElement>
}
