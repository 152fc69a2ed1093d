/*
 * Routes one suspend call by actionId: ids 0 to 3 call ApiClient.fetch, id 4 calls
 * ChatRepository2.load, and any other id calls MappedCall.mapResult on actionObject.
 */
package unnamed

class SuspendFunctionDispatcher(
    private val actionId: Int,
    private val actionObject: Any,
) {
    /**
     * A null param or a wrong type makes the cast throw.
     */
    suspend operator fun invoke(param: Any?): Any? =
        when (actionId) {
            0 -> (actionObject as ApiClient).fetch(param as String)
            1 -> (actionObject as ApiClient).fetch(param as String)
            2 -> (actionObject as ApiClient).fetch(param as String)
            3 -> (actionObject as ApiClient).fetch(param as String)
            4 -> (actionObject as ChatRepository2).load(param as String)
            else -> (actionObject as MappedCall).mapResult(param as CallResult)
        }
}
